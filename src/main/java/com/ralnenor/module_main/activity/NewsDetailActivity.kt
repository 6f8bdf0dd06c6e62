/*
 * Shows one news article. initData fetches the article through NewsDetailViewModel, and reloadView
 * fills the header, badges, comment area and bottom bar from the returned HomeNewsBean. It then
 * wraps the article HTML in a styled page and loads it into an AgentWeb WebView. Once the page
 * finishes, injected JavaScript collects image URLs and routes image taps to a big-image preview.
 * Like, collect, follow and comment actions call the view model and patch the shared detailModel
 * in place before refreshing views; actions that need login go through loginActivityResult and
 * resume by the type carried in LoginSuccessModel.
 */
package com.ralnenor.module_main.activity

import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.blankj.utilcode.util.ToastUtils
import com.ralnenor.lib_base.activity.BaseActivity
import com.ralnenor.lib_base.config.ActivityConfiguration
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.event.SetDetailGrayColorEvent
import com.ralnenor.lib_base.ext.gone
import com.ralnenor.lib_base.ext.load
import com.ralnenor.lib_base.ext.visible
import com.ralnenor.lib_base.utils.formatTime
import com.ralnenor.lib_base.utils.getAssertString
import com.ralnenor.lib_base.utils.PicUtils
import com.ralnenor.lib_base.utils.setActivityColorIsGray
import com.ralnenor.module_main.R
import com.ralnenor.module_main.databinding.ActivityNewsDetailBinding
import com.ralnenor.module_main.event.RewardSuccessEvent
import com.ralnenor.module_main.js.AndroidInterface
import com.ralnenor.module_main.manager.checkLogin
import com.ralnenor.module_main.manager.getFontScale
import com.ralnenor.module_main.manager.isFontSong
import com.ralnenor.module_main.manager.isLogin
import com.ralnenor.module_main.manager.userInfo
import com.ralnenor.module_main.model.HomeNewsBean
import com.ralnenor.module_main.model.PublishSuccessEvent
import com.ralnenor.module_main.model.setIdentifyIcon
import com.ralnenor.module_main.readnews.pop.ReadNewsPop
import com.ralnenor.module_main.utils.GlobalData
import com.ralnenor.module_main.utils.share.basicShare
import com.ralnenor.module_main.utils.collectionPoint
import com.ralnenor.module_main.utils.dingPageViewLog
import com.ralnenor.module_main.utils.share.NewsShareUtil
import com.ralnenor.module_main.utils.showNormalDialog
import com.ralnenor.module_main.utils.toBigImgPreview
import com.ralnenor.module_main.view.DetailBottomView
import com.ralnenor.module_main.view.comment.AtCommentListView
import com.ralnenor.module_main.view.webview.VideoWebChromeClient
import com.ralnenor.module_main.vm.NewsDetailViewModel
import com.just.agentweb.AgentWeb
import com.just.agentweb.MiddlewareWebClientBase
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.luck.picture.lib.thread.PictureThreadUtils
import com.lzf.easyfloat.interfaces.OnPermissionResult
import com.lzf.easyfloat.permission.PermissionUtils
import java.io.File
import me.shouheng.utils.ktx.onDebouncedClick
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@ActivityConfiguration(useEventBus = true)
class NewsDetailActivity : BaseActivity<NewsDetailViewModel, ActivityNewsDetailBinding>(), AtCommentListView.AtCommentListViewInterface {

    /**
     * JS bridge type whose single method is exposed as window.jsCallJavaObj; that name must match
     * the string injected in setWebImageClick and the registration name in loadHtmlWebView.
     */
    private interface JsCallJavaObj {
        fun showBigImg(url: String)
    }

    /**
     * Built once in loadHtmlWebView and used afterwards for the URL loader in onPageFinished and
     * for the web lifecycle in onResume and onDestroy.
     */
    private var mAgentWeb: AgentWeb? = null
    /**
     * Assigned only in initWebViewClient, which loadHtmlWebView calls before handing the client to
     * AgentWeb; reading it earlier throws.
     */
    private lateinit var mWebChromeClient: WebChromeClient
    private var mWebViewClient: WebViewClient? = null
    private var picUtils: PicUtils? = null
    /**
     * Image src values in page order, set by getWebViewImage after load; showBigImg looks up the
     * tapped URL here to pick the preview's starting index.
     */
    private var imageDataSource: List<String>? = null
    /**
     * Kept as a field so onDestroy can remove the exact instance that initView registered on the
     * ReadNewsPop singleton.
     */
    private lateinit var playerStatusListener: ReadNewsPop.PlayerStatusListener

    /**
     * The setter also pushes the flag into shareUtil. While shareUtil is still null only the field
     * changes, and NewsShareUtil receives the value through its constructor in initView.
     */
    var isMine = false
        set(value) {
            shareUtil?.isMine = value
            field = value
        }


    private var DownX = 0f//定义浮点型变量DownX,DownY,moveX,moveY
    private var DownY = 0f
    private var moveX = 0f
    private var moveY = 0f

