/*
 * Uploads local files one at a time as multipart requests and reports each outcome through
 * IUploadCallBack. uploadFile performs a single upload and either returns the server address or
 * throws. uploadFileListSync runs those uploads in order inside one main-thread coroutine and
 * stops at the first failure. uploadFileSync wraps a single path as a one-item list.
 */
package com.ralnenor.module_main.utils

import android.content.Context
import com.ralnenor.module_main.interf.IUploadCallBack
import com.ralnenor.module_main.net.commonApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/** 上传一个本地文件，返回服务器上的地址；失败时抛出异常 */
suspend fun uploadFile(path: String): String {
    val file = File(path)
    val part = MultipartBody.Part.createFormData(
        "file", file.name, RequestBody.create(MediaType.parse("application/octet-stream"), file)
    )
    val result = commonApiService().uploadFile(part)
    // Only code 0 with a non-empty resultData counts as success. Any other outcome throws with the
    // server message, or with the default text when the message is null.
    return result.resultData.takeIf { result.code == 0 && !it.isNullOrEmpty() }
        ?: throw IllegalStateException(result.resultMessage ?: "上传失败")
}

/**
 * 依次上传 paths：每个文件传完回调 onProgress(index, 100) 和 onNext，最后一个的 complete 为 true；
 * 任一失败回调 onFail 并停止。回调都在主线程。
 */
fun uploadFileListSync(context: Context, paths: List<String>, callBack: IUploadCallBack) {
    GlobalScope.launch(Dispatchers.Main) {
        paths.forEachIndexed { index, path ->
            val url = try {
                uploadFile(path)
            } catch (e: Exception) {
                // Returning from launch skips every later path, so files after a failed one are
                // never uploaded and no onNext reports completion.
                return@launch callBack.onFail(e.message ?: "上传失败")
            }
            callBack.onProgress(index, 100)
            // An empty paths list never enters the loop, so neither onNext nor onFail is called.
            callBack.onNext(index == paths.lastIndex, url, null)
        }
    }
}

fun uploadFileSync(context: Context, path: String, callBack: IUploadCallBack) =
    uploadFileListSync(context, listOf(path), callBack)
