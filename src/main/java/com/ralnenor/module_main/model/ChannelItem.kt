/*
 * Describes one serializable channel that compares equal on name, uuid and category_type only, and
 * derives its edit, city, icon and sub-tab flags from its own fields.
 */
package com.ralnenor.module_main.model

import java.io.Serializable

class ChannelItem(
    var uuid: String = "0",
    var name: String = "",
    val fixedPosition:Boolean? = null,
    var type: String? = null,
    var linkUrl: String? = null,
    var category_type: String? = null,
    var icon: String? = null,
    val children: ArrayList<ChannelSubsItem>? = null
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (other !is ChannelItem) return false
        return name == other?.name && uuid == other?.uuid && category_type == other?.category_type
    }

    fun canEdit(): Boolean {
        // A null fixedPosition counts as editable; only an explicit true locks the channel.
        return fixedPosition != true
    }

    fun isCityChannel(): Boolean {
        return category_type == "2"
    }

    fun isShowImage(): Boolean {
        // A six-character icon still returns false; it needs seven or more.
        return !icon.isNullOrEmpty() && (icon?.length ?: 0) > 6
    }

    fun isSubTabChannel(): Boolean {
        return children.isNullOrEmpty().not()
    }
}
