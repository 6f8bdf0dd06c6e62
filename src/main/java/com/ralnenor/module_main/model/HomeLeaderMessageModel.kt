/*
 * Holds one leader message record with nullable fields. Every setter is private, so code outside
 * the class can only read the values.
 */
package com.ralnenor.module_main.model

/**
 * No constructor takes these fields, so a new instance starts with every one of them null.
 */
class HomeLeaderMessageModel {
    var classify_name: String? = null
        private set
    var content: String? = null
        private set
    var created_time: String? = null
        private set
    var department_name: String? = null
        private set
    var field_name: String? = null
        private set
    var id: Int? = null
        private set
    var leader: String? = null
        private set
    var leader_is_show: Int? = null
        private set
    var leader_name: String? = null
        private set
    var leader_position: String? = null
        private set
    var leader_region: String? = null
        private set
    var reply_status: Int? = null
        private set
    var resource_url: List<String>? = null
        private set
    var title: String? = null
        private set
    var user_name: String? = null
        private set
    var user_phone: String? = null
        private set
}
