/*
 * Holds a creator record that can be passed as Serializable; equals compares only id, so copies
 * that differ in other fields still match in List.contains or indexOf.
 */
package com.ralnenor.module_main.model

import java.io.Serializable

data class ThreeCheckCreatorModel(
    val available: Boolean,
    val avatar: String,
    val createBy: Int,
    val createByName: String,
    val createTime: String,
    val enable: Boolean,
    val id: String,
    val mobile: String,
    val modifyBy: Int,
    val modifyByName: String,
    val modifyTime: String,
    val nickname: String,
    val remark: String,
    val userId: String
) : Serializable {
    override fun equals(other: Any?): Boolean {
        return if (other is ThreeCheckCreatorModel) {
            id == other.id
        } else {
            // Other types, including null, fall back to identity equality and give false.
            super.equals(other)
        }
    }
}
