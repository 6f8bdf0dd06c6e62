package com.ralnenor.module_main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.ralnenor.lib_base.ext.dp
import com.ralnenor.lib_base.utils.toastShort
import com.ralnenor.module_main.model.MediaType
import com.ralnenor.module_main.model.PublishSuccessEvent
import com.ralnenor.module_main.model.ThreeCheckNewsModel
import com.ralnenor.module_main.vm.ThreeCheckPublishViewModel
import org.greenrobot.eventbus.EventBus

/**
 * 草稿库（三审三校）写文章：标题和正文，保存为草稿
 */
class ThreeCheckPublishActivity : AppCompatActivity() {

    private val viewModel: ThreeCheckPublishViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(16.dp, 16.dp, 16.dp, 16.dp)
        }
        setContainerContent("写文章").addView(content)
        val title = EditText(this).apply { hint = "请输入标题（2-30字）" }
        val body = EditText(this).apply {
            hint = "请输入正文"
            gravity = Gravity.TOP
            minLines = 8
        }
        val save = Button(this).apply { text = "保存" }
        save.setOnClickListener {
            val news = ThreeCheckNewsModel().apply {
                nmTitle = title.text.toString().trim()
                nmContent = body.text.toString()
                nmType = 1
            }
            if ((news.nmTitle?.length ?: 0) !in 2..30) return@setOnClickListener toastShort("标题长度在2-30个范围")
            if (news.nmContent.isNullOrBlank()) return@setOnClickListener toastShort("请输入正文")
            save.isEnabled = false
            viewModel.saveThreeCheckNews(news, 1, { save.isEnabled = true }) {
                toastShort("保存成功")
                EventBus.getDefault().post(PublishSuccessEvent())
                finish()
            }
        }
        content.addView(title)
        content.addView(body)
        content.addView(save)
    }

    companion object {
        fun goPublishArticle(ctx: Context) = ctx.startActivity(Intent(ctx, ThreeCheckPublishActivity::class.java))
    }
}

/**
 * 草稿库（三审三校）发视频：用稿件编辑页的视频模式
 */
object ThreeCheckVideoPublishActivity {
    fun goArtDetailWithVideo(ctx: Context) =
        ctx.startActivity(Intent(ctx, ThreeCheckArticleDetailActivity::class.java).putExtra("type", MediaType.ONLY_VIDEO))
}
