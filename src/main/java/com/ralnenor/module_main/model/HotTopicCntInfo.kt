package com.ralnenor.module_main.model

/**
 * 专题统计数据
 */
class HotTopicCntInfo
