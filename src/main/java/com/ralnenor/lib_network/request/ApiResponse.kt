/*
 * The outcome of one request. create returns an empty response for a null body and a success
 * otherwise, and turns a throwable into an error that carries an AppException.
 */
package com.ralnenor.lib_network.request

/**
 * 一次请求的原始结果：有数据、无数据或出错
 */
sealed class ApiResponse<T> {
    companion object {
        /**
         * A null value, as when api is unset or returns null, becomes ApiEmptyResponse.
         */
        fun <T> create(action: T?): ApiResponse<T> =
            if (action == null) ApiEmptyResponse() else ApiSuccessResponse(action)

        /**
         * handleException returns an AppException unchanged.
         */
        fun <T> create(error: Throwable): ApiResponse<T> =
            ApiErrorResponse(ExceptionHandle.handleException(error))
    }
}

class ApiEmptyResponse<T> : ApiResponse<T>() {
    override fun toString() = "ApiEmptyResponse"
}

data class ApiSuccessResponse<T>(val body: T) : ApiResponse<T>()

data class ApiErrorResponse<T>(val exception: AppException) : ApiResponse<T>()
