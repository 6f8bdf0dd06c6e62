/*
 * Wraps any value in a success ResultData flagged true; cached comment data is converted this way
 * before display.
 */
package com.ralnenor.module_main.view.comment

import androidx.arch.core.util.Function

import com.ralnenor.lib_network.request.ResultData

/**
 * @Description: 评论列表请求结果转换工具类
 */
object CommentResultMapper : Function<Any?, ResultData<Any?>> {
    override fun apply(input: Any?): ResultData<Any?> {
        return ResultData.success(input,true)
    }
}
