/*
 * Converts home feed news beans into ArticleBean and sends an Activity to the screen that edits a
 * draft, chosen by its numeric content type. Both editDraft overloads return silently when the
 * receiver or the argument is null. They then open the article publish, video publish or
 * picture-set detail screen for type 1, 2 or 3. The HomeNewsBean overload first maps the bean
 * through toArticleBean.
 */
package com.ralnenor.module_main.model

import android.app.Activity
import com.ralnenor.module_main.activity.ArticleDetailActivity
import com.ralnenor.module_main.activity.PublishActivityNew
import com.ralnenor.module_main.activity.VideoPublishActivity

fun HomeNewsBean.toArticleBean(): ArticleBean {
    return ArticleBean().also {
        it.nmId = this.n_id
        it.title = this.n_title
        it.content = this.n_content
        it.nmAbstract = this.n_abstract
        it.nmReleaseStatus = this.nmReleaseStatus
        it.location_name = this.n_location_name
        it.categaryContent = this.n_category_name
        it.categaryValue = this.n_category
        // Copies each list into a new ArrayList owned by the ArticleBean; a null source list
        // becomes an empty one.
        it.nmResourceUrls = ArrayList(this.n_resource_url ?: arrayListOf())
        it.nmCoverUrls = ArrayList(this.n_cover_url ?: arrayListOf())
        it.vertical = this.vertical
        it.original = this.n_is_original
        it.videoId = this.n_video_id
        it.talkLists = this.topics
        it.circleId = this.circleId
        it.circleName = this.circleName
        // location takes the same n_location_name value as location_name.
        it.location = this.n_location_name
        it.nmType = this.n_type
        it.manuscriptId = this.manuscriptId
        it.draftId = this.draftId
    }
}

fun Activity?.editDraft(bean: HomeNewsBean?) {
    val act = this ?: return
    val homeData = bean ?: return
    // Any n_type other than 1, 2 or 3 matches no branch, so nothing is opened.
    when (homeData.n_type) {
        1 -> { // 文章
            PublishActivityNew.goPublishArticle(act, homeData.toArticleBean())
        }
        2 -> { // 视频
            VideoPublishActivity.goArtDetailWithVideo(act, homeData.toArticleBean())
        }
        3 -> { // 图集
            ArticleDetailActivity.goArtDetailWithPics(act, homeData.toArticleBean())
        }
    }
}

fun Activity?.editDraft(article: ArticleBean?) {
    val act = this ?: return
    val homeData = article ?: return
    // Same type codes as the HomeNewsBean overload, but the bean is passed on without conversion.
    when (homeData.nmType) {
        1 -> { // 文章
            PublishActivityNew.goPublishArticle(act, homeData)
        }
        2 -> { // 视频
            VideoPublishActivity.goArtDetailWithVideo(act, homeData)
        }
        3 -> { // 图集
            ArticleDetailActivity.goArtDetailWithPics(act, homeData)
        }
    }
}
