package com.ralnenor.module_main.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ralnenor.module_community.fragment.UserFollowFragment
import com.ralnenor.module_main.R

/**
 * 我的关注：全部关注的用户
 */
class MyFollowActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        findViewById<TextView>(R.id.base_tv_title).text = "我的关注"
        findViewById<View>(R.id.base_iv_back).setOnClickListener { finish() }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.flContainer, UserFollowFragment()).commit()
        }
    }
}
