package com.ralnenor.module_main.config

import com.ralnenor.lib_network.ralneNorH5BaseUrl

/** 用户协议 */
val USER_AGREEMENT_URL get() = "${ralneNorH5BaseUrl()}/h5/agreement"

/** 隐私政策 */
val PRIVACY_POLICY_URL get() = "${ralneNorH5BaseUrl()}/h5/privacy"
