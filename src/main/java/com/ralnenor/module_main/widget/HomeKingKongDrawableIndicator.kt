package com.ralnenor.module_main.widget

import android.content.Context
import android.util.AttributeSet
import com.youth.banner.indicator.RectangleIndicator

/**
 * 金刚区分页指示器（布局中的 View，不挂在 Banner 上）：当前页为加宽的圆角条
 */
class HomeKingKongDrawableIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RectangleIndicator(context, attrs)
