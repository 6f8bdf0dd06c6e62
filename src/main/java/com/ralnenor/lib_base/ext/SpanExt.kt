/*
 * Builds SpannableStrings that recolour parts of a text and puts them on TextViews.
 */
package com.ralnenor.lib_base.ext

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView

/** text 中 range（含两端）着色后显示 */
fun TextView.colorSpan(text: String, range: IntRange, color: Int) {
    // Adds 1 because toColorSpan treats range.last as exclusive, so 2..4 colours indices 2, 3 and
    // 4.
    this.text = text.toColorSpan(range.first..range.last + 1, color)
}

/** text 中每处 keyword 着色后显示 */
fun TextView.highlightColorSpan(keyword: String?, text: String?, color: Int) {
    val content = text ?: ""
    val span = SpannableString(content)
    if (!keyword.isNullOrEmpty()) {
        var start = content.indexOf(keyword)
        while (start >= 0) {
            span.setSpan(ForegroundColorSpan(color), start, start + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The search resumes after the end of each match, so overlaps are skipped: the keyword
            // aa in aaa colours only the first two characters.
            start = content.indexOf(keyword, start + keyword.length)
        }
    }
    this.text = span
}

/** range 部分着色（默认主题红），range.last 不含 */
fun String.toColorSpan(range: IntRange, color: Int = Color.parseColor("#D7000F")): SpannableString {
    val span = SpannableString(this)
    // Bounds outside the text are clamped: 3..99 on a 5-character string colours 3 up to 5, and an
    // end before the start gives an empty span.
    val start = range.first.coerceIn(0, length)
    val end = range.last.coerceIn(start, length)
    span.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return span
}
