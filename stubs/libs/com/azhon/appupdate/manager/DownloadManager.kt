// Stand-in for the app-update library's download manager: nothing is downloaded or installed; the
// APK request is recorded and download() only logs it.
package com.azhon.appupdate.manager

import android.content.Context
import android.util.Log
import com.azhon.appupdate.config.UpdateConfiguration

class DownloadManager private constructor() {

    val request = mutableMapOf<String, Any?>()
    var downloadRequested = false
        private set

    fun setApkName(name: String) = apply { request["apkName"] = name }
    fun setApkUrl(url: String?) = apply { request["apkUrl"] = url }
    fun setSmallIcon(icon: Int) = apply { request["smallIcon"] = icon }
    fun setConfiguration(configuration: UpdateConfiguration) = apply { request["configuration"] = configuration }
    fun setApkVersionCode(versionCode: Int) = apply { request["apkVersionCode"] = versionCode }
    fun setApkVersionName(versionName: String?) = apply { request["apkVersionName"] = versionName }
    fun setApkDescription(description: String?) = apply { request["apkDescription"] = description }
    fun setApkMD5(md5: String?) = apply { request["apkMD5"] = md5 }

    fun download() {
        downloadRequested = true
        Log.i("DownloadManager", "update download asked for, not performed: $request")
    }

    companion object {
        private val instance = DownloadManager()

        /**
         * The context is ignored here, though the library keeps it to run its download; each call
         * returns this one shared instance.
         */
        @JvmStatic
        fun getInstance(context: Context) = instance
    }
}
