/*
 * Hosts a translucent comment input screen that reads its target and reply details from the
 * launching intent into two request bodies, one for news and live comments and one for other
 * business types. On open it restores any saved draft for the current item or shows a hint, and it
 * can fill the input with AI-generated text or attach one picked image. Sending uploads the image
 * first if one is set, then runs a coroutine that calls one of three endpoints. Every request
 * stage is routed through handleResultData, which drives the loading UI, the toasts and closing
 * the screen. finish() cancels any running request, saves the input as a draft and returns a
 * result.
 */
package com.ralnenor.module_main.activity

import android.animation.Animator
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.ralnenor.lib_base.activity.BaseActivity
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.ext.animateHeight
import com.ralnenor.lib_base.ext.dp
import com.ralnenor.lib_base.ext.gone
import com.ralnenor.lib_base.ext.load
import com.ralnenor.lib_base.ext.visible
import com.ralnenor.lib_base.utils.getPreferencesString
import com.ralnenor.lib_base.utils.putPreferencesStringCommit
import com.ralnenor.lib_base.utils.toastShort
import com.ralnenor.lib_common.utils.AppUtils
import com.ralnenor.lib_common.utils.KeyBoardUtils
import com.ralnenor.lib_network.base.AppResult
import com.ralnenor.lib_network.request.ApiEmptyResponse
import com.ralnenor.lib_network.request.ApiErrorResponse
import com.ralnenor.lib_network.request.ApiResponse
import com.ralnenor.lib_network.request.ApiSuccessResponse
import com.ralnenor.lib_network.request.AppException
import com.ralnenor.lib_network.request.ExceptionHandle
import com.ralnenor.lib_network.request.NewRetrofitHelper
import com.ralnenor.lib_network.request.RequestAction
import com.ralnenor.lib_network.request.RequestStatus
import com.ralnenor.lib_network.request.ResultData
import com.ralnenor.module_main.R
import com.ralnenor.module_main.databinding.ActivityCommentInputBinding
import com.ralnenor.module_main.interf.IUploadCallBack
import com.ralnenor.module_main.model.AtCommentModel
import com.ralnenor.module_main.net.CommentApiService
import com.ralnenor.module_main.net.commentApiService
import com.ralnenor.module_main.utils.checkPermissionsWithDenied
import com.ralnenor.module_main.utils.getStringPaths
import com.ralnenor.module_main.utils.isRunBackgrand
import com.ralnenor.module_main.utils.uploadFileSync
import com.ralnenor.module_main.view.comment.AddCommentVO
import com.ralnenor.module_main.view.comment.AddNewsCommentVO
import com.ralnenor.module_main.vm.CommentInputVM
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.shuyu.gsyvideoplayer.GSYVideoManager

import java.io.Serializable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.shouheng.utils.ktx.onDebouncedClick
import me.shouheng.utils.stability.L

/**
 * 评论input窗口 Activity
 */
class AtCommentInputActivity : BaseActivity<CommentInputVM, ActivityCommentInputBinding>() {

    /**
     * Request body for addComment, used when type is not 6 and bizType is not 1; its fields come
     * from setCommentParams, the image fields from setSelectImageInfo and the upload, and the
     * content from comment().
     */
    var commentParamsVO: AddCommentVO = AddCommentVO()
    /**
     * Request body for both addNewsComment and addLiveComment; setCommentParams fills it only when
     * bizType is 1, and comment() overwrites n_type just before the call.
     */
    var commentParamsNewsVO: AddNewsCommentVO = AddNewsCommentVO()

    /**
     * Recreated on every comment() call on the Main dispatcher with dialogJob as its parent, so
     * cancelling dialogJob in finish() stops the request coroutine that is running.
     */
    var commentScope: CoroutineScope? = null
    var dialogJob: Job? = null

    /**
     * Holds the "commentId" extra, or an empty string when that extra is absent.
     */
    var commentId: String = ""//最终主键id（评论id或者回复id（如果有回复id的情况下））

    /**
     * Comes from the "n_id" extra; it is the id passed to AI generation and the suffix of the
     * draft preference key, which ends in "null" when the extra is missing.
     */
    var currentDetailId: String? = null
    /**
     * Set by onActivityResult and cleared by the delete button; a non-empty value makes
     * requestComment upload the image before posting.
     */
    protected var imageLocalPath: String? = null


