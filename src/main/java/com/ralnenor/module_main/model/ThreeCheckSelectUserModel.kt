/*
 * Holds one selectable user; equals matches on u_id alone, so a copy with a different isSelect
 * still counts as the same user.
 */
package com.ralnenor.module_main.model

import java.io.Serializable

data class ThreeCheckSelectUserModel(
    val departments: List<Int>,
    val u_cellphone: String,
    val u_id: String,
    val u_name: String,
    val u_position: String,
    val u_status: Int,
    var isSelect: Boolean = false
) : Serializable {
    override fun equals(other: Any?): Boolean {
        return if (other is ThreeCheckSelectUserModel) {
            u_id == other.u_id
        } else {
            // Other types, including null, compare unequal through identity.
            super.equals(other)
        }
    }
}
