/*
 * Uploads files one after another in a coroutine on the main dispatcher and collects each returned
 * address in path order.
 */
package com.ralnenor.module_main.widget.publish_floating

import com.ralnenor.module_main.utils.uploadFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** 发布稿件时的上传 */
object PublishRequest {
    /**
     * 依次上传本地文件，全部成功后按原顺序把地址交给 onSuccess（空列表立即成功）；
     * 任一失败交给 onFail 并停止。onProgress 报告第 index 个文件的百分比。回调都在主线程。
     */
    fun uploadFileList(
        paths: List<String>,
        onSuccess: (List<String>) -> Unit,
        onFail: (String) -> Unit,
        onProgress: (index: Int, progress: Int) -> Unit
    ) {
        GlobalScope.launch(Dispatchers.Main) {
            val urls = ArrayList<String>()
            paths.forEachIndexed { index, path ->
                try {
                    urls.add(uploadFile(path))
                } catch (e: Exception) {
                    // This returns from the whole launch, so later files are skipped and onSuccess
                    // is not called. A null message becomes a default text.
                    return@launch onFail(e.message ?: "上传失败")
                }
                // Progress is reported only after a file finishes, and always as 100.
                onProgress(index, 100)
            }
            onSuccess(urls)
        }
    }
}
