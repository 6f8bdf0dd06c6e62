/*
 * Shows a bottom share dialog for one HomeNewsBean and carries out whichever ShareEnum entry the
 * user taps: ShareSDK platform sharing, the dislike popup, complaint, font size, copying the link,
 * reward toggling, editing, deleting or the only-me switch. Set newsModel before calling share(),
 * because every action reads it at click time and does nothing when it is null. Network actions
 * run on the activity's lifecycleScope with the IO dispatcher and pass this instance to extension
 * functions on the bean or result. The dislike popup dims the window to 0.3 alpha, and its dismiss
 * listener restores 1.
 */
package com.ralnenor.module_main.utils.share

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.blankj.utilcode.util.ToastUtils
import com.ralnenor.lib_base.ext.toBundle
import com.ralnenor.lib_base.ext.tryToInt
import com.ralnenor.lib_common.view.complaintpopup.ComplaintPopupWindow
import com.ralnenor.module_community.activity.ReportNewActivity
import com.ralnenor.module_main.activity.ArticleDetailActivity
import com.ralnenor.module_main.activity.PublishActivityNew
import com.ralnenor.module_main.activity.SetTextSizeActivity
import com.ralnenor.module_main.activity.VideoPublishActivity
import com.ralnenor.module_main.activity.startRewardActivity
import com.ralnenor.module_main.config.DEFAULT_LOGO_URL
import com.ralnenor.module_main.manager.checkIDIdentify
import com.ralnenor.module_main.manager.checkLogin
import com.ralnenor.module_main.model.HomeNewsBean
import com.ralnenor.module_main.model.toArticleBean
import com.ralnenor.module_main.net.apiService
import com.ralnenor.module_main.utils.ChannelUtils
import com.ralnenor.module_main.utils.getNewsPointCode
import com.ralnenor.module_main.utils.collectionPoint
import com.ralnenor.module_main.utils.showConfirmDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.shouheng.utils.ktx.toast

