/*
 * Asks for runtime permission groups from a FragmentActivity and runs a callback once all of them
 * are granted. checkPermissionsWithDenied expands each code with permissionsOf and keeps only the
 * permissions not yet granted. It then either calls onGranted at once or hands the missing list to
 * a headless PermissionRequestFragment. That fragment's fields must be set before it is added,
 * since its onCreate reads them to start the request, and it removes itself after either outcome.
 */
package com.ralnenor.module_main.utils

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import me.shouheng.utils.ktx.toast

/** 权限组：65281 读写存储，65288 相机 */
private fun permissionsOf(code: Int): List<String> = when (code) {
    65281 -> listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    65288 -> listOf(Manifest.permission.CAMERA)
    else -> emptyList()
}

/**
 * 检查 codes 对应的权限，都已授予时执行 onGranted；否则先申请，全部同意后执行，被拒绝时提示
 */
fun FragmentActivity.checkPermissionsWithDenied(onGranted: () -> Unit, vararg codes: Int) {
    // Unknown codes expand to nothing, so passing only unknown codes, or none at all, leaves the
    // list empty and runs onGranted straight away. A code passed twice puts its permissions into
    // the request twice.
    val missing = codes.flatMap { permissionsOf(it) }
        .filter { ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }
    if (missing.isEmpty()) return onGranted()
    val fragment = PermissionRequestFragment()
    fragment.permissions = missing.toTypedArray()
    fragment.onGranted = onGranted
    // The synchronous commit attaches the fragment right away, so its onCreate sends the system
    // request before this call returns.
    supportFragmentManager.beginTransaction().add(fragment, null).commitNowAllowingStateLoss()
}

/**
 * The plain form has the same JVM signature as the extension above, so this JvmName is needed to
 * keep the two apart.
 */
@JvmName("checkPermissionsWithDeniedOf")
fun checkPermissionsWithDenied(activity: FragmentActivity, onGranted: () -> Unit, vararg codes: Int) =
    activity.checkPermissionsWithDenied(onGranted, *codes)

/** 无界面的 Fragment，代为申请权限并接收结果 */
class PermissionRequestFragment : Fragment() {
    var permissions: Array<String> = emptyArray()
    var onGranted: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With nothing to ask for, the fragment removes itself and neither the callback nor the
        // toast runs.
        if (permissions.isEmpty()) remove() else requestPermissions(permissions, 1)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // An empty result array counts as a denial and shows the toast.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            onGranted?.invoke()
        } else {
            toast("未获得所需权限")
        }
        remove()
    }

    private fun remove() = parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
}
