package com.ralnenor.module_main.event

/**
 * 赞赏成功
 */
class RewardSuccessEvent
