package com.ralnenor.module_main.getui

import androidx.lifecycle.MutableLiveData
import com.ralnenor.lib_network.base.AppResult
import com.ralnenor.lib_network.request.ApiEmptyResponse
import com.ralnenor.lib_network.request.ApiErrorResponse
import com.ralnenor.lib_network.request.ApiResponse
import com.ralnenor.lib_network.request.ApiSuccessResponse
import com.ralnenor.lib_network.request.AppException
import com.ralnenor.lib_network.request.ExceptionHandle
import com.ralnenor.lib_network.request.RequestAction
import com.ralnenor.lib_network.request.ResultData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.shouheng.utils.stability.L

/**
 * 执行默认的网络请求
 */
internal suspend fun simpleRequestDataForClientId(action: RequestAction<Any?>) {
    action.apply {
        if (mLoadCache != null) { // 加载缓存
            val liveData = mLoadCache?.invoke()
            if (liveData != null) {
                // The cached LiveData is expected to already hold a value; a null value throws
                // here instead of falling through to the network.
                liveData.value!!.run {
                    val resultData = MutableLiveData(this.resultData.let {
                        // 这里把原始的返回数据，先处理为 UI 层需要的数据
                        // 比如说，网络返回的是股票代码和浮点数，我们在这里就需要转换为 UI 层需要的股票实体对象等
                        ResultData.success(it, true)
                    })
                    // A cache hit returns early and skips the network request completely. The
                    // converted value is set on the LiveData right away, so this check reads it.
                    if (resultData.value != null) {
                        return
                    }
                }
            }
        }

        ResultData.start<Any?>()
        // Any exception thrown by the api call but cancellation is turned into an error response,
        // so the when below always sees one of the three response types.
        val responseOriginal = kotlin.runCatching { ApiResponse.create(api?.invoke()) }
            .getOrElse { if (it is CancellationException) throw it else ApiResponse.create(ExceptionHandle.handleException(it)) }
        when (responseOriginal) {
            is ApiSuccessResponse -> {
                // 这个地方加一个判断，如果网络请求返回结果为序列为200，但是返回的 body 数据inner 数据 code 为 -1，那么就是有异常的
                // 处理网络请求返回的原始数据，code msg data，等什么，根据要求的数据格式进行判断，错误的话就自己抛出异常
                // 根据是否是 success 来判断距离返回的原始数据，然后这里要把返回的原始数据进行转换下，
                // 然后转换为 livedata 进行返回
                // 这个过程，就是一个转换过程，因为要从原始的数据转换为一个固定的数据结构，这样在最前端就不用再过多的处理了
                var resultData: AppResult<*>? = null
                transformer?.apply {
                    resultData = invoke(responseOriginal.body)
                    // 保存数据到缓存
                    if (resultData != null && mSaveCache != null) {
                        // The cache is written on the IO dispatcher and finishes before the code
                        // check runs, so it is saved even when the business code later reports an
                        // error.
                        withContext(Dispatchers.IO) { mSaveCache?.invoke(resultData!!) }
                    }
                }

                // 判断业务处理是否成功，不成功直接抛出异常
                // 因为服务器返回的数据 body 第一层 code为 0，代表访问接口成功了，在正在代表业务处理成功了
                when (resultData?.code) {
                    // Code 0 is the only business success. Both -1 and 488888888 become an
                    // AppException with code -1, and any other code keeps resultCode, or -100 when
                    // it is missing.
                    0 -> ResultData.success(resultData!!.resultData, false)
                    -1, 488888888 -> ResultData.error(
                        AppException(-1, resultData?.resultMessage)
                    )
                    else -> ResultData.error(
                        AppException(resultData?.resultCode ?: -100, resultData?.resultMessage)
                    )
                }
                // complete is sent even after an error, so listeners always get an end signal. A
                // missing transformer leaves resultData null, which lands in the else branch and
                // then completes with null.
                ResultData.complete(resultData?.resultData)
            }
            is ApiErrorResponse -> {
                L.e("出错数据", responseOriginal.toString())
                ResultData.error<Any?>(responseOriginal.exception)
                ResultData.complete(null)
            }
            is ApiEmptyResponse -> {
                ResultData.complete(null)
            }
        }
    }

}
