/*
 * Collects a draft article's title and body, checks them, and passes a ThreeCheckNewsModel to the
 * next step in the "artBean" extra. The activity registers on the default EventBus in onCreate and
 * unregisters in onDestroy. A PublishSuccessEvent posted once the draft is saved therefore closes
 * this page together with the next-step page. ThreeCheckVideoPublishActivity only launches a page:
 * it opens ThreeCheckArticleDetailActivity with type MediaType.ONLY_VIDEO.
 */
package com.ralnenor.module_main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ralnenor.lib_base.utils.toastShort
import com.ralnenor.module_main.R
import com.ralnenor.module_main.model.MediaType
import com.ralnenor.module_main.model.PublishSuccessEvent
import com.ralnenor.module_main.model.ThreeCheckNewsModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 草稿库（三审三校）写文章：标题和正文，下一步填摘要和封面；存草稿或送初审后一并关闭
 */
class ThreeCheckPublishActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_publish)
        EventBus.getDefault().register(this)
        findViewById<TextView>(R.id.base_tv_title).text = "写文章"
        findViewById<View>(R.id.base_iv_back).setOnClickListener { finish() }
        val title = findViewById<EditText>(R.id.etTitle)
        val body = findViewById<EditText>(R.id.etContent)
        val next = findViewById<TextView>(R.id.tvSubmit)
        next.text = "下一步"
        next.setOnClickListener {
            val news = ThreeCheckNewsModel().apply {
                nmTitle = title.text.toString().trim()
                nmContent = body.text.toString()
                nmType = 1
            }
            // The title is trimmed before the length check, so "  a  " counts as 1 character and
            // is rejected, and a 31-character title is rejected too. The body is not trimmed, but
            // it must contain at least one non-blank character.
            if ((news.nmTitle?.length ?: 0) !in 2..30) return@setOnClickListener toastShort("标题长度在2-30个范围")
            if (news.nmContent.isNullOrBlank()) return@setOnClickListener toastShort("请输入正文")
            // The next page reads this extra back with getSerializableExtra and casts it to
            // ThreeCheckNewsModel.
            startActivity(Intent(this, ThreeCheckPublishArticleNextActivity::class.java).putExtra("artBean", news))
        }
    }

    /**
     * Any PublishSuccessEvent closes this page. The event carries no data, so the handler cannot
     * tell which draft was saved.
     */
    @Subscribe
    fun onGetMessage(simpleEvent: PublishSuccessEvent) {
        finish()
    }

    override fun onDestroy() {
        // This pairs with the register call in onCreate. Without it the bus would keep delivering
        // events to a finished activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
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
