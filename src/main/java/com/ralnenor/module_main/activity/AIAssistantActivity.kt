/*
 * Minimal chat screen: each question is appended to one text view, sent to the AI API, and its
 * answer is appended when it returns. Requests run in lifecycleScope, so they are cancelled when
 * the activity is destroyed.
 */
package com.ralnenor.module_main.activity

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.ralnenor.lib_base.utils.toastShort
import com.ralnenor.lib_network.request.RequestStatus
import com.ralnenor.lib_network.request.simpleRequestData
import com.ralnenor.module_main.R
import com.ralnenor.module_main.net.aiApiService

/**
 * AI 助手：提问后显示回答，对话依次追加
 */
class AIAssistantActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ai_assistant)
        findViewById<TextView>(R.id.base_tv_title).text = "AI助手"
        findViewById<View>(R.id.base_iv_back).setOnClickListener { finish() }
        val tvChat = findViewById<TextView>(R.id.tvChat)
        val etQuestion = findViewById<EditText>(R.id.etQuestion)
        findViewById<View>(R.id.tvSend).setOnClickListener {
            val question = etQuestion.text.toString().trim()
            // Blank input only shows a toast and sends nothing.
            if (question.isEmpty()) return@setOnClickListener toastShort("请输入问题")
            // The field is cleared before the request, so another question can be typed while one
            // is pending.
            etQuestion.setText("")
            // The question is appended immediately. Answers are appended in the order their
            // responses arrive.
            tvChat.append("我：$question\n")
            lifecycleScope.simpleRequestData<String>({ api { aiApiService().askAssistant(question) } }) {
                when (it.requestStatus) {
                    // A null answer is shown as an empty reply.
                    RequestStatus.SUCCESS -> tvChat.append("AI助手：${it.data ?: ""}\n\n")
                    // Errors only toast, so nothing is appended to the chat.
                    RequestStatus.ERROR -> toastShort(it.error?.errorMsg ?: "请求失败")
                    else -> {}
                }
            }
        }
    }
}
