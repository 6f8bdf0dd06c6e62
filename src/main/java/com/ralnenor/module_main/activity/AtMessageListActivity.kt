/*
 * Screen that hosts ResultAtMessageFragment for a column, optionally limited to some classify ids.
 * The title falls back to a fixed text.
 */
package com.ralnenor.module_main.activity

import android.app.Activity
import android.content.Intent
import com.ralnenor.lib_base.activity.BaseActivity
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.viewmodel.EmptyViewModel
import com.ralnenor.module_main.R
import com.ralnenor.module_main.databinding.ActivityAtMessageListBinding
import com.ralnenor.module_main.fragment.ResultAtMessageFragment

/** 打开栏目的全部留言；接收者为空时什么也不做 */
fun Activity?.startAllMessageActivity(seriesId: String) {
    // A null receiver returns without starting anything.
    this ?: return
    startAllMessageActivity(this, seriesId, null)
}

/** 打开栏目的留言，classifyIds 不为空时只看这些分类，title 为空时标题为“全部留言” */
fun startAllMessageActivity(activity: Activity, seriesId: String, classifyIds: String?, title: String? = null) =
    activity.startActivity(Intent(activity, AtMessageListActivity::class.java)
        .putExtra("seriesId", seriesId).putExtra("classifyIds", classifyIds).putExtra("title", title))

/** 栏目的全部留言 */
class AtMessageListActivity : BaseActivity<EmptyViewModel, ActivityAtMessageListBinding>() {

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_at_message_list)

    // Both a missing title and an empty title give the default.
    override fun pageTitle() = intent.getStringExtra("title").takeUnless { it.isNullOrEmpty() } ?: "全部留言"

    override fun initView() {
        // After recreation the fragment manager restores the fragment, so this check prevents
        // adding a second copy.
        if (supportFragmentManager.findFragmentById(R.id.container) == null) {
            // An empty second argument means no search keyword. Missing extras become empty
            // strings.
            supportFragmentManager.beginTransaction()
                .add(R.id.container, ResultAtMessageFragment(
                    intent.getStringExtra("seriesId") ?: "", "", intent.getStringExtra("classifyIds") ?: ""
                ))
                .commit()
        }
    }
}