class NewsShareUtil(
    private val activity: ComponentActivity,
    private var dislikeBgView: View? = null,
    var isMine: Boolean = false,
    private val showFontSize: Boolean = false
) {
    /**
     * The setter loads the bean's dis_like_category into the popup. When the value or its category
     * list is null, the popup keeps the list from the previous bean.
     */
    var newsModel: HomeNewsBean? = null
        set(value) {
            field = value
            value?.dis_like_category?.let {
                disLikePopupWindow.setListData(it)
            }
        }

    /**
     * Read only when share() builds the dialog, so a change made while the dialog is open has no
     * effect until the next share().
     */
    var rewardAuth = false

    /**
     * One popup instance is reused for every bean assigned to newsModel.
     */
    private var disLikePopupWindow: ComplaintPopupWindow = ComplaintPopupWindow(activity)

    var onRewardSwitch: (Boolean) -> Unit = {}

    init {
        // Restores full opacity on any dismissal. This undoes the 0.3 alpha set when the popup
        // opens.
        disLikePopupWindow.setOnDismissListener { setDislikeBackAlpha(1f) }
        disLikePopupWindow.setCallBack {
            // Uses the newsModel current at the moment of selection, not the one present when the
            // popup opened, and sends the chosen item on the IO dispatcher.
            newsModel?.let { news ->
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    news.sendCallBack(it)
                }
            }
        }
    }

    /**
     * 设置点击不喜欢时候的背景
     */
    private fun setDislikeBackAlpha(alpha: Float) {
        // The attributes are reassigned after being changed so that the window applies the new
        // alpha.
        val lp = activity.window.attributes
        lp.alpha = alpha
        activity.window.attributes = lp
    }

    /**
     * 分享
     */
    fun share(logEventId: String? = null) {
        // No dialog appears without a bean.
        val news = newsModel ?: return
        // The only-me flag is passed by position after isMine. For example, with isMine true and
        // n_type 2, canReward is true and canEdit is false. showFontSize feeds both showFontSize
        // and isComplaint.
        val dialog = ShareDialog(
            activity,
            com.ralnenor.lib_common.R.style.common_style_dialog,
            mInterface = {
                onShareClick(it)
            },
            isMine = isMine,
            if (news.n_only_me_see == 1) true else false,
            showDislike = news.show_no_like == 1,
            showFontSize = showFontSize,
            rewardAuth = rewardAuth,
            canReward = news.n_type == 2,
            isComplaint = showFontSize,
            canEdit = isMine && news.n_type != 2,
        )
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.let {
            it.setGravity(Gravity.BOTTOM)
            // Gives the dialog window the activity's WindowManager before the gravity and
            // animation take effect on show().
            it.setWindowManager(activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager, null, null);
            it.setWindowAnimations(com.ralnenor.lib_common.R.style.common_bottominPopAnimation)
        }
        dialog.show()
    }

    private fun onShareClick(type: ShareEnum) {
        val articleData = newsModel ?: return

        // This check runs before the when, so an empty or null share link also blocks the
        // non-sharing actions such as delete, edit or font size, and skips logShare.
        if (articleData.share_h5_url.isNullOrEmpty()) {
            return
        }
        val sp = cn.sharesdk.framework.Platform.ShareParams()
        sp.title = articleData.n_title
        sp.extInfo = articleData.n_id
        if (!articleData.n_cover_url.isNullOrEmpty()) {
            // The first cover URL is used. Without covers, the default logo is used.
            sp.imageUrl = articleData.n_cover_url[0]
        } else {
            sp.imageUrl = DEFAULT_LOGO_URL
        }
        sp.text = if (articleData.n_abstract.isNullOrEmpty()) {
            ChannelUtils.getShareDefaultContentStr()
        } else {
            articleData.n_abstract
        }
        sp.url = articleData.share_h5_url.toString()
        // Only the two WeChat types have names. For WEIBO, QQ or DINGDING the lookup yields null,
        // so showShare receives an empty string.
        val nameMap = mapOf(
            ShareEnum.WECHAT to Wechat.NAME,
            ShareEnum.WECHAT_CIRCLE to WechatMoments.NAME
        )
        when (type) {
            ShareEnum.WECHAT,
            ShareEnum.WECHAT_CIRCLE,
            ShareEnum.WEIBO,
            ShareEnum.QQ,
            ShareEnum.DINGDING -> {
                //只我可见
                if (articleData.n_only_me_see == 1) {
                    // Only-me items are never sent to a platform, but logShare below still runs
                    // for this tap.
                    ToastUtils.showShort("此稿件仅自己可见，不可分享")
                } else {
                    showShare(nameMap[type] ?: "", sp, object :
                        PlatformActionListener {
                        // Only a completed share records the UE0008 event. If newsModel has become
                        // null, bizCode and relationCode become the text "null".
                        override fun onComplete(plat: Platform?, action: Int, data: HashMap<String, Any>?) {
                            //打点：分享指定平台
                            val param = mutableMapOf<String, String>(
                                "eventCode" to "UE0008",
                                "bizCode" to newsModel?.let { it.getNewsPointCode() }.toString(),
                                "relationCode" to newsModel?.n_id.toString()
                            )
                            collectionPoint(param)
                        }

                        override fun onCancel(plat: Platform?, action: Int) {

                        }

                        override fun onError(plat: Platform?, action: Int, throwable: Throwable?) {
                            Log.e("share onError", throwable.toString())
                        }

                    })
                }
            }
            ShareEnum.DISLIKE -> {
                // Returning here also skips logShare at the end of the method.
                if (!activity.checkLogin()) {
                    return
                }
                // Without a dislikeBgView there is nothing to anchor the popup to, so the tap does
                // nothing visible.
                dislikeBgView?.let {
                    disLikePopupWindow.show(it)
                    setDislikeBackAlpha(0.3f)
                }
            }
            ShareEnum.COMPLAINT -> complaint()
            ShareEnum.FONT_SIZE -> activity.apply {
                startActivity(Intent(this, SetTextSizeActivity::class.java))
            }
            ShareEnum.COPY -> activity.apply {
                (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("shareLink", sp.url))
                "复制成功".toast()
            }
            ShareEnum.REWARD_SWITCH -> switchReward()
            ShareEnum.REWARD -> reward()
            ShareEnum.EDIT -> editMessage()
            ShareEnum.DELETE -> delete()
            ShareEnum.ONLY_MINE -> setOnlyMineStatus()
            else -> {}
        }
        // Runs for every type that reaches this point, including the ones that open another screen
        // or start a request.
        logShare(type, newsModel?.n_type?.getShareNewsTypeText(), newsModel?.n_id)
    }

    /**
     * 打赏开关处理
     */
    private fun switchReward() {
        // The flag is inverted. When isReward() is true, 0 is sent with the close toast, and
        // otherwise 1 is sent with the open toast.
        val toSwitchReward = if (newsModel?.isReward() == true) 0 else 1
        val toastStr = if (newsModel?.isReward() != true) "开启赞赏" else "关闭赞赏"
        activity.lifecycleScope.launch(Dispatchers.IO) {
            // The request runs on IO. The result is handed to showRewardResult on the Main
            // dispatcher together with this instance and the value that was sent.
            val result = apiService().setReward(newsModel?.n_id.tryToInt(), toSwitchReward)
            withContext(Dispatchers.Main) {
                result.showRewardResult(toastStr, this@NewsShareUtil, toSwitchReward)
            }
        }
    }

    /**
     * 赞赏
     */
    private fun reward() {
        activity.startRewardActivity(newsModel?.n_id);
    }

    /**
     * 编辑稿件
     */
    private fun editMessage() {
        // Editing requires passing checkIDIdentify first.
        if (!activity.checkIDIdentify()) {
            return
        }
        newsModel?.run {
            // Type 1 opens the article publisher and type 2 opens the video publisher. Any other
            // type goes to the picture detail route. All three receive the bean converted by
            // toArticleBean.
            when (n_type) {
                1 -> {
                    PublishActivityNew.goPublishArticle(activity, toArticleBean())
                }
                2 -> {
                    VideoPublishActivity.goArtDetailWithVideo(activity, toArticleBean())
                }
                else -> {
                    ArticleDetailActivity.goArtDetailWithPics(activity, toArticleBean())
                }
            }
        }
    }

    /**
     * 设置是否仅本人可见
     */
    private fun setOnlyMineStatus() {
        newsModel?.run {
            activity.lifecycleScope.launch(Dispatchers.IO) {
                // Runs on IO and receives this instance so the bean-side handler can reach the
                // util.
                this@run.updateOnlyMine(this@NewsShareUtil)
            }
        }
    }

    /**
     * 删除稿件
     */
    private fun delete() {
        // The lambda runs only when showConfirmDialog invokes it. A bean without an id starts no
        // request.
        activity.showConfirmDialog("内容删除后将无法恢复,请慎重考虑?", {
            newsModel?.run {
                n_id?.let {
                    activity.lifecycleScope.launch(Dispatchers.IO) {
                        deleteNews(it, this@NewsShareUtil)
                    }
                }
            }
        })
    }

    /**
     * 举报
     */
    private fun complaint() {
        // Like DISLIKE, reporting requires login, but this early return leaves the caller's
        // logShare call intact.
        if (!activity.checkLogin()) {
            return
        }
        newsModel?.run {
            val context: Context = activity
            val intent = Intent(context, ReportNewActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // The report screen gets the bean's id under the key "id", and that id may be null.
            val bundle: Bundle? = arrayOf<Pair<String, Any?>>("id" to n_id).toBundle()
            intent.putExtras(bundle!!)
            context.startActivity(intent)
        }
    }

}
