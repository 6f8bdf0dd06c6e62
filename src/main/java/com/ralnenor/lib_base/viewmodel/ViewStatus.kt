/*
 * States shared by the page-level loadStatus and the list-level listViewStatus; LoadService.show
 * maps them to pages.
 */
package com.ralnenor.lib_base.viewmodel

/**
 * Page and list states that the base screens turn into load-state pages.
 */
enum class ViewStatus {
    LOADING,
    EMPTY,
    SHOW_CONTENT,
    NO_MORE_DATA,
    NETWORK_ERROR,
    REFRESH_ERROR,
    LOAD_MORE_FAILED
}
