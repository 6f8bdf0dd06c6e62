/*
 * Carries one sub-channel as a Parcelable. writeToParcel writes uuid, name and linkUrl in that
 * order, and the Parcel constructor, reached through CREATOR, reads them back in the same order.
 * toChannelItem copies these three fields into a fresh ChannelItem and leaves its other fields at
 * their defaults.
 */
package com.ralnenor.module_main.model

import android.os.Parcel
import android.os.Parcelable

data class ChannelSubsItem(val uuid: String = "0", val name: String = "", val linkUrl: String = ""):
    Parcelable {

    /**
     * The reads must follow the write order, and a null read throws because of the !! operator.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readString()!!
    )

    fun toChannelItem(): ChannelItem {
        return ChannelItem().also {
            it.uuid = uuid
            it.name = name
            it.linkUrl = linkUrl
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(uuid)
        writeString(name)
        writeString(linkUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChannelSubsItem> = object : Parcelable.Creator<ChannelSubsItem> {
            override fun createFromParcel(source: Parcel): ChannelSubsItem = ChannelSubsItem(source)
            override fun newArray(size: Int): Array<ChannelSubsItem?> = arrayOfNulls(size)
        }
    }
}
