package com.ralnenor.module_main.model

/** 留言分类选项；isSelect 为当前是否选中，hasChild 为有下级分类 */
class AtOptionModel(
    val id: String? = null,
    val name: String? = null,
    var isSelect: Boolean = false,
    val hasChild: Boolean = false
)
