/*
 * Opens the user's message screen: a tab strip over a pager with two pages, the messages the user
 * wrote and the replies to them. A top-level launcher opens the screen.
 */
package com.ralnenor.module_main.activity

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.ralnenor.lib_base.activity.BaseActivity
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.ext.tryToInt
import com.ralnenor.lib_base.viewmodel.EmptyViewModel
import com.ralnenor.module_main.R
import com.ralnenor.module_main.adapter.NormalFragmentAdapter
import com.ralnenor.module_main.databinding.ActivityMyMessageBinding
import com.ralnenor.module_main.fragment.AtMessageReplyListFragment
import com.ralnenor.module_main.fragment.MyAtMessageFragment
import com.ralnenor.module_main.manager.getUserInfo

/**
 * Starts the screen from any Activity with no extras.
 */
fun startMyMessageActivity(activity: Activity) =
    activity.startActivity(Intent(activity, MyMessageActivity::class.java))

/** 我的留言：我写的留言和回复我的 */
class MyMessageActivity : BaseActivity<EmptyViewModel, ActivityMyMessageBinding>() {

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_my_message)

    override fun pageTitle() = "我的留言"

    override fun initView() {
        val titles = arrayListOf("我的留言", "回复我的")
        // Fragments and titles are matched by index, so the first title labels MyAtMessageFragment
        // and the second labels the reply list. The reply list gets the logged-in user's u_id
        // converted with tryToInt.
        val fragments = arrayListOf<Fragment>(
            MyAtMessageFragment(),
            AtMessageReplyListFragment(getUserInfo().u_id.tryToInt())
        )
        mBinding.viewPager.adapter = NormalFragmentAdapter(supportFragmentManager, fragments, titles)
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
    }
}
