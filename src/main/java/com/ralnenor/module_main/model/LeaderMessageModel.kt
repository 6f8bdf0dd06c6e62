package com.ralnenor.module_main.model

/** 领导留言热榜的一条，即首页领导留言 */
typealias LeaderMessageModel = HomeLeaderMessageModel
