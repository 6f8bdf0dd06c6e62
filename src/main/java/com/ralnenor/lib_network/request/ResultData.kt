/*
 * Wraps a request outcome with its RequestStatus; each companion factory builds the instance for
 * one status and leaves the fields it doesn't use at their defaults.
 */
package com.ralnenor.lib_network.request

data class ResultData<T>(
    val requestStatus: RequestStatus,
    val data: T?,
    val isCache: Boolean = false, // 针对SUCCESS
    val error: AppException? = null, // 针对ERROR
    val tag: Any? = null // 额外的信息，非必需
) {
    companion object {
        fun <T> start() = ResultData<T>(
            requestStatus = RequestStatus.START,
            data = null
        )

        /**
         * SUCCESS is the only status whose factory can set isCache; every other factory leaves it
         * false.
         */
        fun <T> success(data: T?, isCache: Boolean = false) = ResultData(
            requestStatus = RequestStatus.SUCCESS,
            data = data,
            isCache = isCache
        )

        fun <T> complete(data: T?) = ResultData<T>(
            requestStatus = RequestStatus.COMPLETE,
            data = data
        )

        /**
         * ERROR results carry no data, only the AppException, which may itself be null.
         */
        fun <T> error(error: AppException?) = ResultData<T>(
            requestStatus = RequestStatus.ERROR,
            data = null,
            error = error
        )
    }
}
