/*
 * Small helpers for bundles, lenient list access and number parsing, JSON output, starting
 * activities with extras, and short count labels.
 */
package com.ralnenor.lib_base.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Each value must be a type bundleOf accepts; otherwise it throws IllegalArgumentException.
 */
fun Array<out Pair<String, Any?>>.toBundle(): Bundle? = bundleOf(*this)

/** 越界或列表为空时返回 null */
fun <T> List<T>?.tryGet(index: Int): T? = this?.getOrNull(index)

/** 不是整数时返回 0 */
fun String?.tryToInt(): Int = this?.trim()?.toIntOrNull() ?: 0

/**
 * Creates a new Gson on each call; a null receiver gives the text null.
 */
fun Any?.toJsonStr(): String = Gson().toJson(this)

inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) {
    startActivity(Intent(this, T::class.java).putExtras(bundleOf(*params)))
}

inline fun <reified T : Activity> Fragment.startActivity(vararg params: Pair<String, Any?>) {
    startActivity(Intent(requireContext(), T::class.java).putExtras(bundleOf(*params)))
}

inline fun <reified T : Activity> Context.start(vararg params: Pair<String, Any?>) = startActivity<T>(*params)

/** 数量显示：一万及以上显示为 x.xw */
fun getTransformText(num: Any): String {
    // Input that is not a number comes back as its own text.
    val value = num.toString().toBigDecimalOrNull() ?: return num.toString()
    if (value < BigDecimal(10000)) return value.stripTrailingZeros().toPlainString()
    // Rounds down to one decimal place: 12345 gives 1.2w, 20000 gives 2w, and 9999 stays 9999.
    return value.divide(BigDecimal(10000), 1, RoundingMode.DOWN).stripTrailingZeros().toPlainString() + "w"
}
