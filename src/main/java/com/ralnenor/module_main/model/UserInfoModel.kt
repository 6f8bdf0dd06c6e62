/*
 * Derives a user's certification status from the strings in its authenticationType list and picks
 * a badge drawable, shown on or hidden from an ImageView. The badge input can be a list of
 * identity strings, an AuthorCertModel or a numeric cert type. Each path applies one rule:
 * professional certification, or cert types 10 to 19, gets the profession icon, and any other
 * certified case gets the agency icon.
 */
package com.ralnenor.module_main.model

import android.widget.ImageView
import com.ralnenor.lib_base.ext.gone
import com.ralnenor.lib_base.ext.visible
import com.ralnenor.module_community.model.AuthorCertModel
import com.ralnenor.module_main.R
import com.ralnenor.module_main.manager.getUserInfo

fun UserInfoModel?.isIDIdentify(): Boolean {
    if (this == null) return false
    return this.authenticationType?.contains("identity_verification") ?: false
}
/**
 * A null or empty list is replaced with a new one-item list. Otherwise the entry is appended
 * without checking whether it is already present.
 */
fun UserInfoModel?.addIDIdentify() {
    if (this == null) return
    if (this.authenticationType.isNullOrEmpty()) {
        this.authenticationType = mutableListOf("identity_verification")
    } else {
        this.authenticationType?.addAll(mutableListOf("identity_verification"))
    }
}

fun UserInfoModel?.isDingIdentify(): Boolean {
    if (this == null) return false
    // True when the list holds either the professional or the agency certification string.
    return this.authenticationType?.isDingIdentify() ?: false
}

fun UserInfoModel?.isProfessionIdentify(): Boolean {
    if (this == null) return false
    return this.authenticationType?.contains("professional_certification") ?: false
}

fun UserInfoModel?.isAgencyIdentify(): Boolean {
    if (this == null) return false
    return this.authenticationType?.contains("agency_certification") ?: false
}

fun UserInfoModel?.identifyName() = this?.u_cert?.identifyName()

fun List<String>?.isDingIdentify(): Boolean {
    if (this == null) return false
    return this.contains("professional_certification") || this.contains("agency_certification")
}

/**
 * Returns null only for a null receiver. An uncertified user still gets the agency icon, so check
 * isDingIdentify first.
 */
fun UserInfoModel?.getIdentifyIconRes(): Int? {
    if (this == null) return null
    return if (isProfessionIdentify()) R.drawable.icon_profession_identify else R.drawable.icon_agency_identify
}

/**
 * Applies the rule above to whatever user getUserInfo returns.
 */
fun getIdentifyIconRes(): Int? {
    return getUserInfo().getIdentifyIconRes()
}

fun ImageView?.setIdentifyIcon(
    identitiesInfo: List<String>? = null) {
    if (this == null) return
    // Agency is checked first, so a list holding both strings shows the agency icon.
    if (identitiesInfo?.contains("agency_certification") == true) {
        this.visible()
        this.setImageResource(R.drawable.icon_agency_identify)
    } else if (identitiesInfo?.contains("professional_certification") == true) {
        this.visible()
        this.setImageResource(R.drawable.icon_profession_identify)
    } else {
        this.gone()
    }
}

fun ImageView?.setIdentifyIcon(
        info: AuthorCertModel? = null) {
    if (this == null) return
    // Only a cert_status of 1 shows the badge. A cert_type of 12 gives the profession icon, while
    // 5 or null gives the agency icon.
    when (info?.cert_status) {
        1 -> {
            this.visible()
            when (info?.cert_type) {
                in 10..19 -> this.setImageResource(R.drawable.icon_profession_identify)
                else -> this.setImageResource(R.drawable.icon_agency_identify)
            }
        }
        else -> this.gone()
    }
}

fun ImageView?.setIdentifyIcon(certType: Int? = null) {
    if (this == null) return
    val resId = getIdentifyIcon(certType)
    if (resId == null) {
        this.gone()
    } else {
        this.visible()
        this.setImageResource(resId)
    }
}

/**
 * Null or 0 means no badge. For example, 15 maps to profession, and 20 or -1 maps to agency.
 */
fun getIdentifyIcon(certType: Int? = null): Int? {
    return when (certType) {
        null, 0 -> null
        in 10..19 -> R.drawable.icon_profession_identify
        else -> R.drawable.icon_agency_identify
    }
}

fun UserCert?.identifyName() = this?.info

/**
 * Arguments are positional, so their order must track the constructor. Each call builds a fresh
 * mutable list.
 */
fun emptyUserInfo(): UserInfoModel {
    return UserInfoModel(
        "",
        "",
        0,
        null,
        null,
        0,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        "02",
        "",
        null,
        "",
        "",
        "",
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        mutableListOf(),
        0,
        0,
        0
    )
}
