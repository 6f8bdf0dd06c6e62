// Replacement for me.shouheng utils' log helper L: writes to android.util.Log.
package me.shouheng.utils.stability

import android.util.Log

object L {

    @JvmStatic
    fun e(tag: String, msg: String?) {
        Log.e(tag, msg.toString())
    }
}
