/*
 * Callback contract an uploader drives per file, covering progress, each finished file and
 * failure.
 */
package com.ralnenor.module_main.interf

/** 文件上传进度：onProgress 为第 index 个文件的百分比，onNext 每传完一个文件回调，complete 为全部完成 */
interface IUploadCallBack {
    fun onNext(complete: Boolean, url: String, coverUrl: String?)
    fun onProgress(index: Int, percentCurrent: Long)
    fun onFail(msg: String)
}
