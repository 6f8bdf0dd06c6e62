/*
 * Shows a paged feed of video manuscripts in a list player and handles the like, follow, comment,
 * share and collection-switch requests the player sends back. getListData fetches a page through
 * the view model, passes it to the player and appends it to urlList, so player positions index
 * urlList directly. A new page is requested when the last item is selected, and a pull-to-refresh
 * clears the list and reloads from page one. The login and comment screens are opened through two
 * result launchers registered in initView. isShowCommentInput tells onPause not to put the player
 * in background mode while the comment screen is open.
 */
package com.ralnenor.module_main.fragment

import android.content.Intent
import android.view.View
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.config.FragmentConfiguration
import com.ralnenor.lib_base.fragment.BaseFragment
import com.ralnenor.lib_base.utils.formatTime
import com.ralnenor.module_main.R
import com.ralnenor.module_main.activity.LOGIN_FROM_COMMENT
import com.ralnenor.module_main.activity.LoginSuccessModel
import com.ralnenor.module_main.activity.parseAtCommentResult
import com.ralnenor.module_main.activity.parseLoginResult
import com.ralnenor.module_main.activity.startAtComment
import com.ralnenor.module_main.databinding.FragmentVideoTabSelectBinding
import com.ralnenor.module_main.manager.checkLogin
import com.ralnenor.module_main.manager.userInfo
import com.ralnenor.module_main.model.ChannelItem
import com.ralnenor.module_main.model.ClearPositionEvent
import com.ralnenor.module_main.model.HomeNewsBean
import com.ralnenor.module_main.model.HotTopicModel
import com.ralnenor.module_main.utils.collectionPoint
import com.ralnenor.module_main.utils.dingPageViewLog
import com.ralnenor.module_main.utils.getNewsPointCode
import com.ralnenor.module_main.utils.showNormalDialog
import com.ralnenor.module_main.utils.share.NewsShareUtil
import com.ralnenor.module_main.utils.share.basicShare
import com.ralnenor.module_main.view.OnVideoPostListener
import com.ralnenor.module_main.vm.VideoTabSelectViewModel
import org.greenrobot.eventbus.EventBus

/**
 * The event-bus flag is matched by the explicit EventBus unregister in onDestroy.
 */
