/*
 * Shows the detail screen for one live broadcast and drives its player, tabs and viewer actions.
 * initView reads the id and fallback texts from the intent and creates the refresh executor;
 * initData then requests the detail by videoId. A successful load goes to initVideoStatus, which
 * stores currentLivingInfo, builds the tab pages and sets the player and status overlays. Because
 * initData needs videoId and initVideoStatus may schedule on the executor, initView has to run
 * first. Most click handlers read currentLivingInfo, so they return early or show a toast until a
 * load has succeeded, and a status poll or a countdown can later update the overlays again.
 */
package com.ralnenor.module_main.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import cn.sharesdk.framework.Platform
import com.ralnenor.lib_base.activity.BaseActivity
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.ext.load
import com.ralnenor.lib_base.ext.loadDefault
import com.ralnenor.lib_base.ext.toBundle
import com.ralnenor.lib_base.ext.tryGet
import com.ralnenor.lib_base.utils.colorIsGray
import com.ralnenor.lib_base.utils.formatTime
import com.ralnenor.module_community.activity.ReportNewActivity
import com.ralnenor.module_main.R
import com.ralnenor.module_main.databinding.ActivityLiveVideoDetailBinding
import com.ralnenor.module_main.fragment.ImageAndTextLiveVideoFragment
import com.ralnenor.module_main.fragment.LiveVideoChatFragment
import com.ralnenor.module_main.fragment.LiveVideoIntroduceFragment
import com.ralnenor.module_main.manager.checkLogin
import com.ralnenor.module_main.manager.isLogin
import com.ralnenor.module_main.adapter.NormalFragmentAdapter
import com.ralnenor.module_main.model.LiveDetailModel
import com.ralnenor.module_main.model.LiveDetailStatus
import com.ralnenor.module_main.model.LiveDetailType
import com.ralnenor.module_main.model.SetLivingDataEvent
import com.ralnenor.module_main.model.setIdentifyIcon
import com.ralnenor.module_main.utils.GlobalData
import com.ralnenor.module_main.utils.dingPageViewLog
import com.ralnenor.module_main.utils.share.ShareEnum
import com.ralnenor.module_main.utils.share.basicShare
import com.ralnenor.module_main.utils.showLiveVideoConfirmDialog
import com.ralnenor.module_main.utils.showNormalDialog
import com.ralnenor.module_main.vm.LiveVideoDetailViewModel
import com.ralnenor.module_main.widget.liveDescCountTime
import com.ralnenor.module_main.widget.video.SwitchVideoModel
import com.gyf.immersionbar.ImmersionBar
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.shouheng.utils.ktx.toast
import me.shouheng.utils.ui.ToastUtils
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * <p>
 * 直播详情
 */

class LiveVideoDetailActivity : BaseActivity<LiveVideoDetailViewModel, ActivityLiveVideoDetailBinding>() {

   /**
    * Used as the player's play tag in initPlayVideoFirstData.
    */
   val TAG = "LiveVideoDetailActivity"
   private val titles = ArrayList<String>()
   private val mFragments = ArrayList<Fragment>()
   /**
    * The video* fields start as intent extras in initView; initVideoStatus replaces them with
    * server values, and bottomShare and the intro tab read them.
    */
   var videoId = ""
   var videoIntroduce = ""
   var videoLogo = ""
   var videoShare = ""
   var videoTitle = ""//文章标题
   /**
    * Set from the subscribe callback of the countdown in initLiveNotice, so it stays uninitialized
    * when no countdown starts.
    */
   lateinit var countTimeDisposable: Disposable

   /**
    * Null until a detail load succeeds; status, follow, like, notice and comment state are all
    * read from and written into this object.
    */
   private var currentLivingInfo: LiveDetailModel? = null

   private var category_id: String? = null
   private var clickLickNum = 0
   private var isShowCommentInput = false

   private lateinit var liveVideoIntroduceFragment: LiveVideoIntroduceFragment

   private var loginActivityResult: ActivityResultLauncher<Intent>? = null
   private var parentCId: String? = null

