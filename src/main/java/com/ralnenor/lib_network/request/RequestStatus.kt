/*
 * Stages reported to a simpleRequestData callback: START, then SUCCESS or ERROR, then COMPLETE.
 */
package com.ralnenor.lib_network.request

enum class RequestStatus {
    START,
    SUCCESS,
    COMPLETE,
    ERROR
}