    /**
     * Null until getDetailData succeeds. The like, collect, follow and reward callbacks mutate
     * this same object, so every view reads the latest state from it.
     */
    var detailModel: HomeNewsBean? = null
    private lateinit var loginActivityResult: ActivityResultLauncher<Intent>
    private var option_type: String? = null
    /**
     * True while a comment started from the bottom bar is in progress, so the page scrolls to the
     * comment list once the new comment is inserted.
     */
    private var clickBottomComment: Boolean = false
    private var category_id: String? = null
    /**
     * A non-empty value makes reloadView load the body through getNewsContentShortLink instead of
     * n_content (see isUseEncodeId).
     */
    private var encodeId: String = ""
    private var shareUtil: NewsShareUtil? = null
    private var stayTime = 0L
    var detailId = ""
    private var p_type: String = "-" //板块名称
    private var p_type_id: String = "-" //文章入口  文章所在列表id


    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_news_detail)
    }

    /**
     * Reads the launch extras under the companion keys. Missing strings fall back to "" or "-" so
     * later code can pass them without null checks; category_id and option_type stay nullable.
     */
    override fun initParams() {
        detailId = intent.getStringExtra(DETAIL_ID) ?: ""
        isMine = intent.getBooleanExtra(IS_MINE, false)
        category_id = intent.getStringExtra(CATEGORY_ID)
        option_type = intent.getStringExtra(OPTION_TYPE)
        p_type = intent.getStringExtra(P_TYPE) ?: "-"
        p_type_id = intent.getStringExtra(P_TYPE_ID) ?: "-"
        encodeId= intent.getStringExtra(ENCODE_ID)?:""
    }

    override fun initView() {
        setLoadSir(mBinding.nsDetailBg)
        // The share helper is built on the scroll container and reports reward toggles back here.
        // Enabling reloads reward data from the server; disabling sets n_reward to "0" locally and
        // hides the reward card without a request.
        shareUtil =
                NewsShareUtil(this, mBinding.nsDetailBg, isMine, true)
                    .also {
                it.onRewardSwitch = { isOpen ->
                    if (isOpen) {
                        reloadRewardInfo()
                    } else {
                        it.newsModel?.n_reward = "0"
                        mBinding.viewRewardInfo.gone()
                    }
                }
            }
        // Every callback is empty, but the listener is still registered on the popup and removed
        // again in onDestroy.
        playerStatusListener = object: ReadNewsPop.PlayerStatusListener {

            override fun onAudioRePlay() {
            }

            override fun onTimeProgress(duration: Int, current: Int) {
            }

            override fun onAudioPause() {
            }

            override fun onAudioResume() {
            }

            override fun onAudioComplete() {
            }
        }
        ReadNewsPop.getInstance(this).addListener(playerStatusListener)
        // The read-aloud button starts playback only once PermissionUtils reports the permission
        // granted, either right away or from the request callback; a denial does nothing.
        mBinding.ivReadNews.setOnClickListener {
            if (PermissionUtils.checkPermission(this)) {
                startReadNews()
            } else {
                PermissionUtils.requestPermission(this, object : OnPermissionResult {
                    override fun permissionResult(isOpen: Boolean) {
                        if (isOpen) {
                            startReadNews()
                        }
                    }
                })
            }

        }
        // The type inside the returned model says which action started the login, and that action
        // is repeated now that the user is signed in; a null model ends here.
        loginActivityResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                it.data?.parseLoginResult(it.resultCode) { model ->
                    model ?: return@parseLoginResult
                    when (model.type) {
                        LOGIN_FROM_COLLECTION -> {
                            // The same collection call is retried, but which view gets refreshed
                            // depends on allowComment, because reloadView shows only one of
                            // detailBottom and viewNoComment.
                            if (detailModel?.allowComment() == true) {
                                postCollection {
                                    mBinding.detailBottom.setCheckStatus(isCollection = detailModel?.is_collection?:0)
                                }
                            } else {
                                postCollection {
                                    mBinding.viewNoComment.setData(detailModel)
                                }
                            }

                        }
                        // Type 1 matches the LoginSuccessModel(1) that followNews passes to
                        // checkLogin.
                        1 -> {
                            followNews()
                        }
                        LOGIN_FROM_COMMENT -> {
                            // Uses the reply target stored by setCommentParam, so a reply to a
                            // specific comment resumes with the same parent and recipient.
                            showCommentInputDialog(type, parentCId, c_id, to_u_id, nike_name)
                        }
                    }
                }
            }
    }

    /**
     * A true result from checkPlayerStatus stops with a toast. Otherwise the popup is shown and
     * plays detailId with the first cover URL, or with null when the cover list is empty, thanks
     * to getOrNull.
     */
    fun startReadNews() {
        if (ReadNewsPop.getInstance(this).checkPlayerStatus()) {
            ToastUtils.showShort("当前文章未配置语音播报")
            return
        }
        ReadNewsPop.getInstance(this).show()
        ReadNewsPop.getInstance(this).play(detailId, detailModel?.n_cover_url?.getOrNull(0), detailModel?.n_title)
    }

    /**
     * Returns false at the first path that is missing or zero bytes long, and true when all of
     * them exist with content; an empty list returns true.
     */
    fun checkFilesExists(paths: ArrayList<String>): Boolean {
        paths.forEach {
            val file = File(it)
            if (!file.exists() || file.length() == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Creates the directory meant to hold the file, only when it does not exist yet: the file
     * itself if it is a directory, otherwise its parent.
     */
    fun checkFile(file: File) {
        val checkFile = if (file.isDirectory) {
            file
        } else {
            file.parentFile
        }
        if (!checkFile.exists())
            checkFile.mkdirs()
    }

    /**
     * Any publish-success event closes this page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(simpleEvent: PublishSuccessEvent) {
        finish()
    }

    /**
     * Wires all click handlers. Each callback reads detailModel at click time, so the like,
     * collection and follow calls send no request while the detail has not loaded.
     */
    override fun initViewObservable() {
        mBinding.commentList.mInterface = this
        mBinding.cbNavFollow.onDebouncedClick { followNews() }
        mBinding.imgNavRight.onDebouncedClick { shareUtil?.share("content_share_top") }
        mBinding.imgHeader.onDebouncedClick { goToUser() }
        mBinding.detailBottom.setMInterface(object : DetailBottomView.DetailBottomViewInterface {
            override fun onClickCommentText() {
                // Resets the stored reply target to its defaults, so the dialog comments on the
                // article itself and not on a previously selected comment.
                clickBottomComment = true
                setCommentParam()
                showCommentInputDialog()
            }

            override fun onClickCommentImage() {
                // Toggles between the comments and the top. For example, with the comment header
                // at y = 2400 and scrollY = 300 it scrolls to 2400; at a scrollY of 2400 or more
                // it returns to 0.
                if (mBinding.nsDetailBg.scrollY < mBinding.llComment.y.toInt()) {
                    showComment()
                } else {
                    mBinding.nsDetailBg.smoothScrollTo(0, 0)
                }
            }

            // postLike changes the counts in detailModel first, so the bar is refreshed from the
            // updated values.
            override fun onClickLike() {
                postLike {
                    mBinding.detailBottom.setNumbers(detailModel?.comment_num ?: 0, detailModel?.like_num ?: 0)
                    mBinding.detailBottom.setCheckStatus(detailModel?.is_like ?: 0, detailModel?.is_collection ?: 0)
                }
            }

            override fun onClickCollection() {
                postCollection {
                    mBinding.detailBottom.setCheckStatus(isCollection = detailModel?.is_collection ?: 0)
                }
            }

            override fun onClickShare() {
                bottomShare()
            }
        })
        // viewNoComment is the compact action bar used when comments are disabled; it is refreshed
        // from the whole model after each change.
        mBinding.viewNoComment.apply {
            setOnClickLike {
                postLike {
                    mBinding.viewNoComment.setData(detailModel)
                }
            }
            setOnClickCollection {
                postCollection {
                    mBinding.viewNoComment.setData(detailModel)
                }
            }
            setOnClickShare {
                bottomShare()
            }
        }
        mBinding.viewRewardInfo.apply {
            setOnRewardClick {
                startRewardActivity(this@NewsDetailActivity, detailModel?.n_id)
            }
        }
    }

    /**
     * Shares the loaded article through basicShare; the result listener's callbacks are all empty,
     * so no outcome is acted on here.
     */
    private fun bottomShare() {
        detailModel?.let {
            basicShare(it, onShareFinishCallback = object : PlatformActionListener {
                override fun onCancel(platform: Platform?, i: Int) {
                }

                override fun onComplete(platform: Platform?, i: Int, hashMap: HashMap<String, Any>?) {
                }

                override fun onError(platform: Platform?, i: Int, throwable: Throwable) {
                }
            })
        }
    }

    /**
     * Returns true when checkLogin returns false, in which case login was launched with type 1 and
     * the follow is retried from loginActivityResult. Otherwise returns false, even when no model
     * is loaded.
     */
    fun followNews(): Boolean {
        if (!checkLogin(activityResult = loginActivityResult, loginModel = LoginSuccessModel(1))) {
            return true
        }
        detailModel?.let {
            // Sends action 1 when is_attention is 0 and 2 for any other value. On success the flag
            // flips locally: for example, 1 becomes 0 and the nav checkbox unchecks.
            mViewModel.postFollow(
                it.u_id, if (it.is_attention == 0) 1 else 2
            ) { isSuccess, _, msg ->
                if (isSuccess) {
                    it.is_attention = if (it.is_attention == 0) 1 else 0
                    mBinding.cbNavFollow.isChecked = it.is_attention == 1
                } else {
                    ToastUtils.showShort(msg)
                }
            }
        }
        return false
    }

    private fun goToUser() {
        detailModel?.let {
            startPersonalPageActivity(it.u_id)
        }
    }

    /**
     * Fills every non-web part of the page from the model and then starts the article HTML load; a
     * null model leaves the page untouched.
     */
    private fun reloadView(model: HomeNewsBean?) {
        model ?: return
        // Comment-enabled articles get the comment list and the full bottom bar, set up with the
        // article id and author. Otherwise both are hidden and the compact no-comment bar takes
        // their place.
        if (model.allowComment()) {
            mBinding.llComment.visible()
            mBinding.detailBottom.visible()
            mBinding.viewNoComment.gone()
            mBinding.commentList.initParamsAndRequest(model.n_id?:"", model.u_id)
            mBinding.commentList.initLikeParams(model.n_type, model.n_title, model.n_cover_url)
        } else {
            mBinding.llComment.gone()
            mBinding.detailBottom.gone()
            mBinding.viewNoComment.visible()
        }

        // A zero count shows an empty header label instead of "0".
        mBinding.tvCommentTitle.text = "${if (model.comment_num == 0) "" else model.comment_num}"
        mBinding.detailBottom.setNumbers(model.comment_num, model.like_num)
        mBinding.detailBottom.setCheckStatus(model.is_like, model.is_collection)
        mBinding.viewNoComment.setData(model)

        mBinding.cbNavFollow.isChecked = model.is_attention == 1
        mBinding.cbNavFollow.text = if (model.is_attention == 1) "" else ""
        // The follow button is hidden when the logged-in user wrote the article; onResume repeats
        // this check.
        if (isLogin() && model.u_id == userInfo.u_id) {
            mBinding.cbNavFollow.gone()
        } else {
            mBinding.cbNavFollow.visible()
        }
        if (model.allowAd()) {
            mBinding.viewAd.loadAd(detailId)
        }
        initReadNewsPopUrls()
        // isMine is recomputed from the author id here, overriding the IS_MINE extra read in
        // initParams.
        isMine = model.u_id == userInfo.u_id
        shareUtil?.isMine = isMine
        mBinding.viewRecommend.showData(model.relation_news)
        // A show_copyright of "1" shows the long badge and "2" the short one; any other value
        // hides both and shows the announce text when it is present.
        when (model.show_copyright) {
            "1" -> {
                mBinding.ivAuthLong.visible()
                mBinding.ivAuthShort.gone()
                mBinding.textView4.gone()
            }
            "2" -> {
                mBinding.ivAuthShort.visible()
                mBinding.ivAuthLong.gone()
                mBinding.textView4.gone()
            }
            else -> {
                if (model.announce.isNullOrEmpty()) {
                    mBinding.textView4.gone()
                } else {
                    mBinding.textView4.visible()
                    mBinding.textView4.text = model.announce
                }
                mBinding.ivAuthLong.gone()
                mBinding.ivAuthShort.gone()
            }
        }

        // Trims both ends of the title and writes it back into the model, so later users of
        // n_title, such as sharing and the audio popup, also see the trimmed text.
        model.n_title = model.n_title?.trimStart()?.trimEnd()
        mBinding.tvTitle.text = model.n_title
        mBinding.tvNickname.text = model.u_nickname
        // Display time and certification text are joined with no separator, and an empty part is
        // skipped; a missing time yields only the certification text.
        mBinding.tvTime.text = arrayListOf<String>().also { oriList ->
            if (!TextUtils.isEmpty(model.display_time)) {
                oriList.add(model.display_time!!)
            }
            if (!TextUtils.isEmpty(model.u_certification_info)) {
                oriList.add(model.u_certification_info!!)
            }
        }.joinToString("")
        if (TextUtils.isEmpty(model.n_modify_user)) {
            mBinding.tvAuthor.gone()
        } else {
            mBinding.tvAuthor.visible()
            mBinding.tvAuthor.text = "" + model.n_modify_user
        }
        if (TextUtils.isEmpty(model.n_source)) {
            mBinding.tvSource.gone()
        } else {
            mBinding.tvSource.visible()
            mBinding.tvSource.text = "" + model.n_source
        }
        mBinding.imgHeader.load(picUrl = model.u_avatar,
            loadPlaceHolder = R.drawable.default_avatar,
            context = this)
        mBinding.ivCert.setIdentifyIcon(model.authenticationType)
        // With an encodeId the body comes from getNewsContentShortLink and loads when its callback
        // fires. Without one, n_content is used, or an empty body when it is null.
        if (!isUseEncodeId()) {
            loadHtmlWebView(model.n_content ?: "")
        } else {
            mViewModel.getNewsContentShortLink(encodeId) { content->
                loadHtmlWebView(content)
            }
        }

        // Tracking event keyed by the article id; it is sent on every reloadView call, including
        // retries.
        collectionPoint(mutableMapOf("eventCode" to "UE0004", "bizCode" to "EB1001", "relationCode" to "${model.n_id}"))

    }

    /**
     * True for any non-empty encodeId.
     */
    private fun isUseEncodeId() :Boolean {
        if (TextUtils.isEmpty(encodeId)) {
            return false
        }
        return true
    }

    /**
     * Audio is queued on the shared popup whenever n_sound_url is non-null, but the read button is
     * shown only when that URL is also non-empty.
     */
    private fun initReadNewsPopUrls() {
        detailModel?.n_sound_url?.let { sound ->
            ReadNewsPop.getInstance(this).initPlay(arrayListOf(sound))
        }
        if (detailModel?.n_sound_url.isNullOrEmpty()) {
            mBinding.ivReadNews.gone()
        } else {
            mBinding.ivReadNews.visible()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setGrayColor(event: SetDetailGrayColorEvent) {
        setActivityColorIsGray(this)
    }

    /**
     * Marks the article as read in GlobalData right after starting the request, without waiting
     * for it to succeed.
     */
    override fun initData() {
        loadNewsData()
        GlobalData.makeNewsAlreadyReadState(detailId)
    }

    /**
     * A successful result is dropped if the activity is finishing or destroyed. Otherwise the
     * model is stored, a page-view log is sent with p_type, formatTime() and p_type_id, the views
     * are rebuilt and shareUtil gets the model. Only errCode 41001 is handled, with a dialog that
     * finishes the page when closed and falls back to a fixed message when errorMsg is null.
     */
    private fun loadNewsData() {
        mViewModel.getDetailData(detailId, { it ->
            if (isFinishing || isDestroyed)  return@getDetailData
            detailModel = it

            detailModel?.dingPageViewLog(p_type, formatTime(),p_type_id)
            reloadView(detailModel)
            shareUtil?.newsModel = detailModel
        }, {
            if (it?.errCode == 41001) {
                showNormalDialog(this, it.errorMsg ?: "此稿件已下线", 1) {
                    finish()
                }
            }
        })
    }

    /**
     * The refreshed response replaces detailModel entirely, not just its reward fields, and
     * reaches shareUtil before the reward card is redrawn. A null response or a finishing activity
     * changes nothing.
     */
    private fun reloadRewardInfo() {
        mViewModel.refreshRewardInfo(detailId) {
            if (isFinishing || isDestroyed)  return@refreshRewardInfo
            val model = it ?: return@refreshRewardInfo
            detailModel = model
            shareUtil?.newsModel = detailModel
            showRewardInfo(model)
        }
    }


    /**
     * Builds a full HTML document around the article body. It combines the base stylesheet from
     * the dd_news_detail.css asset with inline rules that force font size, color and spacing, plus
     * the custom font family when the song font option is on.
     */
    private fun loadHtmlWebView(htmlStr: String) {
        val fontScale = resources.configuration.getFontScale()
        // The base size of 18 is scaled by the font setting and truncated: a scale of 1.15 gives
        // 20.7, written as "20".
        var fontSize = (18 * fontScale).toInt().toString()
        var fontStyle = ""
        if (isFontSong()) {
            fontStyle = "font-family:custom_song_font !important;"
        }

        // Detects one exact embedded video player snippet. When it is present, the snippet is
        // rewritten to full width with auto height, its second script points at a bundled asset,
        // and the head gets a different script tag.
        val isBiliStyle = htmlStr.contains("<p style=\"text-align: center;\"><span id=\"myFlash\" style=\"width: 1000px;height: 563px;display: inline-block;\"></span><script type=\"text/javascript\" src=\"//js.player.cntv.cn/creator/swfobject.js\"></script><script type=\"text/javascript\" src=\"//js.player.cntv.cn/creator/vodplayer.js\">")
        var replaceStr: String
        if (isBiliStyle) {
            val str = "<p style=\"text-align: center;\"><span id=\"myFlash\" style=\"width: 1000px;height: 563px;display: inline-block;\"></span><script type=\"text/javascript\" src=\"//js.player.cntv.cn/creator/swfobject.js\"></script><script type=\"text/javascript\" src=\"//js.player.cntv.cn/creator/vodplayer.js\">"
            replaceStr = htmlStr.replace(str, "<p style=\"text-align: center;\"><span id=\"myFlash\" style=\"width: 100%;height: auto;display: inline-block;\"></span><script type=\"text/javascript\" src=\"//js.player.cntv.cn/creator/swfobject.js\"></script><script type=\"text/javascript\" src=\"file:///android_asset/vodplayer.js\">")
        } else {
            replaceStr = htmlStr
        }
        replaceStr = replaceStr.replace("height", "")
        replaceStr = replaceStr.replace("overflow-y", "")

        // Inline helper used as the onerror handler added to every img tag below; it removes an
        // image that fails to load.
        val vodplayer = "<script type=\"text/javascript\" >function dingErrorImg() { var img = event.srcElement;\nimg.error = null;\nimg.remove(); }</script>"
        // After assembly, every <img gets the onerror helper and a full-width style, and every
        // <video gets full width and native controls.
        val data = ("<html>\n"
                + "    <head>\n"
                + "        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1,maximum-scale=1.0, user-scalable=no\"> <meta name=\"referrer\" content=\"no-referrer\" />\n"
                + (if (isBiliStyle) "<script type=\"text/javascript\" src=\"https://p.data.cctv.com/ge.js\">function dingErrorImg() { var img = event.srcElement;\nimg.error = null;\nimg.remove(); }</script>" else vodplayer)
                + "<style type=\"text/css\"> "
                + getAssertString(this, "dd_news_detail.css")
                + "section {font-size: " + fontSize + " !important;" + fontStyle + " }"
                + "body{font-size:" + fontSize + " !important;color:#333;" + fontStyle + " letter-spacing:0.8px !important;line-height: 1.7em !important;padding-top:0px;margin-top: 0px;margin-bottom: 5px !important;margin-left: 0px !important;margin-right: 0px !important;text-align: justify;} " +
                "div {font-size:" + fontSize + " !important;color:#333 ;" + fontStyle + " letter-spacing:0.8px !important;line-height: 1.7em !important;text-align: justify;} " +
                "p {font-size:" + fontSize + " !important;color:#333 ;" + fontStyle + " letter-spacing:0.8px !important;line-height: 1.7em !important;text-align: justify;} " +
                "span {font-size:" + fontSize + " !important;color:#333 ;" + fontStyle + " letter-spacing:0.8px !important;line-height: 1.7em !important;text-align: justify;} " +
                "*{word-wrap: break-word;}* {max-width: 100%;}* {box-sizing: border-box;}" +
                "figure.image {margin: 0;}" +
                "figure.image figcaption {color: #999; display: block; margin-top: 0.25em; text-align: center; font-size: 16px;}" +
                "strong {font-size: " + fontSize + " !important;" + fontStyle + " }" +
                "    </style>"
                + "</head>\n"
                + "    <body>"
                + replaceStr
                + "<div style=\"clear: both;\"></div>"
                + "</body>\n"
                + "</html>").replace("<img", "<img onerror=\"dingErrorImg()\" style=\"width:100%;height:auto\"").replace("<video", "<video style=\"width:100%;height:auto\" controls=\"controls\"")

        // The WebView is created only on the first call. initWebViewClient must run first because
        // mWebChromeClient is lateinit and is passed to the builder below.
        if (mWebView == null) {
            initWebViewClient()
            mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mBinding.llWeb, LinearLayout.LayoutParams(-1, -1))
                .closeIndicator()
                .setWebViewClient(object : WebViewClient() {

                    // Both overloads go through handleClickJump. They return true when it handled
                    // the click, so the WebView does not navigate, and defer to AgentWeb's client
                    // otherwise. The String overload serves older platforms that do not call the
                    // request version.
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?): Boolean {
                        val type = view?.hitTestResult?.type
                        val url = request?.url?.toString()

                        val isHandleClickJump = handleClickJump(type, url)

                        return if (isHandleClickJump) {
                            return true
                        } else {
                            super.shouldOverrideUrlLoading(view, request)
                        }
                    }

                    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                        val type = view?.hitTestResult?.type

                        val isHandleClickJump = handleClickJump(type, url)

                        return if (isHandleClickJump) {
                            return true
                        } else {
                            super.shouldOverrideUrlLoading(view, url)
                        }
                    }

                })
                .setWebChromeClient(mWebChromeClient)
                .useMiddlewareWebClient(object : MiddlewareWebClientBase() {
                    // Runs after each page load. It notifies the view model, defines a page-level
                    // clickTopic function that forwards to the android object, schedules the
                    // reward card 500 ms later on the main thread, then collects image URLs and
                    // attaches tap handlers. All of these steps need the loaded DOM.
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        mViewModel.onLoadSuccess()
                        val urlLoader = mAgentWeb?.getUrlLoader()
                        urlLoader?.loadUrl("javascript:function clickTopic(e) { android.clickTopic(e)}")

                        val handler = Handler(Looper.getMainLooper())
                        val runnable = Runnable { showRewardInfo(detailModel) }
                        handler.postDelayed(runnable, 500)
                        getWebViewImage()
                        setWebImageClick()
                    }
                })
                .createAgentWeb()
                .ready()
                .get()

            // Registers AndroidInterface under the name "android", which the injected clickTopic
            // function calls.
            mAgentWeb?.jsInterfaceHolder?.addJavaObject("android", AndroidInterface(this@NewsDetailActivity))

            // Methods reached from JavaScript must carry @JavascriptInterface, and they run on the
            // WebView's bridge thread rather than the main thread.
            mAgentWeb?.webCreator?.webView?.addJavascriptInterface(object : JsCallJavaObj {
                @JavascriptInterface
                override fun showBigImg(url: String) {
                    toBigImgPreview(this@NewsDetailActivity, imageDataSource?.indexOf(url) ?: 0, imageDataSource)
                }
            }, "jsCallJavaObj")
            mWebView = mAgentWeb?.webCreator?.webView
            mWebView?.isVerticalScrollBarEnabled = false
            mWebView?.settings?.mixedContentMode = 0
            mAgentWeb?.urlLoader?.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
            mWebView?.isLongClickable = true
            if (Build.VERSION.SDK_INT >= 21 && Build.VERSION.SDK_INT <= 27) {
                mWebView?.setLayerType(View.LAYER_TYPE_NONE, null)
            }
        } else {
            mWebView?.loadData(htmlStr, "text/html", "UTF-8")
        }
    }

    /**
     * Defines getImages in the page and then calls it; both scripts are queued on the same
     * WebView, so the definition runs first.
     */
    private fun getWebViewImage() {
        val jsStr = ("function getImages() {" +
                " var imgs = document.getElementsByTagName('img');" +
                " var imgScr = '';" +
                "for (var i = 0; i < imgs.length; i++) {" +
                "if (i == 0) {" +
                "imgScr = imgs[i].src;" +
                " } else {" +
                "imgScr = imgScr + '---' + imgs[i].src;"+
                " }"+
                "}"+
                "return imgScr;"+
                " };")

        mWebView?.evaluateJavascript(jsStr, null)
        // The result arrives as a JSON string such as "\"a.jpg---b.jpg\"", which becomes [a.jpg,
        // b.jpg] after the quotes are stripped and the text is split on ---. A page without images
        // returns "\"\"", which ends as an empty list after dropLastWhile.
        mWebView?.evaluateJavascript("javascript:getImages()") { value ->
            if (value != null && value != "" && value != "null") {
                imageDataSource = value.replace("\"", "").split("---".toRegex()).dropLastWhile { it.isEmpty() }
            }
        }
    }

    /**
     * Sets an onclick on each img present now, passing its src to window.jsCallJavaObj.showBigImg;
     * images added to the page later get no handler.
     */
    private fun setWebImageClick() {
        //注入js方法
        mWebView?.loadUrl("javascript:(function(){" +
                "var imgs=document.getElementsByTagName(\"img\");" +
                "for(var i=0;i<imgs.length;i++){" +
                "imgs[i].onclick=function(){" +
                "window.jsCallJavaObj.showBigImg(this.src);" +
                "}" +
                "}" +
                "})()")
    }

    /**
     * Shown only when isReward is true, filled with the model's reward_info; a null model leaves
     * the card as it is.
     */
    private fun showRewardInfo(model: HomeNewsBean?) {
        model ?: return
        if (model.isReward()) {
             mBinding.viewRewardInfo.visible()
            mBinding.viewRewardInfo.setData(model.reward_info)
        } else {
            mBinding.viewRewardInfo.gone()
        }
    }

    // Web links open in the in-app browser; other non-empty URLs of unknown hit type are swallowed
    private fun handleClickJump(type: Int?, url: String?): Boolean {
        when (type) {
            // Anchor and image-anchor hits with a URL starting with http, which covers https, open
            // startWebActivity with an empty title; other schemes fall through to false.
            WebView.HitTestResult.SRC_ANCHOR_TYPE, WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE -> if (url != null && url.startsWith("http")) {
                startWebActivity("", url)
                return true
            }
            WebView.HitTestResult.UNKNOWN_TYPE -> if (!url.isNullOrEmpty()) {
                return true
            }
        }
        // False leaves the decision to the default handling in AgentWeb's client.
        return false
    }

    /**
     * Downloads picUrl through a lazily created PicUtils on PictureThreadUtils' single background
     * thread. The loading indicator stays up until onSuccess hides it and passes the result string
     * to onSuccessful.
     */
    private fun saveBmpToDCIM(picUrl: String) {
        if (picUtils == null) {
            picUtils = PicUtils()
        }
        showLoading()
        PictureThreadUtils.executeBySingle(object: PictureThreadUtils.SimpleTask<String>() {

            override fun doInBackground(): String {
                return picUtils!!.showLoadingImage(baseContext, picUrl)
            }

            override fun onSuccess(result: String) {
                hideLoading()
                picUtils!!.onSuccessful(baseContext, result)
            }
        })
    }

    /**
     * Retry from the load-state page repeats the whole detail request, which rebuilds the views on
     * success.
     */
    override fun onRetryBtnClick() {
        loadNewsData()
    }

    private var mWebView: WebView? = null

    /**
     * The chrome client shows full-screen video inside mBinding.fullVideo.
     */
    fun initWebViewClient() {
        mWebViewClient = WebViewClient()
        mWebChromeClient = VideoWebChromeClient(mBinding.fullVideo)
    }

    private fun showComment() {
        mBinding.nsDetailBg.smoothScrollTo(0, mBinding.llComment.y.toInt())
    }


    /**
     * After a reward, scrolls to the reward card and refreshes its data from the server.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRewardSuccess(event: RewardSuccessEvent) {
        mBinding.nsDetailBg.smoothScrollTo(0, mBinding.viewRewardInfo.y.toInt())
        reloadRewardInfo()
    }

    /**
     * Sends the current is_like; a returned status of 1 means the like was removed. For example,
     * like_num 5 with status 1 becomes 4 with is_like 0, while any other status gives 6 and 1.
     * onSuccess runs after the model changes, and failures show msg as a toast.
     */
    private fun postLike(onSuccess: () -> Unit) {
        detailModel?.let {
            mViewModel.postLike(1, it.n_id?:"", it.n_type?: 1, it.n_title ?: "", it.n_cover_url, it.is_like, it.u_id) { isSuccess, status, msg ->
                if (isSuccess) {
                    detailModel?.apply {
                        if (status == 1) {
                            like_num--
                            is_like = 0
                            isLike = false
                        } else {
                            like_num++
                            is_like = 1
                            isLike = true
                        }
                    }
                    onSuccess.invoke()
                } else {
                    ToastUtils.showShort(msg)
                }
            }
        }
    }

    /**
     * Requires login first, launching it with LOGIN_FROM_COLLECTION so that loginActivityResult
     * retries the call. Sends 2 when isCollect is true and 1 otherwise; a returned status of 2
     * clears both collection flags, and any other status sets them.
     */
    fun postCollection(onSuccess: () -> Unit) {
        if (!checkLogin(activityResult = loginActivityResult, loginModel = LoginSuccessModel(LOGIN_FROM_COLLECTION))) {
            return
        }
        detailModel?.let {
            mViewModel.postCollection(it.n_id?:"", it.n_type?: 1, it.n_title ?: "", it.n_cover_url, if (it.isCollect) 2 else 1, it.u_id) { isSuccess, status, msg ->
                if (isSuccess) {
                    if (status == 2) {
                        detailModel?.is_collection = 0
                        detailModel?.isCollect = false
                        ToastUtils.showShort("取消收藏成功")
                    } else {
                        detailModel?.is_collection = 1
                        detailModel?.isCollect = true
                        ToastUtils.showShort("")
                    }
                    onSuccess.invoke()
                } else {
                    ToastUtils.showShort(msg)
                }
            }
        }
    }


    /**
     * The popup's open-article id is cleared while paused and set back to detailId in onResume, so
     * it points at this article only while the page is in the foreground.
     */
    override fun onPause() {
        super.onPause()
        ReadNewsPop.getInstance(this).setCurrentOpenArticleId(null)
    }

    override fun onResume() {
        //设置进入页面时间
        stayTime = System.currentTimeMillis()

        // AgentWeb's web lifecycle is resumed together with the activity and destroyed in
        // onDestroy.
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
        // Rechecks ownership because the login state can change while another screen is on top.
        detailModel?.let {
            if (isLogin() && it.u_id == userInfo.u_id) {
                mBinding.cbNavFollow.gone()
            } else {
                mBinding.cbNavFollow.visible()
            }
        }
        ReadNewsPop.getInstance(this).setCurrentOpenArticleId(detailId)
    }

    /**
     * Destroys the web view, clears the comment list and removes the audio listener from the
     * ReadNewsPop singleton before calling super.
     */
    override fun onDestroy() {
        mAgentWeb?.webLifeCycle?.onDestroy()
        mBinding.commentList.clear()
        ReadNewsPop.getInstance(this).removeListener(playerStatusListener)
        super.onDestroy()
    }

    /**
     * Stores the reply target in the fields below, which the LOGIN_FROM_COMMENT branch of
     * loginActivityResult reads, and then opens the input.
     */
    override fun onClickCommentReply(type: Int, parentCId: String, c_id: String, to_u_id: String, nike_name: String) {
        setCommentParam(type, parentCId, c_id, to_u_id, nike_name)
        showCommentInputDialog(type, parentCId, c_id, to_u_id, nike_name)
    }

    override fun onClickImageHeader(u_id: String) {
        startPersonalPageActivity(u_id)
    }

    override fun showCommentLoading() {
        showLoading()
    }

    override fun hiddenCommentLoading() {
        hideLoading()
    }

    /**
     * The count from the comment list replaces the model value and both labels; unlike in
     * reloadView, zero shows as "0" here.
     */
    override fun onNumChanged(changed: Int) {
        detailModel?.comment_num = changed
        mBinding.tvCommentTitle.text = changed.toString()
        mBinding.detailBottom.setNumbers(changed)
    }

    /**
     * Handles only REQUEST_AT_COMMENT with RESULT_OK and non-null data. The parsed comment is
     * inserted into the list. When the comment came from the bottom bar, the scroll waits on
     * commentList.post so the new item is laid out first, and the trailing lambda resets
     * clickBottomComment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) {
            return
        }
        data ?: return
        when (requestCode) {
            REQUEST_AT_COMMENT -> {
                parseAtCommentResult(data, resultCode, {
                    mBinding.commentList.insetComment(it)
                    if (clickBottomComment) {
                        mBinding.commentList.post {
                            showComment()
                        }
                    }
                }) {
                    clickBottomComment = false
                }
            }
        }
    }

    /**
     * The defaults describe a top-level comment on the article: type 1, no parent and no
     * recipient.
     */
    fun setCommentParam(
        type: Int = 1,
        parentCId: String? = null,
        c_id: String = "",
        to_u_id: String = "",
        nike_name: String? = null) {
        this.type = type
        this.parentCId = parentCId
        this.c_id = c_id
        this.to_u_id = to_u_id
        this.nike_name = nike_name
    }

    /**
     * When checkLogin returns false, the bottom-bar flag is reset and nothing opens. An empty
     * to_u_id falls back to the article author, so a plain comment is addressed to the writer.
     */
    fun showCommentInputDialog(
        type: Int = 1,
        parentCId: String? = null,
        c_id: String = "",
        to_u_id: String = "",
        nike_name: String? = null) {
        val canComment = checkLogin()
        if (!canComment) {
            clickBottomComment = false
            return
        }
        val model = detailModel
        startAtComment(this, type, model, to_u_id.takeIf { !it.isNullOrEmpty() } ?: detailModel?.u_id, c_id, parentCId, nike_name)
    }

    /**
     * Reply target saved by setCommentParam; the LOGIN_FROM_COMMENT branch passes these values to
     * showCommentInputDialog.
     */
    var type: Int = 1
    var parentCId: String? = null
    var c_id = ""
    var to_u_id = ""
    var nike_name: String? = null

    private var currentMS = 0L

    /**
     * Intent extra keys read in initParams.
     */
    companion object {
        const val DETAIL_ID = "detail_id"
        const val IS_MINE = "is_mine"
        const val CATEGORY_ID = "category_id"
        const val ENCODE_ID = "encode_id"
        const val OPTION_TYPE = "option_type"
        const val P_TYPE = "p_type"
        const val P_TYPE_ID = "p_type_id"
        const val U_ID = ""
    }
}
