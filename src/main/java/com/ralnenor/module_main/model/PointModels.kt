/*
 * Models for the points and sign-in screens; their counts default to 0.
 */
package com.ralnenor.module_main.model

/** 签到、积分页的数据 */
class MyPointDetailModel(val totalPoints: Int = 0, val todayPoints: Int = 0)

class SevenDaysSignInModel

class MonthlySignIn

/** 积分记录：type 为 "00" 的是获得的积分 */
class PointRecordModel(val title: String? = null, val score: Int = 0, val type: String? = null, val createTime: String? = null)
