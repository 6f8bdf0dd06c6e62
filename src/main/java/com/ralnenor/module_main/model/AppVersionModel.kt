package com.ralnenor.module_main.model

/** 最新版本：version_code_num 大于已安装的版本号时提示更新，is_force 为强制更新 */
class AppVersionModel(
    val version_code: String? = null,
    val version_code_num: Int = 0,
    val file_url: String? = null,
    val file_md5: String? = null,
    val content: String? = null,
    val is_force: Boolean = false
)
