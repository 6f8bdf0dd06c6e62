package com.ralnenor.module_community.util

import android.app.Activity
import com.ralnenor.module_community.activity.starPostDetail

/** 动态详情 */
fun Activity.startCommunityDetailActivity(id: String) = starPostDetail(this, id)

/** 帖子详情 */
fun Activity.startPostDetailActivity(id: String) = starPostDetail(this, id)
