/*
 * Activity extensions that each start MainActivity with one boolean extra set to true; only the
 * extra's key differs between them.
 */
package com.ralnenor.module_main

import android.app.Activity
import android.content.Intent

var needShowMainAd: Boolean = true

/**
 * 跳转到首页
 */
fun Activity.startHomeMain() {
    val intent = Intent(this, MainActivity::class.java)
    // This key uses snake case while the other two use camel case, so readers must match it
    // exactly.
    intent.putExtra("to_home", true)
    startActivity(intent)
}
/**
 * 跳转到服务大厅
 */
fun Activity.startServiceHallMain() {
    val intent = Intent(this, MainActivity::class.java)
    intent.putExtra("toServiceHall", true)
    startActivity(intent)
}

/**
 *  跳转到 @ 页面
 */
fun Activity.startAtMain() {
    val intent = Intent(this, MainActivity::class.java)
    intent.putExtra("toAt", true)
    startActivity(intent)
}
