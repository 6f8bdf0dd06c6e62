/*
 * Gives plain activities the shared titled container layout through setContainerContent. One
 * screen uses it to host TopicOfConversationHotFragment under the title 热门话题, and openHotTopicList
 * starts that screen.
 */
package com.ralnenor.module_main.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ralnenor.module_main.R
import com.ralnenor.module_main.fragment.TopicOfConversationHotFragment

/** 带标题栏的页面：设置标题和返回键，返回内容容器 */
internal fun AppCompatActivity.setContainerContent(title: String): FrameLayout {
    setContentView(R.layout.activity_fragment_container)
    findViewById<TextView>(R.id.base_tv_title).text = title
    findViewById<View>(R.id.base_iv_back).setOnClickListener { finish() }
    return findViewById(R.id.flContainer)
}

/**
 * 话题热榜（发布弹窗中的“更多”）
 */
class HotTopicListActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContainerContent("热门话题")
        // Added only on first creation, because after recreation the fragment manager restores the
        // fragment and adding again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.flContainer, TopicOfConversationHotFragment()).commit()
        }
    }
}

fun openHotTopicList(activity: Activity) = activity.startActivity(Intent(activity, HotTopicListActivity::class.java))
