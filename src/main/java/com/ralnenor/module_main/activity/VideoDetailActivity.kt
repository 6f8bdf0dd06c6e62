/*
 * Shows a vertically paged video player for one piece of content and keeps loading more items as
 * the user swipes. The launch extras pick one of three view-model loaders (hot list, collection or
 * plain detail), used both for the first load and for each later page. Every batch reaches the
 * detailList observer, which hands it to the player and appends it to urlList, so player positions
 * index straight into urlList. The player's listener routes likes, follows, topics and comments to
 * the view model, using checkLogin with the login launcher. isShowCommentInput links the comment
 * screen to onPause, so playback is not sent to background while it is open.
 */
package com.ralnenor.module_main.activity

import android.content.Intent
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.ralnenor.lib_base.activity.BaseActivity
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.utils.formatTime
import com.ralnenor.lib_base.utils.logError
import com.ralnenor.module_main.R
import com.ralnenor.module_main.databinding.ActivityVideoDetailBinding
import com.ralnenor.module_main.manager.checkLogin
import com.ralnenor.module_main.manager.userInfo
import com.ralnenor.module_main.model.ClearPositionEvent
import com.ralnenor.module_main.model.HomeNewsBean
import com.ralnenor.module_main.model.HotTopicModel
import com.ralnenor.module_main.utils.collectionPoint
import com.ralnenor.module_main.utils.dingPageViewLog
import com.ralnenor.module_main.utils.getNewsPointCode
import com.ralnenor.module_main.utils.GlobalData
import com.ralnenor.module_main.utils.share.basicShare
import com.ralnenor.module_main.utils.share.NewsShareUtil
import com.ralnenor.module_main.utils.showNormalDialog
import com.ralnenor.module_main.view.OnVideoPostListener
import com.ralnenor.module_main.vm.VideoDetailViewModel
import com.gyf.immersionbar.ImmersionBar
import me.shouheng.utils.ktx.onDebouncedClick
import org.greenrobot.eventbus.EventBus

class VideoDetailActivity : BaseActivity<VideoDetailViewModel, ActivityVideoDetailBinding>() {

    /**
     * Keys for the launching Intent's extras; most of them are read once in initParams.
     */
    companion object {
        // intent传参
        const val DETAIL_ID = "detail_id"                        //详情ID
        const val U_ID = "u_id"                                 //作者id
        const val CHANNEL = "channel"                           //列表频道
        const val IS_MINE = "is_mine"                           //是否是我的视频
        const val INTENT_IS_FROM_COLLECTION = "intent_is_from_collection"   //是否来着合集
        const val INTENT_IS_FROM_HOT = "intent_is_from_hot"     //是否来着热榜
        const val CATEGORY_ID = "category_id"       //合集类目ID
        const val OPTION_TYPE = "option_type"       //合集类型
        const val P_TYPE = "p_type"
        const val P_TYPE_ID = "p_type_id"


        const val INTENT_TO_COMMENT = "intent_to_comment"       //是否跳转直接进评论

    }


    var detailId: String = ""  // 详情id
        set(value) {
            field = value
        }
    var uId: String = ""       // 作者id
        set(value) {
            field = value
        }
    var channel: String = ""   // 列表频道

    /**
     * The forward to shareUtil does nothing while shareUtil is still null, which is why the
     * NewsShareUtil constructor also receives isMine directly.
     */
    var isMine: Boolean = false  // 是否是我的视频
        set(value) {
            field = value
            shareUtil?.isMine = value
        }
    var is_from_collection: Boolean = false    //是否来着合集
        set(value) {
            field = value
        }
    var is_from_hot: Boolean = false     //是否来着热榜
        set(value) {
            field = value
        }
    private var category_id: String? = null   //合集类目ID
    private var option_type: String? = null   //合集类型
    private var p_type: String = "-"
    private var p_type_id: String = "-"

    private var shareUtil: NewsShareUtil? = null
    /**
     * Set to true when the comment screen opens and cleared in onActivityResult; onPause reads it.
     */
    private var isShowCommentInput = false

