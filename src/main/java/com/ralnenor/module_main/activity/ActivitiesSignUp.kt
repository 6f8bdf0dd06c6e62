package com.ralnenor.module_main.activity

import android.app.Activity
import com.ralnenor.lib_base.ext.start

/** 打开我的报名 */
fun openMySignUpList(activity: Activity) = activity.start<ActivitiesMySignUpActivity>()
