/*
 * Holds an app id, an app path, a type and a url.
 */
package com.ralnenor.module_main.model

data class JumpParam(
    val app_id: String = "",
    val app_jump_path: String = "",
    val n_type: Int = 0,
    val url: String = ""
)