    /**
     * Stops a second page request while one is in flight; only the detailList observer sets it
     * back to false.
     */
    private var mIsLoadingData = false
    private lateinit var loginActivityResult: ActivityResultLauncher<Intent>
    /**
     * Mirrors the player's items in the same order: appended by the observer and replaced at the
     * current position by setCollectionVideo.
     */
    internal val urlList: MutableList<HomeNewsBean> = ArrayList()

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_video_detail)
    }

    override fun initParams() {
        // Missing extras fall back to an empty string or false, so later requests never see null
        // ids.
        detailId = intent.getStringExtra(DETAIL_ID) ?: ""
        uId = intent.getStringExtra(U_ID) ?: ""
        channel = intent.getStringExtra(CHANNEL) ?: ""
        isMine = intent.getBooleanExtra(IS_MINE, false)
        is_from_collection = intent.getBooleanExtra(INTENT_IS_FROM_COLLECTION, false)
        is_from_hot = intent.getBooleanExtra(INTENT_IS_FROM_HOT, false)
        category_id = intent.getStringExtra(CATEGORY_ID)   //合集类目ID
        option_type = intent.getStringExtra(OPTION_TYPE)   //合集类型
        p_type = intent.getStringExtra(P_TYPE)?:"-"
        p_type_id = intent.getStringExtra(P_TYPE_ID)?:"-"
    }


    override fun initView() {
        ImmersionBar.with(this).init()
        // 弹出软键盘时不调整布局
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        //此处是保持屏幕常开，不锁屏
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Must be registered during setup, before any checkLogin call that receives it; a result
        // that carries no data Intent is ignored.
        loginActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.data?.apply {
                parseLoginResult(
                    this,
                    it.resultCode,
                    LoginResultCallback(this@VideoDetailActivity)
                )
            }
        }

        // Reaching the last page asks for more. With ten items, selecting position 9 starts a
        // load, and a repeated select of 9 does nothing until the observer resets mIsLoadingData.
        mBinding.viewAliListPlayer.setOnPageSelect {
            logError("viewAliListPlayer onPageSelect position:$it")
            //切换视频后发送清除位置事件
            EventBus.getDefault().post(ClearPositionEvent(true))
            // Hot pages continue from the last item's n_id; collection pages use the last item's
            // next_nid, with 0 if there is no pack info; otherwise the original detail request is
            // sent again.
            if (it == urlList.size - 1 && !mIsLoadingData) {
                mIsLoadingData = true
                when {
                    is_from_hot -> {
                        mViewModel.getDetailHotData(urlList[it].n_id ?: "", HotDetailCallback(this))
                    }
                    is_from_collection -> {
                        mViewModel.getDetailDataByCollectionId(
                            (urlList[urlList.size - 1].video_pack_info?.next_nid
                                ?: 0).toString(),
                            channel,
                            CollectionDetailCallback(this)
                        )
                    }
                    else -> {
                        mViewModel.getDetailData(detailId, uId, channel, isMine, DetailCallback(this))
                    }
                }
            }
            // The position is checked against urlList before indexing; a valid page logs event
            // UE0004 and a page view for the item now on screen.
            if (it < urlList.size && it >= 0){
                val model = urlList[it]
                val params = mutableMapOf<String, String>()
                params["eventCode"] = "UE0004"
                params["bizCode"] = "EB1001"
                params["relationCode"] = model.n_id.toString()
                collectionPoint(params)


                dingPageViewLog(
                    model,
                    "-",
                    formatTime()
                )
            }
        }
        // Asks for the next episode of the item at this position, using its next_nid and series
        // id, with separate success and error callbacks.
        mBinding.viewAliListPlayer.setOnNextVideoClick {
            val model = urlList[it]
            mViewModel.getDetailDataByCollectionId(
                (model.video_pack_info?.next_nid ?: 0).toString(),
                model.video_pack_info?.nvpl_series_id ?: "",
                CollectionNextCallback(this),
                CollectionErrorCallback()
            )
        }
        mBinding.viewAliListPlayer.setOnVideoPost(object : OnVideoPostListener {
            override fun showLoading() {
                this@VideoDetailActivity.showLoading()
            }

            override fun hideLoading() {
                this@VideoDetailActivity.hideLoading()
            }

            //此处处理播放视频view出现的时候，记录浏览
            override fun onRecordLoadView(detailBean: HomeNewsBean) {
                mViewModel.postDetailClick(detailBean.n_id ?: "", detailBean.n_type ?: 0, detailBean.u_id)
                val n_del = detailBean.n_del
                //判断是否已经下线了
                if (n_del == null || n_del != 0) {
                    showNormalDialog(this@VideoDetailActivity, "此稿件已下线", 1, RecordOfflineCallback(this@VideoDetailActivity), false)
                } else {
                    isMine = detailBean.u_id == userInfo.u_id
                }
            }

            override fun postLike(
                homeNewsBean: HomeNewsBean,
                callback: (isSuccess: Boolean, likeNumber: Int, msg: String) -> Unit
            ) {
                mViewModel.postLike(
                    1,
                    homeNewsBean.n_id ?: "",
                    homeNewsBean.n_type ?: 1,
                    homeNewsBean.n_title ?: "",
                    homeNewsBean.n_cover_url,
                    homeNewsBean.is_like,
                    homeNewsBean.u_id,
                    callback
                )
            }


            override fun getTopicListByManuscriptId(id: String, onSuccess: (ArrayList<HotTopicModel>) -> Unit) {
                mViewModel.getTopicListByManuscriptId(id, onSuccess)
            }

            override fun setCollectionVideo(homeNewsBean: HomeNewsBean) {
                this@VideoDetailActivity.setCollectionVideo(homeNewsBean)
            }

            // Returns true when the user is not logged in, after the login flow has been started
            // with LoginSuccessModel(1), and false once the request is sent. An is_attention of 1
            // sends action 2, and 0 sends action 1.
            override fun postFollow(
                homeNewsBean: HomeNewsBean,
                callback: (Boolean, Int, String) -> Unit
            ): Boolean {
                //代表未登录
                if (!this@VideoDetailActivity.checkLogin(false, LoginSuccessModel(1), loginActivityResult)) {
                    return true
                }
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
                nike_name:String?
            ) {
                // A user who is not logged in is sent to login and the comment screen is not
                // opened.
                if (!this@VideoDetailActivity.checkLogin(
                        false,
                        LoginSuccessModel(LOGIN_FROM_COMMENT),
                        loginActivityResult
                    )
                ) {
                    return
                }
                //标记已打开评论输入
                isShowCommentInput = true
                // An empty to_u_id makes the reply target the video's author.
                startAtComment(
                    this@VideoDetailActivity,
                    type,
                    model,
                    if (to_u_id.isEmpty()) model.u_id else to_u_id,
                    c_id,
                    parentCId,
                    nike_name
                )
            }


            // Stores the comment target in the activity fields declared below.
            override fun setCommentParam(
                type: Int,
                parentCId: String?,
                c_id: String,
                to_u_id: String,
                nike_name:String?
            ) {
                this@VideoDetailActivity.type = type
                this@VideoDetailActivity.c_id = c_id
                this@VideoDetailActivity.parentCId = parentCId
                this@VideoDetailActivity.to_u_id = to_u_id
                this@VideoDetailActivity.nike_name = nike_name

            }
        })



        // Created after the player is wired; the reward switch writes "1" or "0" onto whichever
        // newsModel the share helper currently holds.
        shareUtil = NewsShareUtil(this, mBinding.root, isMine = isMine).apply {
            onRewardSwitch = {
                newsModel?.n_reward = if (it) "1" else "0"
            }
        }

    }

    var type = 1               //跳转评论的评论类型
    var c_id = ""              //被评论或被回复ID
    var parentCId: String? = null        //层主评论ID
    var to_u_id=""
    var nike_name:String?=null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The comment screen has closed, whatever its result, so the comment-input flag is cleared.
        if (requestCode == REQUEST_AT_COMMENT) isShowCommentInput = false
        // Only a successful result with a data Intent is parsed further.
        if (resultCode != RESULT_OK) return
        data?:return
        when (requestCode) {
            // A parsed comment is inserted into the player's open comment dialog, if one exists,
            // and the second callback clears the input flag.
            REQUEST_AT_COMMENT -> parseAtCommentResult(
                data,
                resultCode,
                {
                    mBinding.viewAliListPlayer.commentBottomDialog?.insetComment(it)
                },
                {
                    isShowCommentInput = false
                }
            )
        }
    }

    /**
     * Replaces the current item in both urlList and the player, which relies on the player's
     * current position lying inside urlList.
     */
    internal fun setCollectionVideo(bean: HomeNewsBean) {
        urlList[mBinding.viewAliListPlayer.currentPosition] = bean
        mBinding.viewAliListPlayer.setData(bean)

    }

    override fun initViewObservable() {
        // The first batch replaces the player's data and later batches are appended. The isEmpty
        // check has to run before addAll, or the first batch would be appended instead of set.
        mViewModel.detailList.observe(this, Observer {

            mIsLoadingData = false
            if (urlList.isEmpty()) {
                mBinding.viewAliListPlayer.setData(it)
            } else {
                mBinding.viewAliListPlayer.addMoreData(it)
            }


            urlList.addAll(it)
        })
        mBinding.imgNavMore.onDebouncedClick {
            share(true)
        }
    }

    /**
     * Does nothing until at least one item has loaded, and always shares the item at the player's
     * current position.
     */
    fun share(isTop: Boolean) {
        if (urlList.isNotEmpty()) {
            val newsModel = urlList[mBinding.viewAliListPlayer.currentPosition]
            // A top share goes through NewsShareUtil with the "content_share_top" tag; any other
            // share uses basicShare and logs UE0008 only when the share completes.
            if (isTop) {
                shareUtil?.newsModel = newsModel
                shareUtil?.share("content_share_top")
            } else {
                basicShare(newsModel, null, object : PlatformActionListener {
                    override fun onComplete(platform: Platform?, action: Int, res: HashMap<String, Any>?) {
                        val params = mutableMapOf<String, String>()
                        params["eventCode"] = "UE0008"
                        params["bizCode"] = newsModel.getNewsPointCode().toString()
                        params["relationCode"] = newsModel.n_id.toString()
                        collectionPoint(params)
                    }

                    override fun onCancel(platform: Platform?, action: Int) {
                    }

                    override fun onError(platform: Platform?, action: Int, t: Throwable?) {
                    }
                })
            }
        }
    }

    /**
     * First load, using the same three branches as paging. Only error code 41001 shows a dialog,
     * whose dismiss callback depends on the branch; other codes are ignored here.
     */
    override fun initData() {
        when {
            is_from_hot -> {
                mViewModel.getDetailHotData(detailId) { code, msg ->
                    if (code == 41001) {
                        showNormalDialog(this, msg, 1, HotDetailDismissCallback(this))
                    }
                }
            }
            is_from_collection -> {
                mViewModel.getDetailDataByCollectionId(detailId, channel) { code, msg ->
                    if (code == 41001) {
                        showNormalDialog(this, msg, 1, CollectionDetailDismissCallback(this))
                    }
                }
            }
            else -> {
               mViewModel.getDetailData(detailId, uId, channel, isMine) { code, msg ->
                   if (code == 41001) {
                       showNormalDialog(this, msg, 1, DetailDismissCallback(this))

                   }
               }
            }
        }
        // Marks the opening item as read straight away, whatever the request returns.
        GlobalData.makeNewsAlreadyReadState(detailId)


    }

    override fun onResume() {
        super.onResume()
        // Returning to the screen always tells the player it is in the foreground again.
        mBinding.viewAliListPlayer.setOnBackground(false)


    }

    override fun onPause() {
        super.onPause()
        // While the comment screen is open, the player is not told it went to background.
        if (!isShowCommentInput) mBinding.viewAliListPlayer.setOnBackground(true)
    }

    override fun isDarkStatus(): Boolean = false

    override fun onDestroy() {
        // Releases the player with its tag_2 value before the activity's own teardown.
        mBinding.viewAliListPlayer.destroy(mBinding.viewAliListPlayer.tag_2)
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
