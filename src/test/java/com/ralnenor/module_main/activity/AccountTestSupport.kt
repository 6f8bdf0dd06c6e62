package com.ralnenor.module_main.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** The visible text under a view, one text view a line. */
fun shownText(v: View): String = when {
    v.visibility != View.VISIBLE -> ""
    v is TextView -> v.text.toString() + "\n"
    v is ViewGroup -> (0 until v.childCount).joinToString("") { shownText(v.getChildAt(it)) }
    else -> ""
}
