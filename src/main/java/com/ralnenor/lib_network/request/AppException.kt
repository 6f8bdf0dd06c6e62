/*
 * Carries a numeric error code; errorMsg repeats the exception message as a property.
 */
package com.ralnenor.lib_network.request

class AppException(val errCode: Int, errMsg: String?) : Exception(errMsg) {
    val errorMsg: String? = errMsg
}
