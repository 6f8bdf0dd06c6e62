// Replacement for com.lzf easyfloat's PermissionUtils: checks the draw-over-other-apps permission
// and asks for it through the system settings screen.
package com.lzf.easyfloat.permission

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.lzf.easyfloat.interfaces.OnPermissionResult

object PermissionUtils {

    @JvmStatic
    fun checkPermission(context: Context): Boolean = Settings.canDrawOverlays(context)

    /** Opens the overlay settings for this app; [result] hears the permission state on return. */
    @JvmStatic
    fun requestPermission(activity: ComponentActivity, result: OnPermissionResult) {
        var launcher: ActivityResultLauncher<Intent>? = null
        launcher = activity.activityResultRegistry.register(
            "easyfloat_overlay_permission", ActivityResultContracts.StartActivityForResult()
        ) {
            launcher?.unregister()
            result.permissionResult(checkPermission(activity))
        }
        launcher.launch(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName)))
    }
}