   private lateinit var scheduled: ScheduledThreadPoolExecutor
   private lateinit var textAndImageFragment: ImageAndTextLiveVideoFragment
   /**
    * Cleared in onDestroy; it stops the countdown through takeWhile and keeps its completion and
    * error callbacks from reloading.
    */
   private var isContinueCutDown = true

   private var option_type: String? = null
   /**
    * "-" is the fallback when the intent carries no page-view source; both values go to the
    * page-view log after a successful load.
    */
   private var p_type = "-"
   private var p_type_id = "-"

   companion object {
      const val CATEGORY_ID = "category_id"
      const val OPTION_TYPE = "option_type"
      const val P_TYPE = "p_type"
      const val P_TYPE_ID = "p_type_id"

      /**
       * Intent extra keys read in initView; each missing extra becomes an empty string.
       */
      val INTENT_KET_VIDEO_ID = "intent_ket_video_id"
      val INTENT_KET_VIDEO_LOGO = "intent_ket_video_logo"
      val INTENT_KET_VIDEO_INTRODUCE = "intent_ket_video_introduce"
      val INTENT_KET_VIDEO_SHARE_URL = "intent_ket_video_share_url"
      val INTENT_KET_VIDEO_TITLE = "intent_ket_video_title"
   }

   override fun isCommonTheme(): Boolean {
      setFontTheme(R.style.Theme_AppCompat_Translucent, R.style.Theme_AppCompat_TranslucentFontSong)
      return false
   }

   override fun initParams() {
      category_id = intent.getStringExtra(CATEGORY_ID)
      option_type = intent.getStringExtra(OPTION_TYPE)
      // A missing extra keeps the "-" placeholder instead of null, so dingPageViewLog always gets
      // a non-null string.
      p_type = intent.getStringExtra(P_TYPE) ?: "-"
      p_type_id = intent.getStringExtra(P_TYPE_ID) ?: "-"
   }

   override fun initData() {
      // The success callback applies the detail to the whole page. The failure callback still
      // builds the default tabs, so the page is usable without server data.
      mViewModel.requestLiveVideoData(videoId, {
         initVideoStatus(it)
         dingPageViewLog(it, p_type = p_type, time = formatTime(), p_type_id = p_type_id)

      }, { code, msg ->
         initOtherData()
         // A code of 41001 shows a dialog whose confirm action closes the page; any other code
         // only shows a toast. In both cases msg replaces the fallback text when it is not null.
         when (code) {
            41001 -> {
               showNormalDialog(this@LiveVideoDetailActivity, msg ?: "此直播已下线", 1, { finish() })
            }
            else -> {
               toast(msg ?: "获取直播信息失败")
            }
         }

      })
      // Shows videoLogo as a placeholder image when it is set. When called from initView's flow
      // this is the logo from the intent.
      if (!TextUtils.isEmpty(videoLogo)) {
         mBinding.ivThumb.loadDefault(videoLogo)
      }
   }


