/*
 * Runs the comment request for `AtCommentInputActivity` and turns each stage into a `ResultData`
 * for `handleResult`. A cache loader that returns data ends the call there, with that data shown
 * as success. Otherwise loading is shown, the API is called, and its response is transformed,
 * cached and mapped to success or error by its code. Loading is hidden at the end whatever the
 * network outcome.
 */
package com.ralnenor.module_main.activity

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.ralnenor.lib_network.base.AppResult
import com.ralnenor.lib_network.request.ApiEmptyResponse
import com.ralnenor.lib_network.request.ApiErrorResponse
import com.ralnenor.lib_network.request.ApiResponse
import com.ralnenor.lib_network.request.ApiSuccessResponse
import com.ralnenor.lib_network.request.AppException
import com.ralnenor.lib_network.request.ExceptionHandle
import com.ralnenor.lib_network.request.RequestAction
import com.ralnenor.lib_network.request.RequestStatus
import com.ralnenor.lib_network.request.ResultData
import com.ralnenor.module_main.databinding.ActivityCommentInputBinding
import com.ralnenor.module_main.model.CommentModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.shouheng.utils.stability.L
import java.io.Serializable

/**
 * The unchecked cast of the cache loader's result to `LiveData<AppResult<CommentModel>>` needs
 * this suppression.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun AtCommentInputActivity.simpleRequestData(action: RequestAction<CommentModel>, binding: ActivityCommentInputBinding) {
    // only used to load cache
    val loadCache = action.mLoadCache
    if (loadCache != null) {
        val cacheResultData = loadCache() as LiveData<AppResult<CommentModel>>?
        if (cacheResultData != null) {
            // The value is read synchronously, so the cached LiveData must already hold one or
            // `!!` throws.
            val resultDataLiveData = cacheResultData.value!!.resultData
            val transformer = MutableLiveData(ResultData.success(resultDataLiveData, true))
            transformer.value?.also {
                // Cached data goes through the SUCCESS branch, so the activity finishes as after a
                // real post. The return skips START and COMPLETE, so no loading is shown.
                handleResult(it, binding)

                // Only show cache
                return
            }
        }
    }

    handleResult(ResultData.start(), binding)

    val apiResponse =  try {
        ApiResponse.create(action.api?.invoke())
    } catch (e: CancellationException) {
        throw e
    } catch (throwable: Throwable) {
        // Other failures become an error response and reach the error branch below.
        ApiResponse.create(ExceptionHandle.handleException(throwable))
    }

    val finalResult: AppResult<CommentModel>?
    when (apiResponse) {
        is ApiSuccessResponse -> {
            val apiResult = apiResponse.body

            // With no transformer, `finalResult` is null and `handleSuccess` reports error code
            // -100.
            finalResult = action.transformer?.invoke(apiResult)
            val saveCache = action.mSaveCache

            // Save cache if needed
            if (finalResult != null && saveCache != null) withContext(Dispatchers.IO) {
                saveCache.invoke(finalResult)
            }

            handleSuccess(finalResult, binding)
        }

        is ApiEmptyResponse<*> -> {
            // Logic for empty response
            finalResult = null
        }

        is ApiErrorResponse<*> -> {
            L.e("出错数据", apiResponse.toString())

            finalResult = null

            handleResult(ResultData.Companion.error(apiResponse.exception), binding)
        }
    }
    // This runs after all three branches, including an empty response, which shows nothing else.
    handleResult(ResultData.Companion.complete(finalResult?.resultData), binding)
}

private fun AtCommentInputActivity.handleSuccess(finalResult: AppResult<CommentModel>?, binding: ActivityCommentInputBinding) {
    // Code 0 means success. -1 and 488888888 both become an error with code -1, and any other code
    // uses `resultCode`, or -100 if that is null.
    when (finalResult?.code) {
        0 -> {
            handleResult(ResultData.Companion.success(finalResult.resultData, false), binding)
        }
        -1, 488888888 -> {
            handleResult(
                ResultData.Companion.error(
                    AppException(
                        -1,
                        finalResult?.resultMessage
                    )
                ),
                binding
            )
        }
        else -> {
            handleResult(
                ResultData.Companion.error(
                    AppException(
                        finalResult?.resultCode ?: -100,
                        finalResult?.resultMessage
                    )
                ),
                binding
            )
        }
    }
}

private fun AtCommentInputActivity.handleResult(data: ResultData<CommentModel>, binding: ActivityCommentInputBinding) {
    // SUCCESS toasts, returns the comment and finishes. ERROR toasts the message, while START and
    // COMPLETE show and hide loading.
    when (data.requestStatus) {
        RequestStatus.SUCCESS -> {
            ToastUtils.showShort("评论成功")

            val commentModel = data.data as CommentModel?
            if (commentModel != null) {
                // The activity's own launch intent is reused as the result, with the comment added
                // as extras.
                val intent = intent
                intent.putExtra("comment_success", true)
                intent.putExtra("comment_model", commentModel as Serializable)
                setResult(Activity.RESULT_OK, intent)
            }

            // The input is cleared and the activity finishes even when no comment model came back
            // and no result was set.
            binding.etInput.setText("")
            finish()
        }
        RequestStatus.ERROR -> ToastUtils.showShort(data.error?.errorMsg)
        RequestStatus.START -> showLoading()
        RequestStatus.COMPLETE -> hideLoading()
    }
}
