package com.ralnenor.module_main.model

/**
 * 频道绑定的专题
 */
class ChannelCategoryModel
