/*
 * Converts dp and sp values to pixels using the system display metrics.
 */
package com.ralnenor.lib_base.ext

import android.content.res.Resources
import android.util.TypedValue

private val metrics get() = Resources.getSystem().displayMetrics

val Int.dp: Int get() = getDp(this)

val Int.dpf: Float get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), metrics)

/** dp 转 px */
fun Number.getDp(): Int = (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), metrics) + 0.5f).toInt()

/** dp 转 px */
@JvmName("dpToPx")
fun getDp(value: Number): Int = value.getDp()

/** sp 转 px */
fun getSp(value: Int): Int = (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value.toFloat(), metrics) + 0.5f).toInt()

fun screenHeight(): Int = metrics.heightPixels
