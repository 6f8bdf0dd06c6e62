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
    this ?: return
    startActivity(Intent(this, AtMessageListActivity::class.java).putExtra("seriesId", seriesId))
}

/** 栏目的全部留言 */
class AtMessageListActivity : BaseActivity<EmptyViewModel, ActivityAtMessageListBinding>() {

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_at_message_list)

    override fun pageTitle() = "全部留言"

    override fun initView() {
        if (supportFragmentManager.findFragmentById(R.id.container) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, ResultAtMessageFragment(intent.getStringExtra("seriesId") ?: ""))
                .commit()
        }
    }
}
