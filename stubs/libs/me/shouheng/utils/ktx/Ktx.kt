// Replacement for me.shouheng utils' ktx extensions: debounced clicks, view visibility, toasts,
// starting activities and colour lookup, each doing the real work.
package me.shouheng.utils.ktx

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import me.shouheng.utils.ui.ToastUtils

/** Clicks on the same view closer together than this are dropped. */
private const val DEBOUNCE_INTERVAL = 500L

fun View.onDebouncedClick(click: (View) -> Unit) {
    // Starts one interval back so the first click always passes, however soon after boot it comes.
    var last = -DEBOUNCE_INTERVAL
    setOnClickListener { v ->
        val now = SystemClock.elapsedRealtime()
        if (now - last >= DEBOUNCE_INTERVAL) {
            last = now
            click(v)
        }
    }
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

@JvmName("visibleView")
fun visible(view: View) = view.visible()

@JvmName("toastMsg")
fun toast(msg: CharSequence?) = ToastUtils.showShort(msg)

fun CharSequence?.toast() = ToastUtils.showShort(this)

fun CharSequence?.isEmpty(): Boolean = this == null || length == 0

fun colorOf(@ColorRes id: Int): Int = ContextCompat.getColor(Utils.getApp(), id)

fun Context.start(clazz: Class<out Activity>) {
    val intent = Intent(this, clazz)
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

fun Activity.start(clazz: Class<out Activity>, requestCode: Int) =
    startActivityForResult(Intent(this, clazz), requestCode)
