package com.ralnenor.module_main.activity

import android.app.Activity
import android.content.Intent

fun Activity?.startAtDetail(msgId: String,
                            toSomeone: String? = null,
                            isManager: Boolean = false,
                            p_type: String = "-",
                            p_type_id: String = "-") {
    // A null receiver makes this a no-op, so callers can pass a nullable activity.
    if (this == null) return
    startActivity(Intent(this, AtDetailActivity::class.java).apply {
        putExtra("leaderMessageId", msgId)
        putExtra("isManager", isManager)
        putExtra("p_type", p_type)
        putExtra("p_type_id", p_type_id)
        // The extra is added only when a target is given, so the receiver can tell "absent" apart
        // from any string value.
        toSomeone?.let {
            putExtra("toSomeone", it)
        }
    })
}
