/*
 * Lets a user reward a post's author with one of four fixed amounts. The screen is built in code,
 * and each amount button sends its own reward request. A successful request shows a toast, posts
 * RewardSuccessEvent and closes the page.
 */
package com.ralnenor.module_main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.ralnenor.lib_base.ext.dp
import com.ralnenor.lib_base.utils.toastShort
import com.ralnenor.lib_network.request.RequestStatus
import com.ralnenor.lib_network.request.simpleRequestData
import com.ralnenor.module_main.event.RewardSuccessEvent
import com.ralnenor.module_main.manager.checkLogin
import com.ralnenor.module_main.net.apiService
import org.greenrobot.eventbus.EventBus

/**
 * 赞赏作者：选择金额提交，成功后发出 RewardSuccessEvent
 */
class RewardActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without an n_id extra, the page finishes at once and builds nothing.
        val nId = intent.getStringExtra("n_id") ?: return finish()
        val content = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(16.dp, 16.dp, 16.dp, 16.dp)
        }
        setContainerContent("赞赏").addView(content)
        content.addView(TextView(this).apply { text = "选择赞赏金额（元）" })
        // One button per amount, each bound to its own value: the 10 button calls reward(nId, 10).
        listOf(1, 5, 10, 20).forEach { amount ->
            content.addView(Button(this).apply {
                text = "$amount 元"
                setOnClickListener { reward(nId, amount) }
            })
        }
    }

    private fun reward(nId: String, amount: Int) {
        lifecycleScope.simpleRequestData<Any>({ api { apiService().reward(nId, amount) } }) {
            // An error shows the server message or a default. Other statuses change nothing here.
            if (it.requestStatus == RequestStatus.ERROR) toastShort(it.error?.errorMsg ?: "赞赏失败")
            if (it.requestStatus == RequestStatus.SUCCESS) {
                toastShort("赞赏成功")
                EventBus.getDefault().post(RewardSuccessEvent())
                finish()
            }
        }
    }
}

/** 打开 nId 稿件的赞赏页，未登录时先登录 */
fun Context.startRewardActivity(nId: String?) {
    // An empty id returns before checkLogin() is called. Otherwise the page opens only when
    // checkLogin() returns true.
    if (nId.isNullOrEmpty() || !checkLogin()) return
    startActivity(Intent(this, RewardActivity::class.java).putExtra("n_id", nId))
}

@JvmName("startRewardActivityOf")
fun startRewardActivity(context: Context, nId: String?) = context.startRewardActivity(nId)
