/*
 * Two stateless getters hand callers a fixed id and licence string, and every call returns the
 * same value.
 */
package com.ralnenor.ba

/**
 * Holds the security SDK's id and licence. The real values are not part of this source; these
 * members return empty strings, which the security stand-in accepts as they are.
 */
object Ck {
    fun getHsSaveId(): String = ""

    fun getHsSaveLicense(): String = ""
}
