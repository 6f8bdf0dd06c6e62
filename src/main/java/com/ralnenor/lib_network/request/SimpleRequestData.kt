/*
 * Runs one request in a coroutine of the given scope and reports its stages through ResultData.
 * First comes the cache check, then START, then the api call, whose exceptions become
 * AppException. After an optional transform and cache save, the code decides between SUCCESS and
 * ERROR, and COMPLETE comes last.
 */
package com.ralnenor.lib_network.request

import com.ralnenor.lib_network.base.AppResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Uses a callback that ignores every result.
 */
fun <T> CoroutineScope.simpleRequestData(block: RequestAction<T>.() -> Unit): Job =
    simpleRequestData(block) {}

/**
 * 执行默认的网络请求：缓存命中时只回调缓存数据；否则依次回调 START、SUCCESS 或 ERROR、COMPLETE。
 * 只有 code 为 0 算成功，-1 和 488888888 报 -1，其余报 resultCode（为空时 -100）。
 */
fun <T> CoroutineScope.simpleRequestData(
    block: RequestAction<T>.() -> Unit,
    callback: (ResultData<T>) -> Unit
): Job {
    val action = RequestAction<T>().apply(block)
    return launch {
        // A cache hit reports once, with the flag true, and skips START and COMPLETE.
        action.mLoadCache?.invoke()?.value?.let {
            callback(ResultData.success(it.resultData, true))
            return@launch
        }
        callback(ResultData.start())
        val response = try {
            // A null api or a null body gives an empty response, which sends only START and
            // COMPLETE, with no SUCCESS or ERROR.
            ApiResponse.create(action.api?.invoke())
        } catch (e: CancellationException) {
            // Rethrown so cancellation stops the coroutine instead of reaching the callback as an
            // error.
            throw e
        } catch (e: Throwable) {
            ApiResponse.create(ExceptionHandle.handleException(e))
        }
        var result: AppResult<T>? = null
        when (response) {
            is ApiEmptyResponse -> {}
            is ApiSuccessResponse -> {
                result = action.transformer?.invoke(response.body)
                val saveCache = action.mSaveCache
                if (result != null && saveCache != null) {
                    // The cache is saved on IO before the callback, whatever the code. The
                    // callback then runs back in the launch context.
                    withContext(Dispatchers.IO) { saveCache(result) }
                }
                callback(
                    when (result?.code) {
                        // Example: code 3 with resultCode 2001 gives error 2001, and with a null
                        // resultCode gives -100. Code -1 or 488888888 gives -1.
                        0 -> ResultData.success(result.resultData, false)
                        -1, 488888888 -> ResultData.error(AppException(-1, result.resultMessage))
                        else -> ResultData.error(AppException(result?.resultCode ?: -100, result?.resultMessage))
                    }
                )
            }
            is ApiErrorResponse -> callback(ResultData.error(response.exception))
        }
        // Sent on every network path, carrying resultData whenever a result exists, even after an
        // error.
        callback(ResultData.complete(result?.resultData))
    }
}
