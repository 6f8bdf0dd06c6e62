/*
 * Gathers the navigation targets used by the home quick-link entries. Most of them end in the
 * shared in-app web page, with URLs built from the current H5 base address. A thin activity hosts
 * the post list for the currently selected community.
 */
package com.ralnenor.module_community.adapter

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ralnenor.lib_base.application.BaseApplication
import com.ralnenor.lib_network.isDev
import com.ralnenor.lib_network.ralneNorH5BaseUrl
import com.ralnenor.module_community.fragment.CommunityFragment
import com.ralnenor.module_main.activity.startWebActivity
import com.ralnenor.module_main.activity.startWebActivityWithFlag
import com.ralnenor.module_main.utils.getCurrentSortId

// 金刚区入口的各种跳转

object ProjectSettings {
    const val ENVIRONMENT_RELEASE = "release"
    /**
     * Read once, when the object is first accessed, from the network module's `isDev` flag.
     */
    val ENVIRONMENT = if (isDev) "dev" else ENVIRONMENT_RELEASE
}

object MineProjectSettings {
    /**
     * Rebuilt on every call, so it follows the current H5 base address.
     */
    fun getUrlExchangeRecord() = "${ralneNorH5BaseUrl()}/exchangeRecord"
}

/** 打开应用内的 H5 应用页（path 为页面路由，name 为标题） */
object RouterUtils {
    /**
     * Starts from the application context instead of an activity, using the flag-taking web
     * launcher. The page URL is built as base/path/index.html.
     */
    fun openApp(path: String, name: String) =
        BaseApplication.appContext.startWebActivityWithFlag(name, "${ralneNorH5BaseUrl()}/$path/index.html")
}

/** 弹窗式网页：id 为入口 id */
object AlertWebUtil {
    /**
     * A null URL is passed on as "", and the title is always empty.
     */
    fun startAlertWebActivity(context: Context, id: String?, url: String?) = context.startWebActivity("", url ?: "")
}

/** 商城网页；rightUrl 为右上角入口（如兑换记录）的地址 */
fun startShopWebViewActivity(context: Context, url: String, title: String = "", rightUrl: String = "") =
    context.startWebActivity(title, url)

/**
 * Opens the URL in the in-app web page with an empty title.
 */
fun startCommonBrowserActivity(context: Context, url: String) = context.startWebActivity("", url)

/**
 * 一个圈子的帖子：圈子为打开前设置的当前栏目
 */
class CommunityGroupDetailActivity : AppCompatActivity() {
    // The community comes from the current sort id at creation time, not from intent extras.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the existing fragment, so a new one is
        // added only on a fresh start to avoid stacking two lists.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, CommunityFragment.newInstance(getCurrentSortId())).commit()
        }
    }
}
