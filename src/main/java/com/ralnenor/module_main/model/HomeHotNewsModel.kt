/*
 * Holds one hot-news entry: title, sort order, tags, an optional image and jump details.
 */
package com.ralnenor.module_main.model

data class HomeHotNewsModel(val jump_params: JumpParam, val jump_target: String,
                            val jump_type: Int, val sort: Int, var tag: List<String>, val title: String,
                            val img: String?)
