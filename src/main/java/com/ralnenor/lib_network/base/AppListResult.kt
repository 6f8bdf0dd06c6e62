package com.ralnenor.lib_network.base

/**
 * 分页列表：returnData 为当前页的数据
 */
class AppListResult<T>(val returnData: ArrayList<T>? = null)