   /**
    * Sets up a scheduled broadcast: the appointment button text, its toggle handler and a
    * per-second countdown to the start time.
    */
   private fun initLiveNotice(it: LiveDetailModel?) {
      if (it == null) {
         return
      }
      initNoticeStatus()
      mBinding.tvMakeNotice.setOnClickListener {
         if (checkLogin()) {
            currentLivingInfo?.let { live ->
               mViewModel.subscribe(id = videoId, isReverse = live.liveOrder) {
                  currentLivingInfo?.liveOrder = !live.liveOrder
                  initNoticeStatus()
               }
            }

         }
      }
      // timestamp is in seconds, so the current time is converted to seconds too. Example: a start
      // at 1000 with now at 940 gives offset 60.
      var offset = (it.timestamp ?: 0) - System.currentTimeMillis() / 1000
      if (offset > 0) {
         // take(offset) limits the run to offset ticks. With offset 60, liveDescCountTime receives
         // 60, 59, … 1 because of the postfix decrement, and on completion initData reloads the
         // detail so the page shows the new status.
         Observable.interval(1, TimeUnit.SECONDS, Schedulers.trampoline())
            .take(offset).takeWhile { isContinueCutDown }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
               {
                  liveDescCountTime(offset--, mBinding.tvCountDownDay, mBinding.tvCountDownHour, mBinding.tvCountDownMin, mBinding.tvCountDownSeconds)
               }
               , { if (isContinueCutDown) initData() }, {
                  if (isContinueCutDown) {
                     initData()
                  }
               }, { countTimeDisposable = it })
      }
   }

   /**
    * A null liveOrder counts as not booked, so the button shows the plain label and is not
    * selected.
    */
   private fun initNoticeStatus() {
      mBinding.tvMakeNotice.text = if (currentLivingInfo?.liveOrder == true) {
         "已预约"
      } else {
         "预约"
      }
      mBinding.tvMakeNotice.isSelected = currentLivingInfo?.liveOrder == true
   }

   /**
    * Applies a full detail response. Null is ignored, so a failed parse leaves the page as it was.
    */
   private fun initVideoStatus(it: LiveDetailModel?) {
      if (it == null) {
         return
      }
      currentLivingInfo = it
      // INVISIBLE rather than GONE keeps the comment button's space in the layout when comments
      // are off.
      if (it.nmAllowCmt == true) {
         mBinding.tvShowComment.visibility = View.VISIBLE
      } else {
         mBinding.tvShowComment.visibility = View.INVISIBLE
      }
      // If the server omits the abstract, share URL or title, the values from the intent are kept.
      videoIntroduce = it.nmAbstract ?: videoIntroduce
      videoShare = it.shareUrl ?: videoShare
      // Unlike the other fields, the logo does not keep the intent value: when tryGet yields null
      // it becomes an empty string.
      videoLogo = it.shareLogo.tryGet(0) ?: ""
      videoTitle = it.nmTitle ?: videoTitle
      //如果是图文直播 就初始化图文直播的Fragment，否则初始化其他的
      if (it.imageText) {
         initWithImageAndTextLive()
         textAndImageFragment.setData(videoId)
      } else {
         initOtherData()
      }

      //设置状态
      if (it.nmAllowCmt == true) {
         (mFragments[1] as LiveVideoChatFragment).setNotice(it.official)
         // The first argument is true only when liveStatus equals 2; a missing onlineId is sent as
         // an empty string.
         EventBus.getDefault().post(SetLivingDataEvent(currentLivingInfo?.liveStatus == 2, currentLivingInfo?.onlineId
            ?: ""))
      }
      //视频区下面内容
      mBinding.liveAvatar.load(it.avatar, R.drawable.default_avatar)
      mBinding.ivCert.setIdentifyIcon(it.authenticationType)
      mBinding.tvLiveName.text = it.nickname
      initAttentionStatus()

      // The status checks are separate ifs, not an else chain. Only one of them matches a given
      // status value, but the LIVING check below also schedules polling.
      if (it.liveStatus == LiveDetailStatus.LIVING_NOTICE.value) {
         mBinding.rlVideoCantClick.visibility = View.VISIBLE
         mBinding.clMakeAppointment.visibility = View.VISIBLE
         initLiveNotice(it)
      }
      if (it.liveStatus == LiveDetailStatus.LIVING_FINISH.value) {
         //视频不可点击
         mBinding.rlVideoCantClick.visibility = View.VISIBLE
         mBinding.clLivingEnd.visibility = View.VISIBLE
      }
      //直播中每10秒刷新一次观看人数和直播状态
      if (it.liveStatus == LiveDetailStatus.LIVING.value) {
         // Polls every 10 seconds after a 10-second delay on the executor made in initView. It
         // runs until shutdownNow in onDestroy.
         scheduled.scheduleAtFixedRate({
            refreshWatchNumAndLiveStatus()
         }, 10, 10, TimeUnit.SECONDS)
      }
      // An image-only broadcast shows just the first cover, hides the player and returns before
      // any player setup.
      if (it.liveType == LiveDetailType.LIVING_IMAGE.value) {
         mBinding.ivThumb.visibility = View.VISIBLE
         mBinding.videoPlay.visibility = View.GONE
         mBinding.ivFirstPlay.visibility = View.GONE
         mBinding.ivThumb.loadDefault(it.nmCoverUrls?.get(0))
         return
      } else {
         mBinding.ivThumb.visibility = View.GONE
         initPlayVideoFirstData(it)
         //断连 不可点击
         if (it.liveStatus == LiveDetailStatus.LIVING.value && it.disconnect) {
            mBinding.rlVideoCantClick.visibility = View.VISIBLE
            mBinding.rlLiveInterrupt.visibility = View.VISIBLE
         } else {
            mBinding.videoPlay.visibility = View.VISIBLE
            // Only replays show the manual play button; a live stream instead starts on its own
            // below, and other statuses keep it hidden.
            if (it.liveStatus == LiveDetailStatus.LIVING_PLAYBACK.value) {
               mBinding.ivFirstPlay.visibility = View.VISIBLE
            } else {
               mBinding.ivFirstPlay.visibility = View.GONE
            }
            if (it.liveStatus == LiveDetailStatus.LIVING.value) {
               //隐藏底部的按键
               mBinding.videoPlay.setBottomSeekBarGone()
               //如果是直播中需要自动播放
               mBinding.videoPlay.startPlayLogic()
            }
         }
      }
   }

   /**
    * Configures the player: a center-cropped cover thumbnail, no title or back button, and a list
    * of three quality URLs.
    */
   private fun initPlayVideoFirstData(it: LiveDetailModel) {
      //设置缩略图
      val imageView = ImageView(this)
      imageView.scaleType = ImageView.ScaleType.CENTER_CROP
      imageView.loadDefault(it.nmCoverUrls?.get(0))

      //隐藏标题和返回键
      mBinding.videoPlay.titleTextView.visibility = View.GONE
      mBinding.videoPlay.backButton.visibility = View.GONE

      // Starts from the shared base options, then turns caching off and allows touch gestures only
      // when the status is not LIVING, so a live stream cannot be dragged.
      getGSYVideoOptionBuilder()
         .setThumbImageView(imageView)
         .setCacheWithPlay(false)//直播 不需要缓存
         .setPlayTag(TAG)
         .setIsTouchWiget(it.liveStatus != LiveDetailStatus.LIVING.value)
         .build(mBinding.videoPlay)

      // def is the base stream. flv and hd each fall back to def when empty, so all three entries
      // hold a URL whenever def does.
      val normalUrl = it.liveUrls?.def
      val lowUrl = if (TextUtils.isEmpty(it.liveUrls?.flv)) {
         it.liveUrls?.def
      } else {
         it.liveUrls?.flv
      }
      val hightUrl = if (TextUtils.isEmpty(it.liveUrls?.hd)) {
         it.liveUrls?.def
      } else {
         it.liveUrls?.hd
      }

      // The list order is fixed: the first entry always uses def, the second flv or def, the third
      // hd or def.
      val sd = SwitchVideoModel("流畅", normalUrl)
      val standard = SwitchVideoModel("标准", lowUrl)
      val hight = SwitchVideoModel("高清", hightUrl)
      val videos = ArrayList<SwitchVideoModel>()
      videos.add(sd)
      videos.add(standard)
      videos.add(hight)
      mBinding.videoPlay.setUp(videos, false, "")
   }

   /**
    * Rebuilds the tab list from scratch, so repeated calls (for example after a reload) do not
    * stack duplicate tabs.
    */
   private fun initOtherData() {
      mFragments.clear()
      titles.clear()
      titles.add("简介")
      //简介Fragment
      liveVideoIntroduceFragment = LiveVideoIntroduceFragment()
      mFragments.add(liveVideoIntroduceFragment)

      //允许评论时才显示聊天
      if (currentLivingInfo?.nmAllowCmt != false) {
         titles.add("聊天")
         val liveVideoChatFragment = LiveVideoChatFragment(currentLivingInfo?.onlineId
            ?: "", currentLivingInfo?.official ?: "")
         mFragments.add(liveVideoChatFragment)
      }

      liveVideoIntroduceFragment.setData(videoIntroduce, videoTitle)

      mBinding.viewPager.adapter = NormalFragmentAdapter(supportFragmentManager, mFragments, titles)
      mBinding.tabLayout.setupWithViewPager(mBinding.viewPager, false)
      // A limit of 2 keeps both neighbouring pages alive, so the chat page is not rebuilt when the
      // user swipes away and back.
      mBinding.viewPager.offscreenPageLimit = 2
      mBinding.viewPager.currentItem = 0
   }

   /**
    * Same layout as initOtherData plus a last image-and-text tab, at index 2 with chat or index 1
    * without. initVideoStatus passes videoId to that tab right after this call.
    */
   private fun initWithImageAndTextLive() {
      //图文直播，加图文
      mFragments.clear()
      titles.clear()
      titles.add("简介")
      liveVideoIntroduceFragment = LiveVideoIntroduceFragment()
      mFragments.add(liveVideoIntroduceFragment)

      if (currentLivingInfo?.nmAllowCmt != false) {
         titles.add("聊天")
         val liveVideoChatFragment = LiveVideoChatFragment(currentLivingInfo?.onlineId
            ?: "", currentLivingInfo?.official ?: "")
         mFragments.add(liveVideoChatFragment)
      }
      titles.add("图文")

      textAndImageFragment = ImageAndTextLiveVideoFragment()
      mFragments.add(textAndImageFragment)

      liveVideoIntroduceFragment.setData(videoIntroduce, videoTitle)

      mBinding.viewPager.adapter = NormalFragmentAdapter(supportFragmentManager, mFragments, titles)
      mBinding.tabLayout.setupWithViewPager(mBinding.viewPager, false)
      mBinding.viewPager.currentItem = 0
   }


   override fun initView() {
      ImmersionBar.with(this)
         .statusBarView(mBinding.viewStatus)
         .init()
      // Replaces the view model field with the activity-scoped instance before any request is
      // made.
      val viewModelProvider = ViewModelProvider(this)
      mViewModel = viewModelProvider.get(LiveVideoDetailViewModel::class.java)
      videoId = intent.getStringExtra(INTENT_KET_VIDEO_ID) ?: ""
      // Marks the item as read as soon as the page opens, before the detail loads.
      GlobalData.makeNewsAlreadyReadState(videoId)

      videoIntroduce = intent.getStringExtra(INTENT_KET_VIDEO_INTRODUCE) ?: ""
      videoLogo = intent.getStringExtra(INTENT_KET_VIDEO_LOGO) ?: ""
      videoShare = intent.getStringExtra(INTENT_KET_VIDEO_SHARE_URL) ?: ""
      videoTitle = intent.getStringExtra(INTENT_KET_VIDEO_TITLE) ?: ""

      //设置全屏按键功能
      mBinding.videoPlay.enlargeImageRes = R.drawable.live_video_full_screem_icon
      mBinding.videoPlay.shrinkImageRes = R.drawable.live_video_cancel_full_screem
      // Enters window fullscreen, then lets the orientation helper rotate; a null helper is
      // skipped.
      mBinding.videoPlay.fullscreenButton.setOnClickListener {
         //直接横屏
         mBinding.videoPlay.startWindowFullscreen(this, true, true)
         val orientationUtils = mBinding.videoPlay.getOrienUtils()
         orientationUtils?.resolveByClick()
      }
      //关闭直播页面
      mBinding.ivCloseLive.setOnClickListener {
         onBackPressed()
      }

      mBinding.ivFirstPlay.setOnClickListener {
         mBinding.videoPlay.startPlayLogic()
         mBinding.ivFirstPlay.visibility = View.GONE
      }

      mBinding.tvAttention.setOnClickListener {
         if (currentLivingInfo == null) {
            ToastUtils.showShort("未获取到该用户信息，无法点击关注")
            return@setOnClickListener
         }
         // When the user is not logged in, the launcher's result handler in initViewObservable
         // calls followPerson after a successful login.
         if (checkLogin(loginModel = LoginSuccessModel(1), activityResult = loginActivityResult)) {
            followPerson()
         }
      }

      mBinding.liveAvatar.setOnClickListener {
         if (currentLivingInfo == null) {
            ToastUtils.showShort("未获取当前直播者信息！")
            return@setOnClickListener
         } else {
            this@LiveVideoDetailActivity.startPersonalPageActivity(currentLivingInfo?.userId)
         }

      }
      //每十秒更新一下当前的状态
      scheduled = ScheduledThreadPoolExecutor(2)
   }

   /**
    * Toggles the follow state: type 2 when already following, 1 otherwise. On success attention
    * becomes typeTemp == 1, so 1 sets it to true and 2 sets it to false.
    */
   private fun followPerson() {
      var typeTemp = if (currentLivingInfo?.attention == true) 2 else 1
      mViewModel.postFollow(currentLivingInfo?.userId ?: "", typeTemp) { isSuccess, code, msg ->
         if (isSuccess) {
            currentLivingInfo?.let { it.attention = typeTemp == 1 }
            initAttentionStatus()
         } else {
            ToastUtils.showShort(msg)
         }
     }
   }
   override fun initViewObservable() {
      mBinding.tvShowComment.setOnClickListener {
         //1.判断是否登录

         if (checkLogin()) {
            if (currentLivingInfo == null) {
               ToastUtils.showShort("未获取视频信息，无法评论")
               return@setOnClickListener
            }
            setCommentParam()
            showCommentInputDialog()
         }
      }

      //点赞动画
      mBinding.likeView.addLikeImage(R.drawable.ic_live_like)
      mBinding.ivLike.setOnClickListener {
         // The like animation plays on every tap unless colorIsGray is set; the request itself is
         // sent only while like is false.
         if (!colorIsGray) {
            mBinding.likeView.addFavor()
         }

         // A null like flag sends no request. Once a like succeeds the flag becomes true, so later
         // taps only play the animation.
         if (currentLivingInfo?.like == false) {
            likeLive {
            }
         }
      }

      // Sharing needs loaded data, because bottomShare uses the server's title, text, logo and
      // URL.
      mBinding.ivShare.setOnClickListener {
         if (currentLivingInfo == null) {
            return@setOnClickListener
         }
         bottomShare()
      }

      // Registered here so that the follow button's login flow can resume with followPerson once
      // login returns data.
      loginActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
         result?.data?.let {
            parseLoginResult(it, result.resultCode) { followPerson() }
         }
      }
   }

   fun setCommentParam(type: Int = 1, parentCId: String? = null, c_id: String = "", to_u_id: String = "", nike_name: String? = null) {
      this.type = type
      this.parentCId = parentCId
      this.c_id = c_id
      this.to_u_id = to_u_id
      this.nike_name = nike_name
   }

   /**
    * The share sheet offers a complaint entry; choosing it opens the report screen with this
    * video's id under "id".
    */
   private fun bottomShare() {
      val sp = Platform.ShareParams()
      sp.title = videoTitle
      sp.text = videoIntroduce
      sp.imageUrl = videoLogo
      sp.url = videoShare
      basicShare(sp, showComplain = true, onShareClick = {
         if (it == ShareEnum.COMPLAINT) {
            val intent = Intent(this, ReportNewActivity::class.java)
            intent.putExtras(arrayOf<Pair<String, Any?>>("id" to videoId).toBundle()!!)
            startActivity(intent)
         }
      })

   }

   /**
    * On success the local like flag is inverted (null counts as false) and then onSuccess runs.
    */
   private fun likeLive(onSuccess: () -> Unit) {
      currentLivingInfo?.apply {
         mViewModel.likeLive(this.nmId) {
            currentLivingInfo?.like = !(currentLivingInfo?.like ?: false)
            onSuccess()
         }
      }
   }

   override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
      super.onActivityResult(requestCode, resultCode, data)
      // The flag is cleared before the result check, so onPause pauses the video again even when
      // the comment page was cancelled.
      if (requestCode == REQUEST_AT_COMMENT) {
         isShowCommentInput = false
      }
      if (resultCode != Activity.RESULT_OK) {
         return
      }

      data?.run {
         if (requestCode == REQUEST_AT_COMMENT) {
            // After a posted comment, a live stream refreshes the chat list, while any other
            // status uses the playback variant; both need the chat tab at index 1.
            parseAtCommentResult(this, resultCode, onSuccess = {
               if ((currentLivingInfo?.liveStatus == LiveDetailStatus.LIVING.value)) {
                  (mFragments[1] as LiveVideoChatFragment).refreshChatList(true)
               } else {
                  (mFragments[1] as LiveVideoChatFragment).refreshChatListForPlayBack()
               }
            }, onCancel = { isShowCommentInput = false })
         }
      }
   }

   /*
   *   type 1 是直播间评论，type==2是评论评论， currentLivingInfo?.nmTitle 返回新闻标题
   *   parentCId 是父id，二级回复去用
   *   c_id是postId，评论， to_u_id回复用,后端评论表数据（被回复都的人的数据）
   * */
   private var type = 1
   private var c_id = ""
   private var to_u_id = ""
   private var nike_name: String? = null

   /**
    * Sets isShowCommentInput so the video keeps playing while the input page is open. An empty
    * to_u_id sends the reply to the streamer's userId.
    */
   fun showCommentInputDialog(type: Int = 1, parentCId: String? = null, c_id: String = "", to_u_id: String = "", nike_name: String? = null) {
      if (!checkLogin()) {
         return
      }
      isShowCommentInput = true
      startAtComment(type, currentLivingInfo?.onlineId, if (to_u_id.isEmpty()) currentLivingInfo?.userId else to_u_id, c_id, parentCId, nike_name, currentLivingInfo?.nmTitle, 6)
   }

   /**
    * A null attention counts as not followed.
    */
   private fun initAttentionStatus() {
      if (currentLivingInfo?.attention == true) {
         mBinding.tvAttention.text = "已关注"
         mBinding.tvAttention.isSelected = true
      } else {
         mBinding.tvAttention.text = "关注"
         mBinding.tvAttention.isSelected = false
      }
   }

   /**
    * Base player options shared by initPlayVideoFirstData, which overrides caching and touch. The
    * header map is empty, so no extra request headers are sent.
    */
   fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder {
      val header = HashMap<String, String>()
      val gsyVideoOptionBuilder = GSYVideoOptionBuilder()
         .setCacheWithPlay(true)
         .setIsTouchWiget(true)
         .setRotateViewAuto(false)
         .setAutoFullWithSize(true)
         .setMapHeadData(header)
         .setNeedShowWifiTip(false)
         .setShowFullAnimation(false)
         .setNeedLockFull(true)
         .setSeekRatio(1f)
         .setFullHideActionBar(true)
         .setFullHideStatusBar(true)
      return gsyVideoOptionBuilder
   }

   override fun getDataBindingConfig(): DataBindingConfig {
      return DataBindingConfig(R.layout.activity_live_video_detail)
   }

   override fun onPause() {
      super.onPause()
      //评论输入页打开时不暂停播放
      if (!isShowCommentInput) {
         // clickLickNum is reset on every pause.
         mBinding.videoPlay.onVideoPause()
      }
      clickLickNum = 0
   }

   override fun onResume() {
      super.onResume()
      mBinding.videoPlay.onVideoResume()
   }

   override fun onDestroy() {
      // Order matters: stop the countdown and the poller first so none of their callbacks touch
      // the player or view after release. The isInitialized check covers a destroy before initView
      // ran.
      isContinueCutDown = false
      if (::scheduled.isInitialized) {
         scheduled.shutdownNow()
      }
      mBinding.videoPlay.release()
      super.onDestroy()
   }

   override fun onBackPressed() {
      // When the player is in window fullscreen, this back press only leaves fullscreen.
      if (GSYVideoManager.backFromWindowFull(this)) {
         return
      }
      //退出的时候捕捉是否关注 直播间非订阅状态且处于登录状态下 可以直接关注
      if (currentLivingInfo != null && currentLivingInfo?.attention != true && isLogin()) {
         val name = currentLivingInfo?.nickname ?: ""
         val logo = currentLivingInfo?.avatar ?: ""
         showLiveVideoConfirmDialog(this, name, logo, null,
            {
               var typeTemp = if (currentLivingInfo?.attention == true) 2 else 1
               mViewModel.postFollow(currentLivingInfo?.userId ?: "", typeTemp) { isSuccess, code, msg ->
                  if (isSuccess) {
                     currentLivingInfo?.attention = typeTemp == 1
                     ToastUtils.showShort("关注成功")
                  } else {
                     ToastUtils.showShort(msg)
                  }
                  finishLivePage()
               }
            },
            { finishLivePage() },
            { }
         )
      } else {
         finishLivePage()
      }
   }

   /**
    * Detaches the player callbacks and then calls the base back handling directly, so the follow
    * prompt is not shown again.
    */
   private fun finishLivePage() {
      mBinding.videoPlay.setVideoAllCallBack(null)
      super.onBackPressed()
   }

   /**
    * 刷新观看人数和直播状态
    */
   fun refreshWatchNumAndLiveStatus() {
      // Called from the executor every 10 seconds; it does nothing until a detail has loaded. The
      // new status is stored and only the overlays are updated.
      currentLivingInfo?.apply {
         mViewModel.getWatchNumAndLiveStatus(this.nmId) {
            currentLivingInfo?.liveStatus = it.liveStatus
            initVideoStatus(liveStatus = it.liveStatus, liveInterrupt = it.disconnect)
         }
      }
   }

   /**
    * 根据播放状态及直播间类型初始化视频
    */
   private fun initVideoStatus(liveStatus: Int, liveInterrupt: Boolean) {
      // Replay and live both uncover the player; a live disconnect covers it again and hides the
      // appointment, ended and play views.
      if (liveStatus == LiveDetailStatus.LIVING_PLAYBACK.value || liveStatus == LiveDetailStatus.LIVING.value) {
         //直播间可点击
         mBinding.rlVideoCantClick.visibility = View.GONE
         //如果开播时是直播中或预约的，需要初始化播放状态
         if (liveStatus == LiveDetailStatus.LIVING.value && liveInterrupt) {
            //直播中断，显示断连
            mBinding.rlVideoCantClick.visibility = View.VISIBLE
            mBinding.rlLiveInterrupt.visibility = View.VISIBLE
            mBinding.clMakeAppointment.visibility = View.GONE
            mBinding.clLivingEnd.visibility = View.GONE
            mBinding.ivFirstPlay.visibility = View.GONE
         } else {
            mBinding.rlLiveInterrupt.visibility = View.GONE
            // The play button comes back only when the player is not already playing, so an
            // ongoing stream is not covered.
            if (!mBinding.videoPlay.isInPlayingState) {
               mBinding.ivFirstPlay.visibility = View.VISIBLE
            }
         }
      }
      //直播预约进行中
      if (liveStatus == LiveDetailStatus.LIVING_NOTICE.value) {
         //视频不可点击
         mBinding.rlVideoCantClick.visibility = View.VISIBLE
         mBinding.clMakeAppointment.visibility = View.VISIBLE
         // Re-runs the notice setup with the stored detail, which rebinds the button and starts
         // another countdown from its timestamp.
         initLiveNotice(currentLivingInfo)
      }
      //直播已结束
      if (liveStatus == LiveDetailStatus.LIVING_FINISH.value) {
         //视频不可点击
         mBinding.rlVideoCantClick.visibility = View.VISIBLE
         mBinding.clLivingEnd.visibility = View.VISIBLE
      }
   }

   /**
    * Formats a count with a "w" suffix for ten-thousands, keeping one digit of the remainder:
    * 12345 gives "1.2w", 9999 gives "9999" and null gives "0".
    */
   private fun transformNum(num: Int?): String {
      return if ((num ?: 0) < 10000) {
         num?.toString() ?: "0"
      } else {
         "${num!! / 10000}.${(num % 10000) / 1000}w"
      }
   }


}
