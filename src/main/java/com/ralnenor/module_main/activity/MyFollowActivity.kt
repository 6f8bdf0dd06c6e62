/*
 * Shows the followed users and followed topics as two swipeable pages under one tab strip. The tab
 * strip and pager are built in code and placed in the shared fragment-container layout, whose
 * title and back button this screen reuses.
 */
package com.ralnenor.module_main.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.ralnenor.module_community.fragment.HotTopicFollowFragment
import com.ralnenor.module_community.fragment.UserFollowFragment
import com.ralnenor.module_main.R
import com.ralnenor.module_main.adapter.NormalFragmentAdapter

/**
 * 我的关注：关注的用户和关注的热门话题，两页切换
 */
class MyFollowActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        findViewById<TextView>(R.id.base_tv_title).text = "我的关注"
        findViewById<View>(R.id.base_iv_back).setOnClickListener { finish() }
        val tabs = TabLayout(this)
        // A pager built in code has no id until one is set. Its fragment pages are handed to the
        // support fragment manager, which places fragments into a container by view id, so the id
        // is set before the adapter is attached.
        val pager = ViewPager(this).apply { id = R.id.viewpager }
        pager.adapter = NormalFragmentAdapter(supportFragmentManager, listOf(UserFollowFragment(), HotTopicFollowFragment()), listOf("用户", "话题"))
        tabs.setupWithViewPager(pager)
        findViewById<android.widget.FrameLayout>(R.id.flContainer).addView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(tabs)
            addView(pager, LinearLayout.LayoutParams(-1, -1))
        })
    }
}
