package com.ralnenor.module_main.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** 他人主页的关注按钮（黑底白字） */
class PersonalFollowBlackTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
