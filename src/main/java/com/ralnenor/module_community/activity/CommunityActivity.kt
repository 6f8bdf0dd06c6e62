/*
 * Routes on the window extra. The post key forwards to the publish screen. Other known keys pick a
 * fragment that replaces the whole content area, and a missing or unknown key shows
 * MessageFragment.
 */
package com.ralnenor.module_community.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ralnenor.module_community.Constant
import com.ralnenor.module_community.fragment.HotTopicListFragment
import com.ralnenor.module_community.fragment.MessageFragment
import com.ralnenor.module_main.fragment.ActivityOngoingFragment

/**
 * 社区的页面容器：按 ShowWindowUtil 传来的 window 显示页面，没有 window 时为消息中心
 * （MessageFragment 把自己的 toolbar 设为本页的 action bar）；发帖转到发帖页，带上 topic
 */
class CommunityActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = intent.getStringExtra("window")
        if (window == Constant.ShowWindow.PUBLIC_POST_ATY) {
            // putExtras(intent) copies every extra, so the topic reaches the publish screen. This
            // activity then finishes without showing anything.
            startActivity(Intent(this, CommunityPostPublicActivity::class.java).putExtras(intent))
            return finish()
        }
        // After recreation the fragment manager restores the fragment itself, so adding another
        // would stack a duplicate.
        if (savedInstanceState == null) {
            val fragment = when (window) {
                Constant.ShowWindow.JINRI_REMEN_BANK -> HotTopicListFragment()
                // This key sits under ShowFragment but arrives in the same window extra.
                Constant.ShowFragment.SQUARE_ACTIVITY_MORE_FRAGMENT -> ActivityOngoingFragment()
                else -> MessageFragment()
            }
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
    }
}
