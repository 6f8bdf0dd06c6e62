/*
 * Shows one photo-set post fetched by detailId. The detail is loaded through the view model and
 * then drawn by reloadView: a swipeable image banner with a page counter, the title, an author
 * header with a follow button, a reward panel, topic chips, and either a comment section with a
 * bottom bar or a no-comment bar. Like, collect and follow requests go through the view model; on
 * success they flip the flags in detailModel and redraw through callbacks. The comment target is
 * kept in five fields so the input dialog can be reopened with the same target after a login.
 */
package com.ralnenor.module_main.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener

import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.ralnenor.lib_base.activity.BaseActivity
import com.ralnenor.lib_base.config.ActivityConfiguration
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.event.SetDetailGrayColorEvent
import com.ralnenor.lib_base.ext.gone
import com.ralnenor.lib_base.ext.visible
import com.ralnenor.lib_base.model.GlideSelectorEngine
import com.ralnenor.lib_base.utils.formatTime
import com.ralnenor.lib_base.utils.GlideUtils
import com.ralnenor.lib_base.utils.setActivityColorIsGray
import com.ralnenor.lib_network.request.AppException
import com.ralnenor.module_main.R
import com.ralnenor.module_main.databinding.ActivityPhotosDetailBinding
import com.ralnenor.module_main.event.RewardSuccessEvent
import com.ralnenor.module_main.manager.getUserInfo
import com.ralnenor.module_main.manager.isLogin
import com.ralnenor.module_main.manager.checkLogin
import com.ralnenor.module_main.model.HomeNewsBean
import com.ralnenor.module_main.model.PublishSuccessEvent
import com.ralnenor.module_main.model.setIdentifyIcon
import com.ralnenor.module_main.utils.collectionPoint
import com.ralnenor.module_main.utils.dingPageViewLog
import com.ralnenor.module_main.utils.getNewsPointCode
import com.ralnenor.module_main.utils.showNormalDialog
import com.ralnenor.module_main.utils.GlobalData
import com.ralnenor.module_main.utils.share.basicShare
import com.ralnenor.module_main.utils.share.NewsShareUtil
import com.ralnenor.module_main.view.DetailBottomView
import com.ralnenor.module_main.view.comment.AtCommentListView
import com.ralnenor.module_main.vm.NewsDetailViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnPageChangeListener

import me.shouheng.utils.ktx.onDebouncedClick

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@ActivityConfiguration(useEventBus = true)
class PhotosDetailActivity : BaseActivity<NewsDetailViewModel, ActivityPhotosDetailBinding>(),
    AtCommentListView.AtCommentListViewInterface {
    /**
     * Intent extra keys read in initParams; when P_TYPE or P_TYPE_ID is absent the value falls
     * back to "-".
     */
    companion object {
        const val IS_MINE = "is_mine"
        const val DETAIL_ID = "detail_id"
        const val CATEGORY_ID = "category_id"
        const val OPTION_TYPE = "option_type"
        const val P_TYPE = "p_type"
        const val P_TYPE_ID = "p_type_id"
        const val U_ID = "u_id" // 用户id
    }

    /**
     * The post id used for the detail fetch, reward refresh, ad load and read state; it is "" when
     * the launching intent has no DETAIL_ID.
     */
    var detailId: String = ""
    /**
     * Registered in initView; followNews hands it to checkLogin so the result of the login screen
     * comes back to the dispatcher built there.
     */
    private lateinit var loginActivityResult: ActivityResultLauncher<Intent>
    private var category_id: String? = null
    private var option_type: String? = null
    /**
     * Both are only passed to dingPageViewLog once the detail has loaded.
     */
    private var p_type = "-"
    private var p_type_id = "-"

    // 点了底部评论入口，评论发布后滚动到评论位置
    private var clickBottomComment = false

    /**
     * Set to the current wall-clock millis on each onResume.
     */
    private var stayTime = 0L

    /**
     * Created in initView; its isMine and newsModel are kept in step with this activity's copies.
     */
    private var shareUtil: NewsShareUtil? = null

    /**
     * Null until a detail or reward load succeeds; while null, like, collect, follow, share and
     * go-to-user do nothing.
     */
    var detailModel: HomeNewsBean? = null

    /**
     * The setter forwards the value to shareUtil. When initParams assigns it, shareUtil is still
     * null, so initView passes the value into the constructor instead.
     */
    var isMine: Boolean = false
        set(value) {
            field = value
            shareUtil?.isMine = value
        }

    /** 评论事件 */
    var type = 1

    /** 评论事件 */
    var parentCId: String? = null

    /** 评论事件 */
    var c_id: String = ""

    /** 评论事件 */
    var to_u_id: String = ""

    /** 评论事件 */
    var nike_name: String? = null

    /**
     * Binds this screen to activity_photos_detail; mBinding below is that layout's binding.
     */
    override fun getDataBindingConfig() =
        DataBindingConfig(
            R.layout.activity_photos_detail,
        )

    /**
     * Each missing extra has a fallback: detailId "", isMine false, p_type and p_type_id "-", and
     * null for the two ids.
     */
    override fun initParams() {
        detailId = intent.getStringExtra(DETAIL_ID) ?: ""
        isMine = intent.getBooleanExtra(IS_MINE, false)
        category_id = intent.getStringExtra(CATEGORY_ID)
        option_type = intent.getStringExtra(OPTION_TYPE)
        p_type = intent.getStringExtra(P_TYPE) ?: "-"
        p_type_id = intent.getStringExtra(P_TYPE_ID) ?: "-"
    }

    /**
     * Switches this activity's colors to gray when another screen posts the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setGrayColor(event: SetDetailGrayColorEvent) {
        setActivityColorIsGray(this)
    }

    /**
     * Attaches the load-state layer to the scroll container, builds the share helper, and
     * registers the login launcher. These run here so that the later handlers can use shareUtil
     * and loginActivityResult.
     */
    override fun initView() {
        setLoadSir(mBinding.nsDetailBg)
        shareUtil = NewsShareUtil(
            this,
            mBinding.nsDetailBg,
            isMine
        ).also {
            // If the share menu turns reward on, the reward info is fetched again. If it turns
            // reward off, the shared model's n_reward is set to "0" and the panel is hidden
            // without a request.
            it.onRewardSwitch = { beReward ->
                if (beReward) {
                    reloadRewardInfo()
                } else {
                    it.newsModel?.n_reward = "0"
                    mBinding.viewRewardInfo.gone()
                }
            }
        }
        // After a login, the action that needed it is run again. Which action depends on the login
        // model returned by parseLoginResult.
        loginActivityResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                it.data?.parseLoginResult(it.resultCode) { loginModel ->
                    loginModel?.apply {
                        // Inside apply, an unqualified name resolves against loginModel before the
                        // activity. That is why the comment branch reaches the activity's stored
                        // fields through this@PhotosDetailActivity.
                        when (type) {
                            LOGIN_FROM_COLLECTION -> {
                                // A repeated collect redraws whichever bar reloadView made
                                // visible, which depends on allowComment.
                                if (detailModel?.allowComment() == true) {
                                    postCollection {
                                        mBinding.detailBottom.setCheckStatus(
                                            isCollection = detailModel?.is_collection() ?: 0
                                        )
                                    }
                                } else {
                                    postCollection {
                                        mBinding.viewNoComment.setData(detailModel)
                                    }
                                }
                            }
                            // followNews passes LoginSuccessModel(1) to checkLogin; this branch
                            // runs the follow again once the login succeeds.
                            1 -> {
                                this@PhotosDetailActivity.followNews()
                            }
                            // Reopens the comment dialog with the target saved by setCommentParam
                            // before the login was started.
                            LOGIN_FROM_COMMENT -> {
                                showCommentInputDialog(
                                    this@PhotosDetailActivity.type,
                                    this@PhotosDetailActivity.parentCId,
                                    this@PhotosDetailActivity.c_id,
                                    this@PhotosDetailActivity.to_u_id,
                                    this@PhotosDetailActivity.nike_name
                                )
                            }
                        }
                    }
                }
            }
    }

    /**
     * Wires every click target: nav follow, share and avatar, the bottom bar, the no-comment bar
     * and the reward panel.
     */
    override fun initViewObservable() {
        mBinding.commentList.mInterface = this
        // onDebouncedClick drops rapid repeat taps, so one tap sends one follow request.
        mBinding.cbNavFollow.onDebouncedClick {
            followNews()
        }
        mBinding.imgNavMore.onDebouncedClick {
            shareUtil?.share("content_share_top")
        }
        mBinding.imgNavHeader.onDebouncedClick {
            goToUser()
        }
        mBinding.detailBottom.setMInterface(object : DetailBottomView.DetailBottomViewInterface {
            override fun onClickCommentText() {
                // Marks that the comment came from the bottom entry, so onActivityResult scrolls
                // to the comments after it posts.
                clickBottomComment = true
                // Calling with defaults resets the stored target to a top-level comment on the
                // post, so an old reply target is not reused after a login detour.
                setCommentParam()
                showCommentInputDialog()
            }

            override fun onClickCommentImage() {
                // Toggles between the comments and the top. With llComment at y 1200, a scrollY of
                // 300 scrolls down to 1200, and a scrollY of 1500 scrolls back to 0.
                if (mBinding.nsDetailBg.scrollY < mBinding.llComment.y.toInt()) {
                    showComment()
                } else {
                    mBinding.nsDetailBg.smoothScrollTo(0, 0)
                }
            }

            override fun onClickLike() {
                // On success the counts and both check states are redrawn from detailModel, which
                // postLike has already updated.
                postLike {
                    mBinding.detailBottom.setNumbers(
                        detailModel?.comment_num ?: 0,
                        detailModel?.like_num ?: 0
                    )
                    mBinding.detailBottom.setCheckStatus(
                        detailModel?.is_like() ?: 0,
                        detailModel?.is_collection() ?: 0
                    )
                }
            }

            override fun onClickCollection() {
                postCollection {
                    mBinding.detailBottom.setCheckStatus(
                        detailModel?.is_like() ?: 0,
                        detailModel?.is_collection() ?: 0
                    )
                }
            }

            override fun onClickShare() {
                bottomShare()
            }
        })
        // The no-comment bar offers the same like, collect and share actions; after each success
        // it redraws itself from detailModel.
        mBinding.viewNoComment.apply {
            setOnClickLike {
                postLike {
                    mBinding.viewNoComment.setData(detailModel)
                }
            }
            this.setOnClickCollection {
                postCollection {
                    mBinding.viewNoComment.setData(detailModel)
                }
            }
            setOnClickShare {
                bottomShare()
            }
        }
        mBinding.viewRewardInfo.setOnRewardClick {
            startRewardActivity(this, detailModel?.n_id)
        }
    }

    /**
     * Shares through basicShare. Only a completed share is recorded, as a UE0008 point keyed by
     * the post's point code and n_id; cancel and error are ignored.
     */
    private fun bottomShare() {
        detailModel?.also { newsBean ->
            basicShare(newsBean, onShareFinishCallback = object : PlatformActionListener {
                override fun onCancel(p0: Platform?, p1: Int) {
                }

                override fun onComplete(p0: Platform?, p1: Int, p2: HashMap<String, Any?>?) {
                    collectionPoint(
                        mutableMapOf(
                            "eventCode" to "UE0008",
                            "bizCode" to detailModel?.let { it.getNewsPointCode() }.toString(),
                            "relationCode" to detailModel?.n_id.toString()
                        )
                    )
                }

                override fun onError(p0: Platform?, p1: Int, p2: Throwable?) {
                }
            })
        }
    }

    /**
     * 关注
     */
    fun followNews(): Boolean {
        // Returns true when the user is not logged in and the login flow was handed the launcher.
        // It returns false otherwise, including when detailModel is null.
        if (!checkLogin(loginModel = LoginSuccessModel(1), activityResult = loginActivityResult)) return true
        // The action sent is 2 while following (any nonzero is_attention) and 1 when not
        // following.
        detailModel?.also {
            mViewModel.postFollow(
                it.u_id,
                if (it.is_attention() != 0) 2 else 1
            ) { success, _, msg ->
                if (success) {
                    // Flips the flag: nonzero becomes 0 and 0 becomes 1. For example, is_attention
                    // 1 sends 2, becomes 0 on success, and the button shows "关注" unchecked.
                    it.set_attention(if (it.is_attention() != 0) 0 else 1)
                    mBinding.cbNavFollow.isChecked = it.is_attention() == 1
                    mBinding.cbNavFollow.text = if (it.is_attention() == 1) "已关注" else "关注"
                } else {
                    ToastUtils.showShort(msg)
                }
            }
        }
        return false
    }

    /**
     * 前往用户主页
     */
    private fun goToUser() {
        // Opens the author's personal page; does nothing before the detail has loaded.
        detailModel?.apply {
            startPersonalPageActivity(u_id)
        }
    }

    /**
     * 刷新UI
     */
    private fun reloadView(newsBean: HomeNewsBean?) {
        // Draws the whole page from one bean and can run again after a retry. A null bean leaves
        // the views untouched.
        if (newsBean == null) return
        // allowComment picks between the comment section with the bottom bar and the no-comment
        // bar. Only the allowed case starts the comment list request, using n_id or "".
        if (newsBean.allowComment()) {
            mBinding.llComment.visible()
            mBinding.detailBottom.visible()
            mBinding.viewNoComment.gone()
            mBinding.commentList.initParamsAndRequest(newsBean.n_id ?: "", newsBean.u_id)
            mBinding.commentList.initLikeParams(
                newsBean.n_type,
                newsBean.n_title,
                newsBean.n_cover_url
            )
        } else {
            mBinding.llComment.gone()
            mBinding.detailBottom.gone()
            mBinding.viewNoComment.visible()
        }
        // A zero count is left out: 0 shows "评论 " and 12 shows "评论 12".
        mBinding.tvCommentTitle.text =
            "评论 ${if (newsBean.comment_num == 0) "" else newsBean.comment_num.toString()}"
        mBinding.detailBottom.apply {
            setNumbers(newsBean.comment_num, newsBean.like_num)
            setCheckStatus(newsBean.is_like(), newsBean.is_collection())
        }
        mBinding.viewNoComment.setData(newsBean)
        mBinding.cbNavFollow.isChecked = newsBean.is_attention() == 1
        mBinding.cbNavFollow.text = if (newsBean.is_attention() == 1) "已关注" else "关注"
        // Hides the follow button on the user's own post; onResume checks the same thing again.
        if (isLogin() && newsBean.u_id == getUserInfo().u_id) {
            mBinding.cbNavFollow.gone()
        } else {
            mBinding.cbNavFollow.visible()
        }
        if (newsBean.allowAd()) {
            mBinding.viewAd.loadAd(detailId)
        }
        // Recomputed from the author id against the current user, replacing the IS_MINE extra read
        // in initParams.
        isMine = newsBean.u_id == getUserInfo().u_id
        shareUtil?.isMine = isMine
        mBinding.viewRecommend.showData(newsBean.relation_news)
        if (newsBean.isReward()) {
            mBinding.viewRewardInfo.visible()
            mBinding.viewRewardInfo.setData(newsBean.reward_info)
        } else {
            mBinding.viewRewardInfo.gone()
        }
        mBinding.tvNavName.text = newsBean.u_nickname
        mBinding.tvTitle.text = newsBean.n_title
        // The counter is hidden when the URL list is null or empty. Otherwise it starts at the
        // first page, e.g. "1/5".
        mBinding.tvImagesNumber.visibility =
            if (!newsBean.n_resource_url.isNullOrEmpty()) View.VISIBLE else View.GONE
        mBinding.tvImagesNumber.text = "1/${newsBean.n_resource_url?.size}"
        mBinding.tvContent.text = newsBean.n_content
        mBinding.tvTime.text = "发布于" + newsBean.display_time
        GlideUtils.setDefaultImages(
            mContext,
            mBinding.imgNavHeader,
            newsBean.u_avatar,
            R.drawable.default_avatar
        )
        mBinding.ivCert.setIdentifyIcon(newsBean.authenticationType)
        mBinding.banner.apply {
            // One banner page per URL. Each page is a full-size ImageView in FIT_CENTER mode,
            // loaded by Glide from the URL.
            val adapter = object : BannerAdapter<String, BannerImageHolder>(newsBean.n_resource_url) {
                override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerImageHolder {
                    val imageView = ImageView(parent.context)
                    imageView.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                    return BannerImageHolder(imageView)
                }

                override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
                    Glide.with(holder.itemView).load(data).into(holder.imageView)
                }
            }
            setAdapter(adapter)
            setIndicator(RectangleIndicator(this@PhotosDetailActivity))
            // Auto loop is off, so pages change only when swiped.
            isAutoLoop(false)
            addBannerLifecycleObserver(this@PhotosDetailActivity) // 添加生命周期观察者
            setIndicator(CircleIndicator(this@PhotosDetailActivity), false)
            addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // position is zero-based, so the third of five pages shows "3/5".
                override fun onPageSelected(position: Int) {
                    mBinding.tvImagesNumber.text = "${position + 1}/${newsBean.n_resource_url?.size}"
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
            // A tap turns every URL into a LocalMedia, marking URLs containing ".gif" as GIF. The
            // list and the tapped position are then sent to PicPreviewActivity.
            setOnBannerListener { _, position ->
                newsBean.n_resource_url?.apply {
                    val selectList = arrayListOf<LocalMedia>()
                    forEach {
                        val media = LocalMedia()
                        media.path = it
                        if (it.contains(".gif")) {
                            media.mimeType = PictureMimeType.ofGIF()
                        }
                        selectList.add(media)
                    }
                    PictureSelector.create(this@PhotosDetailActivity)
                        .themeStyle(R.style.picture_preview_style)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideSelectorEngine.createGlideEngine())
                    var intent =
                        Intent(this@PhotosDetailActivity, PicPreviewActivity::class.java)
                    intent.putParcelableArrayListExtra("previewSelectList", selectList)
                    intent.putExtra("position", position)
                    startActivity(intent)
                }
            }
        }
        // Clears the chips from an earlier reloadView so a retry does not add them twice.
        mBinding.groupHotTopic.removeAllViews()
        // Each topic becomes an inflated chip that opens that topic's conversation page. The group
        // is hidden when the list is empty.
        mViewModel.getTopicListByManuscriptId(newsBean.global_id.orEmpty()) { list ->
            list.forEach { model ->
                val tv =
                    LayoutInflater.from(this)
                        .inflate(R.layout.item_hot_topic_photo, null) as TextView
                tv.text = model.topicTitle
                tv.onDebouncedClick {
                    startTopicConversationDetailActivity(model.id)
                }
                mBinding.groupHotTopic.addView(tv)
            }
            if (list.isEmpty()) {
                mBinding.groupHotTopic.gone()
            } else {
                mBinding.groupHotTopic.visible()
            }
        }
        // Records a UE0004 point for the post's n_id each time the page is drawn.
        collectionPoint(
            mutableMapOf(
                "eventCode" to "UE0004",
                "bizCode" to "EB1002",
                "relationCode" to newsBean.n_id.toString()
            )
        )
    }

    /**
     * Starts the detail fetch and marks this id as read in GlobalData.
     */
    override fun initData() {
        loadNewsData()
        GlobalData.makeNewsAlreadyReadState(detailId)
    }

    /**
     * The load-state retry runs the same fetch again; reloadView clears the state that would
     * otherwise pile up.
     */
    override fun onRetryBtnClick() {
        loadNewsData()
    }

    /**
     * On success: store the bean, log the page view, draw the page, report the load, then give the
     * bean to shareUtil. Only error 41001 gets a dialog, using the server message or "此稿件已下线", and
     * closing the page on confirm. Other errors show nothing here.
     */
    private fun loadNewsData() {
        mViewModel.getDetailData(detailId, { newsBean: HomeNewsBean? ->
            detailModel = newsBean
            detailModel?.apply {
                dingPageViewLog(this, p_type, formatTime(), p_type_id)
            }
            reloadView(detailModel)
            mViewModel.onLoadSuccess()
            shareUtil?.newsModel = detailModel
        }) { e: AppException? ->
            if (e?.errCode == 41001) {
                showNormalDialog(
                    content = e?.errorMsg ?: "此稿件已下线",
                    type = 1,
                    callback = { finish() }
                )
            }
        }
    }

    /**
     * Fetches the reward state again. The callback stops if the activity is finishing or
     * destroyed, and ignores a null result.
     */
    private fun reloadRewardInfo() {
        mViewModel.refreshRewardInfo(detailId) {
            /* 防止Activity 资源被释放 NPE*/
            if (isFinishing || isDestroyed) return@refreshRewardInfo
            it ?: return@refreshRewardInfo
            // The fresh bean replaces detailModel as a whole, so later like, collect and follow
            // requests act on it.
            detailModel = it
            shareUtil?.newsModel = detailModel
            if (it.isReward()) {
                mBinding.viewRewardInfo.visible()
                mBinding.viewRewardInfo.setData(it.reward_info)
            } else {
                mBinding.viewRewardInfo.gone()
            }
        }
    }

    /**
     * Scrolls so the top of the comment block is at the top of the viewport.
     */
    private fun showComment() {
        mBinding.nsDetailBg.smoothScrollTo(0, mBinding.llComment.y.toInt())
    }

    /**
     * After a reward, scrolls to the reward panel and fetches its new state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRewardSuccess(event: RewardSuccessEvent) {
        mBinding.nsDetailBg.smoothScrollTo(0, mBinding.viewRewardInfo.y.toInt())
        reloadRewardInfo()
    }

    /**
     * 喜欢
     */
    private fun postLike(onSuccess: () -> Unit) {
        // Sends the current is_like value with the request. A success with code 1 means unliked:
        // the count drops by one and both like flags clear. Any other success code means liked.
        // For example, like_num 10 with code 1 becomes 9.
        detailModel?.apply {
            val id = n_id.orEmpty()
            // A missing n_type is sent as 1.
            val type = n_type ?: 1
            val title = n_title.orEmpty()
            mViewModel.postLike(
                1,
                id,
                type,
                title,
                n_cover_url,
                is_like(),
                u_id
            ) { success, code, msg ->
                if (success) {
                    detailModel?.apply {
                        if (code == 1) {
                            like_num -= 1
                            set_like(0)
                            isLike = false
                        } else {
                            like_num += 1
                            set_like(1)
                            isLike = true
                        }
                    }
                    onSuccess()
                } else {
                    ToastUtils.showShort(msg)
                }
            }
        }
    }

    /**
     * 收藏
     */
    fun postCollection(onSuccess: () -> Unit) {
        // Returns without a request when checkLogin() is false; unlike followNews, no launcher is
        // passed here.
        if (!checkLogin()) return
        detailModel?.apply {
            val id = n_id.orEmpty()
            val type = n_type ?: 1
            val title = n_title.orEmpty()
            // The action is 2 while isCollect is true and 1 otherwise.
            mViewModel.postCollection(
                id,
                type,
                title,
                n_cover_url,
                if (isCollect) 2 else 1,
                u_id
            ) { success, code, msg ->
                if (success) {
                    // Code 2 means the collection was removed. Both set_collection and isCollect
                    // are updated so the next request picks the opposite action.
                    if (code == 2) {
                        detailModel?.set_collection(0)
                        detailModel?.isCollect = false
                        ToastUtils.showShort("取消收藏成功")
                    } else {
                        detailModel?.set_collection(1)
                        detailModel?.isCollect = true
                        ToastUtils.showShort("收藏成功")
                    }
                    onSuccess()
                } else {
                    ToastUtils.showShort(msg)
                }
            }
        }
    }

    /**  发布完成事件，关闭当前页面 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(simpleEvent: PublishSuccessEvent) {
        // Closes this page once a publish completes.
        finish()
    }

    /**
     * A reply from the comment list saves its target first, so a login detour can reopen the
     * dialog with the same target.
     */
    override fun onClickCommentReply(
        type: Int,
        parentCId: String,
        c_id: String,
        to_u_id: String,
        nike_name: String
    ) {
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
     * Keeps detailModel, the section title and the bottom bar in step with the list. Unlike
     * reloadView, a count of 0 shows "评论 0".
     */
    override fun onNumChanged(changed: Int) {
        detailModel?.comment_num = changed
        mBinding.tvCommentTitle.text = "评论 $changed"
        mBinding.detailBottom.setNumbers(changed)
    }

    /**
     * Only OK results that carry data are handled. For REQUEST_AT_COMMENT, the first callback
     * inserts the new comment and the second clears the bottom-entry flag.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) return
        data ?: return
        if (requestCode == REQUEST_AT_COMMENT) {
            parseAtCommentResult(data, resultCode, {
                mBinding.commentList.insetComment(it)
                if (clickBottomComment) {
                    // post delays the scroll until the list has handled the inserted comment, so
                    // showComment reads llComment's position after the update.
                    mBinding.commentList.post { showComment() }
                }
            }, {
                clickBottomComment = false
            })
        }
    }

    /**
     * With no arguments, the target is a top-level comment on the post with no parent or reply
     * user.
     */
    fun setCommentParam(
        type: Int = 1,
        parentCId: String? = null,
        c_id: String = "",
        to_u_id: String = "",
        nike_name: String? = null
    ) {
        this.type = type
        this.parentCId = parentCId
        this.c_id = c_id
        this.to_u_id = to_u_id
        this.nike_name = nike_name
    }

    /**
     * When not logged in, the bottom-entry flag is cleared so a later unrelated result does not
     * scroll.
     */
    fun showCommentInputDialog(
        type: Int = 1,
        parentCId: String? = null,
        c_id: String = "",
        to_u_id: String = "",
        nike_name: String? = null
    ) {
        if (!checkLogin()) {
            clickBottomComment = false
            return
        }
        // 未指定回复对象时回复稿件作者
        startAtComment(
            this,
            type,
            detailModel,
            if (to_u_id.isEmpty()) detailModel?.u_id else to_u_id,
            c_id,
            parentCId,
            nike_name
        )
    }

    /**
     * Records the resume time and checks again whether to hide the follow button, since the login
     * may have changed while the page was away.
     */
    override fun onResume() {
        super.onResume()
        stayTime = System.currentTimeMillis()
        detailModel?.apply {
            if (isLogin() && u_id == getUserInfo().u_id) {
                mBinding.cbNavFollow.gone()
            } else {
                mBinding.cbNavFollow.visible()
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Clears the comment list before the base class tears down the activity.
     */
    override fun onDestroy() {
        mBinding.commentList.clear()
        super.onDestroy()
    }
}
