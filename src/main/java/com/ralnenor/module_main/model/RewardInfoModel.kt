package com.ralnenor.module_main.model

import java.io.Serializable

/** 稿件的赞赏信息：rewardNum 为赞赏人数 */
class RewardInfoModel(val rewardNum: Int = 0) : Serializable
