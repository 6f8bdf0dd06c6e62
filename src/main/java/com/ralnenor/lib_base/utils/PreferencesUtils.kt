/*
 * Thin wrappers over one SharedPreferences file, named after the package plus "_preferences". The
 * file is fetched from BaseApplication.mAppContext on every access, so that context must be set
 * before the first call. The String-receiver forms carry @JvmName because each would otherwise
 * compile to the same JVM signature as its key-argument twin.
 */
package com.ralnenor.lib_base.utils

import android.content.Context
import android.content.SharedPreferences
import com.ralnenor.lib_base.application.BaseApplication

/**
 * Re-fetched on each access. The platform caches one instance per file name, so no state is kept
 * here.
 */
private val preferences: SharedPreferences
    get() = BaseApplication.mAppContext.let {
        it.getSharedPreferences(it.packageName + "_preferences", Context.MODE_PRIVATE)
    }

fun getPreferencesBoolean(key: String, default: Boolean): Boolean = preferences.getBoolean(key, default)

fun putPreferencesBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

fun getPreferencesString(key: String, default: String?): String? = preferences.getString(key, default)

/** 以本字符串为键读取 */
@JvmName("getPreferencesStringOfKey")
fun String.getPreferencesString(default: String?): String? = getPreferencesString(this, default)

/**
 * apply() writes to disk in the background and returns nothing. Use the commit variant when the
 * caller needs the write finished and its Boolean success.
 */
fun putPreferencesString(key: String, value: String?) = preferences.edit().putString(key, value).apply()

/** 同步写入 */
fun putPreferencesStringCommit(key: String, value: String?) = preferences.edit().putString(key, value).commit()

/** 以本字符串为键同步写入 */
@JvmName("putPreferencesStringCommitOfKey")
fun String.putPreferencesStringCommit(value: String?) = putPreferencesStringCommit(this, value)
