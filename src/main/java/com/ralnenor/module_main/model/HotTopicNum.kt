package com.ralnenor.module_main.model

/**
 * 专题详情统计
 */
class HotTopicNum
