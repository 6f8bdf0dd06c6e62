// Replacement for me.shouheng utils' ToastUtils: shows a short android.widget.Toast on the main thread.
package me.shouheng.utils.ui

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.blankj.utilcode.util.Utils

object ToastUtils {

    @JvmStatic
    fun showShort(msg: CharSequence?) {
        val show = Runnable { Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show() }
        if (Looper.myLooper() == Looper.getMainLooper()) show.run() else Handler(Looper.getMainLooper()).post(show)
    }
}
