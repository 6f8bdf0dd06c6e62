package com.ralnenor.module_community.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ralnenor.module_community.fragment.MessageFragment

/**
 * 消息中心页：承载 MessageFragment（它把自己的 toolbar 设为本页的 action bar）
 */
class CommunityActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, MessageFragment()).commit()
        }
    }
}