@FragmentConfiguration(useEventBus = true)
class VideoTabSelectFragment(private val channelItem: ChannelItem = ChannelItem("-3")) :
    BaseFragment<VideoTabSelectViewModel, FragmentVideoTabSelectBinding>() {

    /**
     * lateinit: any use before initView assigns it throws UninitializedPropertyAccessException; it
     * is passed to checkLogin so a login screen can report back here.
     */
    private lateinit var loginActivityResult: ActivityResultLauncher<Intent>
    /**
     * Assigned in initView and handed to startAtComment so the comment screen's result comes back
     * to the callback registered there.
     */
    private lateinit var commentActivityResult: ActivityResultLauncher<Intent>
    var isShowCommentInput = false

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_video_tab_select)
    }

    /**
     * Guards against a second page request while one is pending; only the success callback of
     * getListData resets it.
     */
    private var mIsLoadingData = false

    /**
     * Forwards the value to shareUtil. Before initView creates shareUtil, only the field is set,
     * and the constructor then receives the current value.
     */
    var isMine: Boolean = false
        set(value) {
            field = value
            shareUtil?.isMine = value
        }

    var is_from_collection = false

    var uId = 0

    var detailId: String = ""
    var channel: String = ""

    var haveNext = true

    private var shareUtil: NewsShareUtil? = null

    /**
     * Holds the same beans in the same order as the player, so a player position such as
     * currentPosition is an index into this list; every setData or addMoreData call must be
     * mirrored here.
     */
    val urlList: ArrayList<HomeNewsBean> = arrayListOf()

    override fun initView(view: View) {
        // Both settings apply to the whole host activity window: the layout is not resized when
        // the keyboard opens, and the screen stays on while videos play.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // An empty list makes the first successful getListData call use setData instead of
        // addMoreData.
        urlList.clear()

        loginActivityResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { activityResult ->
            parseLoginResult(
                activityResult.data ?: return@registerForActivityResult,
                activityResult.resultCode
            ) {
                //登录后刷新当前稿件是否为本人发布
                val position = mBinding.viewAliListPlayer.currentPosition
                // currentPosition can lie outside urlList, for example before any data arrives, so
                // it is range-checked before indexing.
                if (position >= 0 && position < urlList.size) {
                    isMine = urlList[position].u_id == userInfo.u_id
                }
            }
        }

        commentActivityResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { activityResult ->
            // The comment screen has closed, whatever its result, so the comment-input flag is cleared.
            isShowCommentInput = false
            // Both result callbacks clear the flag again, so it ends false on every path that
            // reaches this call.
            parseAtCommentResult(
                activityResult.data ?: return@registerForActivityResult,
                activityResult.resultCode,
                { isShowCommentInput = false },
                { isShowCommentInput = false }
            )
        }

        mBinding.viewAliListPlayer.apply {

            // Loads the first video of the next collection and swaps it in at the current
            // position. A missing next_nid is sent as "0" and a missing series id as "", and
            // errors are ignored.
            this.setOnNextVideoClick { currentPosition ->
                val info = urlList[currentPosition]
                //获取下一个合集的第一个视频
                mViewModel.getDetailDataByCollectionId(
                    "${info.video_pack_info?.next_nid ?: 0}",
                    "${info.video_pack_info?.nvpl_series_id ?: ""}",
                    { this@VideoTabSelectFragment.setCollectionVideo(it) },
                    { _, _ -> }
                )
            }

            // With 10 items loaded, selecting index 9 requests the next page and sets the loading
            // flag, so selecting 9 again before that page arrives sends no second request.
            this.setOnPageSelect {
                EventBus.getDefault().post(ClearPositionEvent(true))
                if (it == urlList.size - 1) {
                    if (!mIsLoadingData) {
                        getListData()
                        mIsLoadingData = true
                    }
                }

               // The view event is logged only for a valid index and only while the fragment is
               // resumed, so selections made off-screen are not counted.
               if (it < urlList.size && this@VideoTabSelectFragment.isResumed() && it >= 0) {
                    val bean = urlList[it]

                    collectionPoint(
                        mutableMapOf(
                            "eventCode" to "UE0004",
                            "bizCode" to "EB1003",
                            "relationCode" to bean.n_id.toString()
                        )
                    )

                    //埋点
                    bean.dingPageViewLog("-", formatTime())
                }
            }

            this.setOnVideoPost(object : OnVideoPostListener {
                override fun showLoading() {
                    this@VideoTabSelectFragment.showLoading()
                }

                override fun hideLoading() {
                    this@VideoTabSelectFragment.hideLoading()
                }

                override fun onRecordLoadView(detailBean: HomeNewsBean) {
                    // A null n_del counts as offline, just like any nonzero value. In that case a
                    // dialog is shown and isMine keeps its previous value.
                    if (detailBean.n_del == null || detailBean.n_del != 0) {
                        showNormalDialog(requireActivity(), "此稿件已下线", 1, {}, false)
                        return
                    } else {
                        isMine = detailBean.u_id == userInfo.u_id
                    }
                }

                override fun postLike(
                    homeNewsBean: HomeNewsBean,
                    callback: (isCancel: Boolean, error: Int, msg: String) -> Unit
                ) {
                    // Null fields get defaults before sending: n_id becomes "", n_type becomes 1
                    // and n_title becomes "".
                    mViewModel.postLike(
                        postType = 1,
                        homeNewsBean.n_id ?: "",
                        homeNewsBean.n_type ?: 1,
                        homeNewsBean.n_title ?: "",
                        homeNewsBean.n_cover_url,
                        homeNewsBean.is_like,
                        homeNewsBean.u_id,
                        callback
                    )
                }

                override fun getTopicListByManuscriptId(
                    id: String,
                    onSuccess: (list: ArrayList<HotTopicModel>) -> Unit
                ) {
                    mViewModel.getTopicListByManuscriptId(id, onSuccess)
                }

                override fun setCollectionVideo(homeNewsBean: HomeNewsBean) {
                    this@VideoTabSelectFragment.setCollectionVideo(homeNewsBean)
                }

                override fun postFollow(
                    homeNewsBean: HomeNewsBean,
                    callback: (isCancel: Boolean, error: Int, msg: String) -> Unit
                ): Boolean {
                    // Returns true when checkLogin reports false, so no follow request is sent.
                    // Returns false once the request has been handed to the view model.
                    if (!requireActivity().checkLogin(
                            false, LoginSuccessModel(1),
                            loginActivityResult
                        )
                    ) return true
                    // The action is toggled from the current state: is_attention 1 sends 2 and
                    // is_attention 0 sends 1.
                    mViewModel.postFollow(
                        homeNewsBean.u_id,
                        if (homeNewsBean.is_attention != 0) 2 else 1,
                        callback
                    )
                    return false
                }

                override fun onCommentInput(
                    model: HomeNewsBean,
                    type: Int,
                    parentCId: String?,
                    c_id: String,
                    to_u_id: String,
                    nike_name: String?
                ) {
                    // Without login, nothing opens and the flag stays false.
                    if (!requireActivity().checkLogin(
                            false,
                            LoginSuccessModel(LOGIN_FROM_COMMENT), loginActivityResult
                        )
                    ) return
                    // Set before opening the comment screen so onPause does not put the player in
                    // background mode; closing the comment screen resets it.
                    isShowCommentInput = true
                    // An empty to_u_id means no reply target, so the comment goes to the
                    // manuscript author's u_id.
                    startAtComment(
                        this@VideoTabSelectFragment,
                        type,
                        model,
                        if (to_u_id.isEmpty()) model.u_id else to_u_id,
                        c_id,
                        parentCId,
                        nike_name,
                        commentActivityResult
                    )
                }

                override fun setCommentParam(
                    type: Int,
                    parCId: String?,
                    cId: String,
                    toUId: String,
                    nikeName: String?
                ) {
                    // Copies the reply target into the fragment fields declared below getListData.
                    this@VideoTabSelectFragment.apply {
                        this.type = type
                        this.parentCId = parCId
                        this.c_id = cId
                        this.to_u_id = toUId
                        this.nike_name = nikeName
                    }
                }
            })

            this.setOnShareClick {
                share(it)
            }
        }

        // Built after the player listeners are set up and given the current isMine value. The
        // reward switch writes "1" or "0" into n_reward of whichever news model the share util
        // currently holds.
        shareUtil = NewsShareUtil(requireActivity() as ComponentActivity, mBinding.root, isMine).apply {
            this.onRewardSwitch = {
                this.newsModel?.n_reward = if (it) "1" else "0"
            }
        }

        // The first page loads while autoplay and looping are off; lazyLoadData later turns
        // autoplay on.
        getListData()
        mBinding.viewAliListPlayer.apply {
            setAutoPlay(false)
            setLoopPlay(false)
        }
    }

    /**
     * Turns on autoplay and resumes playback only when the base class triggers the lazy load.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        mBinding.viewAliListPlayer.apply {
            setAutoPlay(true)
            resumePlay()
        }
    }

    private var type = 1
    var parentCId: String? = null
    var c_id = ""
    var to_u_id = ""
    var nike_name: String? = null

    /**
     * On success, a null page is treated as empty for setData and urlList, but it is passed to
     * addMoreData unchanged. With 10 items already held, a page of 5 goes through addMoreData and
     * urlList grows to 15.
     */
    private fun getListData() {
        mViewModel.getDetailData(
            {
                mIsLoadingData = false

                mBinding.viewAliListPlayer.apply {
                    if (urlList.isEmpty()) {
                        setData(it ?: arrayListOf())
                    } else {
                        this.addMoreData(it)
                    }
                    this@VideoTabSelectFragment.urlList.addAll(it ?: arrayListOf())
                }

                // The refresh indicator is finished here for any page, empty or not; the error
                // callback finishes it on failure.
                mBinding.refreshLayout.finishRefresh()
            },
            { errCode: Int, msg: String ->
                mBinding.refreshLayout.finishRefresh()
                // Only error code 41001 shows a dialog; any other error just stops the refresh
                // indicator.
                if (errCode == 41001) {
                    requireActivity().showNormalDialog(msg, 1, {})
                }
            }
        )
    }

    /**
     * Looping is turned on while the share sheet is open and turned off again by the first
     * callback. A completed share logs UE0008 with the bean's news point code.
     */
    fun share(pos: Int) {
        if (urlList.isNotEmpty()) {
            val bean = urlList[pos]
            mBinding.viewAliListPlayer.setLoopPlay(true)
            requireActivity().basicShare(
                bean,
                {
                    mBinding.viewAliListPlayer.setLoopPlay(false)
                },
                object : PlatformActionListener {
                    override fun onComplete(
                        platform: Platform?,
                        i: Int,
                        hashMap: HashMap<String, Any>?
                    ) {
                        collectionPoint(
                            mutableMapOf(
                                "eventCode" to "UE0008",
                                "bizCode" to bean.getNewsPointCode().toString(),
                                "relationCode" to bean.n_id.toString()
                            )
                        )
                    }

                    // Cancel and error leave looping and analytics untouched.
                    override fun onCancel(platform: Platform?, i: Int) {

                    }

                    override fun onError(
                        platform: Platform?,
                        i: Int, throwable: Throwable?
                    ) {
                    }
                }
            )
        }
    }

    /**
     * Replaces the bean at the player's current position in both urlList and the player.
     * currentPosition must be a valid index, or the list assignment throws.
     */
    internal fun setCollectionVideo(bean: HomeNewsBean) {
        /**
         * 替换上一次的数据
         */
        urlList[mBinding.viewAliListPlayer.currentPosition] = bean
        mBinding.viewAliListPlayer.apply {
            setData(bean)
        }
    }

    /**
     * Load-more is disabled, so new pages come only from selecting the last item. A refresh
     * empties urlList and resets the view model's page number to 1, so the reload goes through
     * setData.
     */
    override fun initViewObservable() {
        mBinding.refreshLayout.apply {
            this.setEnableLoadMore(false)
            this.setOnRefreshListener {
                urlList.clear()
                mViewModel.setPageNum(1)
                getListData()
            }
        }
    }

    /**
     * Takes the player out of background mode and logs the same view event as a page selection for
     * the current item, when its index is valid.
     */
    override fun onResume() {
        super.onResume()
        mBinding.viewAliListPlayer.setOnBackground(false)
        if (mBinding.viewAliListPlayer.currentPosition < urlList.size
            && mBinding.viewAliListPlayer.currentPosition >= 0
        ) {
            val bean = urlList[mBinding.viewAliListPlayer.currentPosition]
            collectionPoint(
                mutableMapOf(
                    "eventCode" to "UE0004",
                    "bizCode" to "EB1003",
                    "relationCode" to bean.n_id.toString()
                )
            )
        }
    }

    /**
     * While the comment screen is open, the player is left out of background mode; the comment
     * result callback clears the flag afterwards.
     */
    override fun onPause() {
        super.onPause()
        if (!isShowCommentInput) {
            mBinding.viewAliListPlayer.setOnBackground(true)
        }
    }

    /**
     * The player is destroyed and the fragment is unregistered from EventBus before the base
     * class's onDestroy runs.
     */
    override fun onDestroy() {
        mBinding.viewAliListPlayer.destroy("video_select")
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
