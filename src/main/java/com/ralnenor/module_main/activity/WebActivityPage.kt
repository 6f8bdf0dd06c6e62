/*
 * Hosts a WebView page started with the "title" and "url" extras, plus optional "share" and
 * "isUseJSTitle" extras. initView sets up the title bar, an optional share button and a WebView
 * with JavaScript, DOM storage and the AndroidInterface bridge. Its WebViewClient sends each link
 * to a native page, to the WebView itself or to another app. Back walks the WebView's history
 * before closing the page, and the WebView is destroyed with the activity.
 */
package com.ralnenor.module_main.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import cn.sharesdk.framework.Platform
import com.ralnenor.lib_base.activity.BaseActivity
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.viewmodel.EmptyViewModel
import com.ralnenor.module_main.R
import com.ralnenor.module_main.databinding.ActivityWebBinding
import com.ralnenor.module_main.js.AndroidInterface
import com.ralnenor.module_main.model.ShareModel
import com.ralnenor.module_main.utils.share.basicShare

/** 直接用 WebActivity 打开网页，不再转原生页面（原生页面不在本工程的内容用其 H5 页面） */
fun Context.openWebPage(title: String, url: String) {
    // Only title and url are set, so pages opened this way have no share button, and they use the
    // web page's title only when title is empty.
    startActivity(Intent(this, WebActivity::class.java).putExtra("title", title).putExtra("url", url))
}

/**
 * 网页：标题（isUseJSTitle 或未给标题时用网页标题）、加载进度、JS 桥 window.android；
 * 带分享参数时可分享；页面内的链接能转原生页面时打开原生页面
 */
class WebActivity : BaseActivity<EmptyViewModel, ActivityWebBinding>() {

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_web)

    override fun initView() {
        val title = intent.getStringExtra("title").orEmpty()
        // An empty title turns on the web title, so a page opened without a title still gets one
        // once the page reports it.
        val useJsTitle = intent.getBooleanExtra("isUseJSTitle", false) || title.isEmpty()
        mBinding.tvTitle.text = title
        mBinding.ivBack.setOnClickListener { onBackPressed() }
        (intent.getSerializableExtra("share") as? ShareModel)?.let { share ->
            mBinding.ivShare.visibility = View.VISIBLE
            // The share button is shown only when a ShareModel was passed. Its title, description,
            // icon and url map straight onto the share params.
            mBinding.ivShare.setOnClickListener {
                basicShare(Platform.ShareParams().apply {
                    this.title = share.title
                    text = share.des
                    imageUrl = share.icon
                    url = share.url
                })
            }
        }
        mBinding.webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // Exposes AndroidInterface to page scripts as window.android. This relies on
            // javaScriptEnabled being set above.
            addJavascriptInterface(AndroidInterface(this@WebActivity), "android")
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    // handleToNative sees every link first. A true result means it handled the
                    // link, and the WebView does not load the URL.
                    if (handleToNative(url)) return true
                    // Links starting with http, which covers https, stay in the WebView.
                    if (url.startsWith("http")) return false
                    // tel:、mailto: 等交给系统
                    runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
                    // Any other scheme is handed to the system. If opening it throws, the error is
                    // dropped, and the WebView still skips the load.
                    return true
                }
            }
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    mBinding.progressBar.progress = newProgress
                    // The bar hides once progress reaches 100 and shows again when a new load
                    // reports less than 100.
                    mBinding.progressBar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
                }

                override fun onReceivedTitle(view: WebView, webTitle: String?) {
                    // A null or empty page title never replaces the text already shown.
                    if (useJsTitle && !webTitle.isNullOrEmpty()) mBinding.tvTitle.text = webTitle
                }
            }
            // A missing url becomes an empty string, and that string is still passed to loadUrl.
            loadUrl(intent.getStringExtra("url").orEmpty())
        }
    }

    override fun onBackPressed() {
        // Closes the page only when the WebView has no history left to go back to.
        if (mBinding.webView.canGoBack()) mBinding.webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        // Releases the WebView when the page ends.
        mBinding.webView.destroy()
        super.onDestroy()
    }
}