    /**
     * Toggled by ivScale; while true, the global layout listener keeps refitting the input height
     * to the visible window.
     */
    private var isScaleBig = false //是否已经是扩大状态
    /**
     * True from animation start until end or cancel; the layout listener skips its work meanwhile,
     * so a resize animation does not restart itself on every layout pass.
     */
    var isScaling = false   //是否执行动画中

    /**
     * Read from "n_type": 1 shows the AI button, 6 hides the image and AI buttons and sends
     * through the live endpoint, and any other value hides the AI button.
     */
    private var type = 0 //n_type 类型

    private fun isShowAiComment(): Boolean = type == 1

    val apiService: CommentApiService = NewRetrofitHelper.getService(CommentApiService::class.java)

    override fun isCommonTheme(): Boolean {
        setFontTheme(R.style.ActivityTranslucentTheme, R.style.ActivityTranslucentThemeFontSong)
        return false
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_comment_input)
    }

    /**
     * Read from the "bizType" extra in setCommentParams: 2 maps to "MSGBOARD", 3 to "POST_BAR",
     * and any other value to "NEWS"; only 1 selects the news endpoint.
     */
    private var bizType = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        // Portrait is locked before super.onCreate on every API level except 26, where a
        // translucent activity may not request a fixed orientation.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            //做个兼容处理
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        super.initView()


        // type is read before the visibility branch below, and isShowAiComment depends on it.
        type = intent.getIntExtra("n_type", 0)
        currentDetailId = intent.getStringExtra("n_id")
        if (type == 6//
            || type == 6
        ) {
            mBinding.ivSelectImage.gone()
            mBinding.aiCommentButton.gone()
        } else if (!isShowAiComment()) {
            // INVISIBLE keeps the AI button's space, and ivSelectImage is re-anchored to its start
            // with the end constraint unset, so the image button takes the AI button's place.
            mBinding.aiCommentButton.visibility = View.INVISIBLE
            (mBinding.ivSelectImage.layoutParams as ConstraintLayout.LayoutParams).let {
                it.startToStart = R.id.aiCommentButton
                it.endToEnd = ConstraintLayout.LayoutParams.UNSET
                mBinding.ivSelectImage.layoutParams = it
            }
        }

        // This "type" extra is separate from "n_type": 1 means a top-level comment and any other
        // value a reply, as handled in setCommentParams.
        val integer = intent.getIntExtra("type", 0)
        val stringExtra = intent.getStringExtra("n_id")
        val stringExtra1 = intent.getStringExtra("to_u_id")
        val stringExtra2 = intent.getStringExtra("commentId")
        setCommentParams(
            integer,
            stringExtra,
            stringExtra1,
            stringExtra2 ?: ""
        )
        // The hint is set after currentDetailId is assigned above, because the draft lookup builds
        // its key from that id.
        val stringExtraHint = intent.getStringExtra("hintStr");
        setCommentHint(stringExtraHint)
    }

    override fun onResume() {
        super.onResume()
        // The keyboard is reopened on every resume, including a return from the image picker or
        // the preview.
        showInput()
    }

    override fun onPause() {
        super.onPause()
        mBinding.etInput.clearFocus()
        KeyBoardUtils.hideKeyboard(mBinding.etInput)
    }

    override fun onStop() {
        super.onStop()
        // After 50 ms, the shared video player is paused only if isRunBackgrand() returns true at
        // that moment.
        Handler().postDelayed({
            if (isRunBackgrand()) {
                GSYVideoManager.onPause()
            }
        }, 50)
    }

    fun showInput() {
        // Focus and the keyboard are requested 200 ms later on the input's message queue, after
        // the view has been attached and laid out.
        mBinding.etInput.postDelayed({
            mBinding.etInput.requestFocus()
            mBinding.etInput.isFocusableInTouchMode = true
            mBinding.etInput.isFocusable = true
            KeyBoardUtils.openKeybord(
                mBinding.etInput,
                this
            )
        }, 200)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // A tap on the dimmed root closes the screen; clBottom gets an empty click handler so taps
        // inside the panel are consumed there and do not reach the root.
        mBinding.root.onDebouncedClick {
            finish()
        }
        mBinding.clBottom.onDebouncedClick {

        }
        // Empty text only shows a toast; otherwise the keyboard is hidden before the request
        // starts.
        mBinding.tvSend.onDebouncedClick {
            if (TextUtils.isEmpty(mBinding.etInput.text.toString())) {
                ToastUtils.showShort("请输入内容")
                return@onDebouncedClick
            }
            mBinding.etInput.clearFocus()
            KeyBoardUtils.hideKeyboard(mBinding.etInput)
            requestComment()//开始请求评论
        }

        mBinding.ivSelectImage.onDebouncedClick {
            //申请文件读写权限
            checkPermissionsWithDenied({
                //has permission
            }, 65288, 65281)
        }

        // aiCommentWorking guards against overlap: taps while it is true are ignored, and the
        // callback clears it and replaces the input text with the generated content.
        mBinding.aiCommentButton.onDebouncedClick {
            if (aiCommentWorking.value == false) {
                aiCommentWorking.value = true
                mViewModel.aiCommentContent(currentDetailId ?: "") {
                    aiCommentWorking.value = false
                    mBinding.etInput.setText(it)
                }
            }
        }

        // The label follows the flag, showing a generating text while a request is running.
        aiCommentWorking.observe(this) {
            mBinding.aiCommentButton.text = if (it == true) "生成中..." else "AI生成评论"
        }


        // The preview opens only when an image has been picked.
        mBinding.ivImage.onDebouncedClick {
            imageLocalPath?.let { it1 -> previewMediaActivity(it1) }
        }
        mBinding.ivDelete.onDebouncedClick {
            imageLocalPath = null
            mBinding.ivImage.gone()
            mBinding.ivDelete.gone()
        }

        mBinding.etInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Send stays enabled only while the input has text; a null sequence counts as
                // empty.
                mBinding.tvSend.isEnabled = s?.isNotEmpty() == true
            }
        })

        // Runs on every layout change, such as the keyboard opening or closing, and only while
        // expanded and not animating. It animates to the visible frame height minus 42.dp and both
        // image view heights, e.g. 1200 − 126 (42.dp at density 3) − 300 − 90 = 684 px.
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener {
            if (isScaleBig && !isScaling) {
                val rect = Rect()
                window?.decorView?.getWindowVisibleDisplayFrame(rect)
                if (mBinding.etInput.height != rect.height() - 49.dp) {
                    mBinding.etInput.animateHeight(
                        rect.height() - 42.dp//标题高度
                                - mBinding.ivImage.height//选择图片高度
                                - mBinding.ivSelectImage.height
                        , 200
                    , object : Animator.AnimatorListener{
                        override fun onAnimationStart(animation: Animator) {
                            isScaling = true
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            isScaling = false
                        }

                        override fun onAnimationCancel(animation: Animator) {
                            isScaling = false
                        }

                        override fun onAnimationRepeat(animation: Animator) {

                        }

                    })
                }
            }
        }
        // The flag flips before the animation starts, so the layout listener sees the new state.
        // Collapsing returns to a fixed 49.dp, while expanding uses the same height formula as the
        // layout listener.
        mBinding.ivScale.onDebouncedClick {
            val realHeight = if (isScaleBig) {
                isScaleBig = false
                mBinding.ivScale.setImageResource(R.drawable.common_input_scale_big)
                49.dp
            } else {
                isScaleBig = true
                mBinding.ivScale.setImageResource(R.drawable.common_input_scale_small)
                val rect = Rect()
                window?.decorView?.getWindowVisibleDisplayFrame(rect)
                rect.height() - 42.dp//标题高度
                        - mBinding.ivImage.height//选择图片高度
                        - mBinding.ivSelectImage.height
            }
            mBinding.etInput.animateHeight(realHeight, 200, object : Animator.AnimatorListener{
                override fun onAnimationStart(animation: Animator) {
                    isScaling = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    isScaling = false
                }

                override fun onAnimationCancel(animation: Animator) {
                    isScaling = false
                }

                override fun onAnimationRepeat(animation: Animator) {

                }

            })
        }
    }

    /**
     * Starts at false; the click handler checks for an explicit false, so only a finished or
     * unstarted generation allows a new one.
     */
    val aiCommentWorking = MutableLiveData<Boolean>(false)

    /**
     * Ignores null or empty text, places the cursor after the last character and enables send
     * directly.
     */
    fun setCommentStr(commentStr: String?) {
        if (commentStr.isNullOrEmpty()) return
        mBinding.etInput.setText(commentStr)
        mBinding.etInput.setSelection(commentStr.length)
        mBinding.tvSend.isEnabled = true
    }

    /**
     * 设置评论 请求相关的 参数信息
     */
    fun setCommentParams(type: Int?, n_id: String?, to_u_id: String?, commentId: String) {
        // bizType comes from the intent here, not from the parameters; the other fields come from
        // the arguments read in initView.
        this.bizType = intent.getIntExtra("bizType", 1) //1 新闻 2 留言板 3 帖子
        //描述:评论信息
        commentParamsVO.isAnonymous = false //是否匿名
        commentParamsVO.bizId = n_id ?: ""

        // A null type falls back to 1, which means a top-level comment.
        commentParamsVO.type = type ?: 1
        commentParamsVO.bizTitle = intent.getStringExtra("title")
        commentParamsVO.bizType = when (bizType) {
            2 -> {
                "MSGBOARD"
            }
            3 -> {
                "POST_BAR"
            }
            else -> {
                "NEWS"
            }
        }

        // The news body is filled only for bizType 1; an empty commentId is stored as a null c_id
        // rather than an empty string.
        if (bizType == 1) {
            commentParamsNewsVO.n_id = n_id ?: ""//资讯ID
            commentParamsNewsVO.type = type ?: 1
            commentParamsNewsVO.to_u_id = to_u_id
            commentParamsNewsVO.n_title = intent.getStringExtra("title")
            commentParamsNewsVO.n_cover_url = intent.getStringExtra("n_cover_url")
            commentParamsNewsVO.n_type = intent.getIntExtra("n_type", 0)
            if (commentId.isEmpty()) {
                commentParamsNewsVO.c_id = null
            } else {
                commentParamsNewsVO.c_id = commentId
            }
        }
        this.commentId = commentId

        // For replies without "parentCId", commentId is the target comment. With parentCId "A" and
        // commentId "B", commentId becomes A and commentReplyId becomes B.
        if (type ?: 1 != 1) {
            val parentCId = intent.getStringExtra("parentCId") ?: ""

            if (parentCId.isEmpty()) {
                commentParamsVO.commentId = commentId//评论ID
            } else {
                commentParamsVO.commentId = parentCId//评论ID
                commentParamsVO.commentReplyId = commentId//评论回复ID
            }
        }

        // A null to_u_id becomes the text "null" through toString().
        commentParamsVO.commentReplyUserId = to_u_id.toString()//评论回复用户ID
    }

    /**
     * 设置评论输入框的提示提示文字 同时也接收 提示的文字
     */
    private fun setCommentHint(hintStr: String? = null) {
        //获取InputDialog 之前 输入的数据（退出输入的时候保存到数据的 BizId = currentDetailId）
        val preferencesString =
            "INPUT_DIALOG_CONTENT_$currentDetailId".getPreferencesString("")
        if (preferencesString.isNullOrEmpty()) {
            if (hintStr.isNullOrEmpty()) {
                mBinding.etInput.hint = "说点什么吧…"
            } else {
                mBinding.etInput.hint = "回复 @${hintStr}:"
            }
        } else {
            mBinding.etInput.setText(preferencesString)
            mBinding.etInput.setSelection(preferencesString.length)
        }
        //没有字符的时候 禁用发送按钮
        mBinding.tvSend.isEnabled = mBinding.etInput.text?.isNotEmpty() == true
    }

    //----------------------------评论-------------------------------------------
    /**
     * 请求评论
     */
    fun requestComment() {
        // Without an image the comment posts at once. Otherwise loading is shown, and only an
        // onNext with complete true writes the URL into both bodies and posts on the UI thread;
        // onNext calls with complete false change nothing.
        if (imageLocalPath.isNullOrEmpty()) {
            comment()
        } else {
            //有图片的情况 先上传
            showLoading()
            uploadFileSync(this, imageLocalPath.toString(), object : IUploadCallBack {
                override fun onNext(complete: Boolean, url: String, coverUrl: String?) {
                    if (complete) {
                        runOnUiThread {
                            commentParamsVO.contentAnnex.contentImgUrl = url
                            commentParamsNewsVO.content_img_url = url
                            comment()
                        }
                    }
                }

                override fun onProgress(index: Int, percentCurrent: Long) {

                }

                override fun onFail(msg: String) {
                    // A failed upload hides the loading, shows a toast and leaves the input
                    // untouched for another try.
                    hideLoading()
                    "上传图片失败".toastShort()
                }
            })
        }
    }

    /**
     * 评论
     */
    private fun comment() {
        // A new Job replaces the old one on each call, so finish() cancels only the latest
        // request.
        dialogJob = Job()

        commentScope = CoroutineScope(Dispatchers.Main + dialogJob!!)
        // The content is captured when comment() runs, after any upload has finished.
        commentParamsVO.content = mBinding.etInput.text.toString()
        commentParamsNewsVO.content = mBinding.etInput.text.toString()
        commentScope?.launch {
            val action = RequestAction<AtCommentModel>().apply {
                // The lambda runs later inside the coroutine: type 6 uses the live endpoint with
                // n_type 5, bizType 1 uses the news endpoint with n_type 1, and anything else uses
                // the generic endpoint.
                api {
                    if (type == 6) {
                        commentParamsNewsVO.n_type = 5
                        commentApiService().addLiveComment(commentParamsNewsVO)
                    } else if (bizType == 1) {
                        commentParamsNewsVO.n_type = 1
                        commentApiService().addNewsComment(commentParamsNewsVO)
                    } else {
                        commentApiService().addComment(commentParamsVO)
                    }
                }
            }
            var result: AppResult<AtCommentModel>? = null
            //获取缓存数据
            val mLoadCache = action.mLoadCache
            // When a load-cache lambda yields LiveData, its value must be non-null or the !!
            // throws; the cached data is delivered as SUCCESS, which closes the screen, and no
            // START or COMPLETE is sent.
            if (mLoadCache != null) {
                val data: LiveData<AppResult<AtCommentModel>>? =
                    mLoadCache.invoke() as LiveData<AppResult<AtCommentModel>>?
                if (data != null) {
                    val value = data.value!!
                    //缓存数据处理
                    val resultData = value.resultData
                    // The cached result is converted at once, so map.value holds it and the
                    // network call is skipped.
                    val map = MutableLiveData(ResultData.success(resultData, true))
                    if (map.value != null) {
                        map.value?.let {
                            handleResultData(it)
                        }
                        return@launch
                    }
                }
            }
            // START shows the loading indicator before the network call.
            val startData = ResultData.start<AtCommentModel>()
            handleResultData(startData)
            //调用接口
            val response = try {
                result =
                    if (action.api == null) null else action.api?.invoke() as AppResult<AtCommentModel>?
                ApiResponse.create(result)
            } catch (e: Throwable) {
                ApiResponse.create(ExceptionHandle.handleException(e))
            }

            when (response) {
                is ApiEmptyResponse -> {
                    // An empty response sends no success or error, only the closing COMPLETE,
                    // which hides the loading.
                    result = null
                }
                is ApiSuccessResponse -> {
                    // A missing transformer gives a null result; the save-cache step runs on the
                    // IO dispatcher and only for a non-null result.
                    result =
                        if (action.transformer == null) null else action.transformer?.invoke(response.body) as AppResult<AtCommentModel>?
                    //保存缓存数据
                    if (result != null) {
                        val mSaveCache = action.mSaveCache
                        if (mSaveCache != null) {
                            withContext(Dispatchers.IO) {
                                mSaveCache.invoke(result)
                            }
                        }
                    }
                    // Code 0 is success. Codes -1 and 488888888 both become AppException(-1,
                    // message), and other codes keep their resultCode. A null result has a null
                    // code and falls to the last branch as AppException(-100, null).
                    val code = result?.code
                    if (code != 0) {
                        if (code == -1) {
                            val resultMessage = result!!.resultMessage
                            val resultData = ResultData.error<AtCommentModel>(
                                AppException(
                                    -1,
                                    resultMessage
                                )
                            )
                            handleResultData(resultData)
                        } else if (code == 488888888) {

                            val resultMessage = result!!.resultMessage
                            val resultData = ResultData.error<AtCommentModel>(AppException(-1, resultMessage))
                            handleResultData(resultData)
                        } else {
                            val resultCode = result?.resultCode ?: -100
                            val resultMessage = result?.resultMessage
                            val resultData = ResultData.error<AtCommentModel>(
                                AppException(
                                    resultCode,
                                    resultMessage
                                )
                            )
                            handleResultData(resultData)
                        }
                    } else {
                        // SUCCESS makes handleResultData close the screen.
                        val resultData = ResultData.success(result!!.resultData, false)
                        handleResultData(resultData)
                    }
                }
                is ApiErrorResponse -> {
                    L.e("出错数据", response.toString())
                    // The exception from the response is passed through unchanged to the error
                    // toast.
                    val resultData = ResultData.error<AtCommentModel>(response.exception)
                    handleResultData(resultData)
                    result = null
                }
            }
            // COMPLETE is sent last on every network path, so the loading is hidden even after an
            // error.
            val completeData = ResultData.complete(result?.resultData)
            handleResultData(completeData)
        }
    }

    /**
     * A null input is ignored. START and COMPLETE drive the loading, and ERROR shows the
     * exception's message as a toast.
     */
    private fun handleResultData(resultData: ResultData<out AtCommentModel?>?) {
        val resultData1 = resultData ?: return
        when (resultData1.requestStatus) {
            RequestStatus.START -> {
                showLoading()
            }
            RequestStatus.COMPLETE -> {
                hideLoading()
            }
            RequestStatus.SUCCESS -> {
                ToastUtils.showShort("评论成功")
                // The comment flag and model go into the activity's own launching intent, which is
                // returned as the result; the cast throws if the model is not Serializable.
                resultData1.data?.let {
                    val intent = intent
                    intent.putExtra("comment_success", true)
                    intent.putExtra("comment_model", it as Serializable)
                    setResult(Activity.RESULT_OK, intent)
                }
                // The input is cleared before finish() so the draft it saves is empty, and the
                // next open shows the hint.
                mBinding.etInput.setText("")
                finish()
            }
            RequestStatus.ERROR -> {
                ToastUtils.showShort(resultData1.error?.errorMsg)
            }
            else -> {
            }
        }
    }

    /**
     * Runs on every close path, including a success. It cancels the request, commits the current
     * text synchronously as the draft for currentDetailId, and adds comment_dismiss, so a
     * successful result carries both flags.
     */
    override fun finish() {
        dialogJob?.cancel()

        //返回InputDialog 之前 输入的数据（每次打开InputDialog时的Hint 和 EditComment的历史记录 根据BizId 来匹配）
        "INPUT_DIALOG_CONTENT_$currentDetailId".putPreferencesStringCommit(mBinding.etInput.text.toString())

        intent.putExtra("comment_dismiss", true)
        setResult(Activity.RESULT_OK, intent)

        super.finish()
    }

    /**
     * Index 0 is the width and index 1 the height; both are copied into both request bodies.
     */
    fun setSelectImageInfo(bitmapWH: IntArray) {
        commentParamsVO.contentAnnex.contentImgWidth = bitmapWH[0]
        commentParamsVO.contentAnnex.contentImgHeight = bitmapWH[1]
        commentParamsNewsVO.content_img_width = bitmapWH[0]
        commentParamsNewsVO.content_img_height = bitmapWH[1]
    }

    /**
     * 选择图片的结果处理
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or empty results are ignored. Request code 1 is the picker result, and only
        // the first selected path is used for the dimensions, the thumbnail and the delete button.
        if (resultCode != RESULT_OK) {
            return
        }
        data ?: return
        if (requestCode == 1) {
            val selectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)

            val stringPaths = selectList.getStringPaths()

            imageLocalPath = stringPaths[0]
            val bitmapWH = AppUtils.getBitmapWH(stringPaths[0])
            setSelectImageInfo(bitmapWH)
            mBinding.ivImage.load(stringPaths[0])
            mBinding.ivImage.visible()
            mBinding.ivDelete.visible()
        }
    }
}
