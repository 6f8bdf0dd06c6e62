/*
 * Sets this drawable on the home top bar, skipped before the binding exists.
 */
package com.ralnenor.module_main.fragment

import android.graphics.drawable.Drawable

/** 首页顶部（搜索栏和频道栏）换成下发的背景图 */
internal fun Drawable.applyTopBackground(fragment: HomeFragment) {
    if (fragment.mBindingIsInitialized()) fragment.mBinding.llTop.background = this
}
