/*
 * Builds share parameters from a manuscript or a home news item and passes them to one generic
 * basicShare, which shows a share dialog at the bottom of the screen. The dialog callback copies
 * the link, sends to a share platform through showShare, or opens the text size screen. It then
 * logs the share when the news type has a usable label, and finally calls the caller's
 * onShareClick. leaderMessageShare reuses the generic path and reports a collection point only
 * when a share completes from a detail page. Every entry point returns at once when the Activity
 * is null.
 */
package com.ralnenor.module_main.utils.share

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.blankj.utilcode.util.ToastUtils
import com.ralnenor.lib_base.ext.tryGet
import com.ralnenor.lib_common.R
import com.ralnenor.module_main.activity.SetTextSizeActivity
import com.ralnenor.module_main.config.COMMUNITY_ICON_URL
import com.ralnenor.module_main.config.DEFAULT_LOGO_URL
import com.ralnenor.module_main.model.HomeNewsBean
import com.ralnenor.module_main.model.ManuscriptModel
import com.ralnenor.module_main.utils.ChannelUtils
import com.ralnenor.module_main.utils.collectionPoint
import me.shouheng.utils.ktx.toast

fun Activity?.basicShare(
        model: ManuscriptModel,
        onShareClick: ((ShareEnum) -> Unit)? = null,
        bizId: String? = null,
        onShareFinishCallback: PlatformActionListener? = null
) {
    if (this == null) {
        return
    }
    val param = Platform.ShareParams().also {
        // Post titles fall back from the title to the content. If both are empty, a sentence is
        // built from the author's nickname and whether the post has images or video. Otherwise the
        // text is cut to 50 characters, so an untitled post with 80 characters of content shares
        // its first 50.
        if (model.isPostType) {
            var shareTitle = model.title
            if (shareTitle.isNullOrEmpty()) {
                shareTitle = model.content
            }
            if (shareTitle.isNullOrEmpty()) {
                shareTitle = "${model.nickname}分享了${if (model.imageList.isNullOrEmpty()) "视频" else "图片"}"
            } else {
                shareTitle = shareTitle.take(50)
            }
            it.title = shareTitle
            it.text = "${model.nickname}发布了一条帖子，邀请你来看"
            val coverUrl = model.imageList.tryGet(0)?.url
            it.imageUrl = if (coverUrl.isNullOrEmpty()) COMMUNITY_ICON_URL else coverUrl
            it.url = model.getShareH5Url()
        } else {
            it.title = model.nmTitle
            val coverUrls = model.nmCoverUrls
            if (coverUrls != null && coverUrls.size > 0) {
                it.imageUrl = coverUrls[0]
            } else {
                it.imageUrl = DEFAULT_LOGO_URL
            }
            // The trimmed copy without line breaks is only an emptiness test, and the shared text
            // keeps the original abstract. An abstract made only of line breaks and spaces
            // therefore gets the default channel text.
            val desc = model.nmAbstract?.replace("\n", "")?.trim()
            it.text = if (desc.isNullOrEmpty()) ChannelUtils.getShareDefaultContentStr() else model.nmAbstract
            it.url = "${model.getShareUrl()}"
        }
    }
    // Manuscripts are always passed as shareable, so the private-only block never applies here.
    this.basicShare(param, model.nmType, model.nmId, true, onShareClick = onShareClick, onShareFinishCallback = onShareFinishCallback)
}

fun Activity?.basicShare(
        model: HomeNewsBean,
        onShareClick: ((ShareEnum) -> Unit)? = null,
        onShareFinishCallback: PlatformActionListener? = null
) {
    if (this == null) {
        return
    }
    val param = Platform.ShareParams().also {
        it.title = model.n_title
        val share_logo = model.share_logo
        // Images are chosen in this order: the first share logo, then the first cover URL, then
        // the default logo.
        if (!share_logo.isNullOrEmpty()) {
            it.imageUrl = model.share_logo?.get(0)
        } else {
            val n_cover_url = model.n_cover_url
            if (!n_cover_url.isNullOrEmpty()) {
                it.imageUrl = model.n_cover_url?.get(0)
            } else {
                it.imageUrl = DEFAULT_LOGO_URL
            }
        }
        val desc = model.n_abstract?.replace("\n", "")?.trim()
        it.text = if (desc.isNullOrEmpty()) ChannelUtils.getShareDefaultContentStr() else model.n_abstract
        it.url = "${model.share_h5_url}"
    }
    // Only n_only_me_see equal to 1 blocks platform sharing; null or any other value allows it.
    this.basicShare(param, model.n_type, model.n_id, model.n_only_me_see != 1, onShareClick = onShareClick, onShareFinishCallback = onShareFinishCallback)
}

