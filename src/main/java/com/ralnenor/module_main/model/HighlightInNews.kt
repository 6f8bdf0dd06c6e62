package com.ralnenor.module_main.model

import java.io.Serializable

/**
 * 搜索结果中带 <em> 标记的高亮标题和正文
 */
data class HighlightInNews(val n_title: String? = null, val n_content: String? = null) : Serializable
