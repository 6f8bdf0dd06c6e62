/*
 * Lets the user edit a post's title and body and submit it to the server. PublishActivityNew does
 * the work, while VideoPublishActivity and ArticleDetailActivity only override the type and page
 * name. Each companion launcher passes the ArticleBean through startPublish under the article
 * extra. A successful submit posts PublishSuccessEvent and closes the page.
 */
package com.ralnenor.module_main.activity

import android.app.Activity
import android.content.Intent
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
import com.ralnenor.module_main.model.ArticleBean
import com.ralnenor.module_main.model.N_TYPE_ARTICLE
import com.ralnenor.module_main.model.N_TYPE_PHOTO
import com.ralnenor.module_main.model.N_TYPE_VIDEO
import com.ralnenor.module_main.model.PublishSuccessEvent
import com.ralnenor.module_main.net.apiService
import org.greenrobot.eventbus.EventBus

/**
 * 发布稿件：编辑标题和正文，稿件带来的图片、视频和话题原样提交，提交后等待审核
 */
open class PublishActivityNew : AppCompatActivity() {

    /**
     * Subclasses override these two values. Both are read only when the page is built or
     * submitted, so each subclass sends its own type.
     */
    open val nType = N_TYPE_ARTICLE
    open val pageName = "发布文章"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_publish)
        // A missing or non-ArticleBean extra starts from an empty ArticleBean. The same object is
        // edited and sent, so any media or topics it carried go out unchanged.
        val article = intent.getSerializableExtra("article") as? ArticleBean ?: ArticleBean()
        findViewById<TextView>(R.id.base_tv_title).text = pageName
        findViewById<View>(R.id.base_iv_back).setOnClickListener { finish() }
        val etTitle = findViewById<EditText>(R.id.etTitle).apply { setText(article.title) }
        val etContent = findViewById<EditText>(R.id.etContent).apply { setText(article.content) }
        findViewById<View>(R.id.tvSubmit).setOnClickListener {
            val title = etTitle.text.toString().trim()
            // The title is trimmed and must not be empty, while the body is sent as typed, even
            // when empty.
            if (title.isEmpty()) return@setOnClickListener toastShort("请输入标题")
            article.title = title
            article.content = etContent.text.toString()
            article.nmType = nType
            lifecycleScope.simpleRequestData<Any>({ api { apiService().publishManuscript(article) } }) {
                when (it.requestStatus) {
                    RequestStatus.SUCCESS -> {
                        toastShort("已提交，等待审核")
                        // The event is posted before finish(), once the server has accepted the
                        // post.
                        EventBus.getDefault().post(PublishSuccessEvent())
                        finish()
                    }
                    RequestStatus.ERROR -> toastShort(it.error?.errorMsg ?: "发布失败")
                    else -> {}
                }
            }
        }
    }

    companion object {
        fun goPublishArticle(activity: Activity, bean: ArticleBean, fromAddDialog: Boolean = false) =
            activity.startPublish(PublishActivityNew::class.java, bean)
    }
}

/**
 * Shared by all three companion launchers; cls picks which page, and therefore which type, opens.
 */
internal fun Activity.startPublish(cls: Class<out PublishActivityNew>, bean: ArticleBean) =
    startActivity(Intent(this, cls).putExtra("article", bean))

/** 发布视频 */
class VideoPublishActivity : PublishActivityNew() {
    override val nType = N_TYPE_VIDEO
    override val pageName = "发布视频"

    companion object {
        fun goArtDetailWithVideo(activity: Activity, bean: ArticleBean) =
            activity.startPublish(VideoPublishActivity::class.java, bean)
    }
}

/** 发布图集 */
class ArticleDetailActivity : PublishActivityNew() {
    override val nType = N_TYPE_PHOTO
    override val pageName = "发布图集"

    companion object {
        fun goArtDetailWithPics(activity: Activity, bean: ArticleBean) =
            activity.startPublish(ArticleDetailActivity::class.java, bean)
    }
}