/**
 * 领导留言的分享，从详情页分享成功后需要打点
 */
fun Activity?.leaderMessageShare(
        param: Platform.ShareParams,
        isShowFontSize: Boolean = false,
        mbi_id: String? = null,
        title: String = "",
        pBizId: String = "",
        bizId: String = "",
        isFromDetail: Boolean = false
) {
    // No nType is passed, so this path never logs a news share, and the empty lambda makes the
    // click itself do nothing extra.
    basicShare(
            param,
            canShare = true,
            onShareClick = { },
            isShowFontSize = isShowFontSize,
            onShareFinishCallback = object : PlatformActionListener {
                override fun onCancel(platform: Platform?, action: Int) {
                }

                override fun onError(platform: Platform?, action: Int, t: Throwable?) {
                }

                // Only a successful completion acts; cancel and error are ignored.
                override fun onComplete(platform: Platform?, action: Int, data: HashMap<String, Any>?) {
                    if (isFromDetail) {
                        collectionPoint(
                                mutableMapOf(
                                        Pair("eventCode", "UE0008"),
                                        Pair("bizCode", "EB1004"),
                                        Pair("relationCode", "$mbi_id")
                                )
                        )
                    }
                }

            }
    )
}

fun Activity?.basicShare(
        param: Platform.ShareParams,
        nType: Int? = null,
        id: String? = null,
        canShare: Boolean = true,
        showComplain: Boolean = false,
        onShareClick: ((ShareEnum) -> Unit)? = null,
        isShowFontSize: Boolean = false,
        onShareFinishCallback: PlatformActionListener? = null
) {
    if (this == null) {
        return
    }
    // Only the two WeChat choices map to an SDK platform name. The other platform choices find no
    // entry and pass an empty name to showShare.
    val shareMap = mapOf(
            Pair(ShareEnum.WECHAT, Wechat.NAME),
            Pair(ShareEnum.WECHAT_CIRCLE, WechatMoments.NAME)
    )
    // Guarantees an image even for callers that set none, including leaderMessageShare.
    if (param.imageUrl.isNullOrEmpty()) {
        param.imageUrl = DEFAULT_LOGO_URL
    }
    ShareDialog(
            this,
            R.style.common_style_dialog,
            mInterface = {
                when (it) {
                    ShareEnum.COPY -> {
                        (this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip = ClipData.newPlainText("shareLink", param.url)
                        "复制成功".toast()
                    }
                    ShareEnum.WEIBO,
                    ShareEnum.QQ,
                    ShareEnum.DINGDING,
                    ShareEnum.WECHAT, ShareEnum.WECHAT_CIRCLE -> {
                        // This flag blocks only platform sharing; copying the link and opening the
                        // text size screen still work.
                        if (!canShare) {
                            ToastUtils.showShort("此稿件仅自己可见，不可分享")
                        } else {
                            // The finish listener receives the SDK result only here, for platform
                            // shares; copy and text size never reach it.
                            showShare(shareMap[it] ?: "", param, onShareFinishCallback)
                        }
                    }
                    ShareEnum.FONT_SIZE -> {
                        this.startActivity(Intent(this, SetTextSizeActivity::class.java))
                    }
                    else -> {
                    }
                }
                //新闻分享打点上报
                val shareNewsType = nType?.let { type -> getShareNewsTypeText(type) }
                if (!shareNewsType.isNullOrEmpty() && shareNewsType != "-") {
                    // This runs after whichever choice was handled, including copy and text size,
                    // so those clicks are logged as shares too.
                    logShare(it, shareNewsType, id)
                }
                onShareClick?.invoke(it)
            },
            showFontSize = isShowFontSize,
            isComplaint = showComplain,
            justShare = !(isShowFontSize)
    ).run {
        // Gravity, window manager and animation are all set before show, so the dialog slides in
        // at the bottom.
        setCanceledOnTouchOutside(true)
        val w: Window? = this.window
        if (w != null) {
            w.setGravity(Gravity.BOTTOM)
        }
        if (w != null) {
            w.setWindowManager(this@basicShare.getSystemService(Context.WINDOW_SERVICE) as WindowManager, null, null)
        }
        if (w != null) {
            w.setWindowAnimations(R.style.common_bottominPopAnimation)
        }
        this.show()
    }
}
