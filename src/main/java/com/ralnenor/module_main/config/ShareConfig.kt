package com.ralnenor.module_main.config

import com.ralnenor.lib_network.ralneNorH5BaseUrl

/** 分享时没有封面用的应用图标 */
val DEFAULT_LOGO_URL get() = "${ralneNorH5BaseUrl()}/img/logo-120x120.png"

/** 分享帖子时没有图片用的社区图标 */
val COMMUNITY_ICON_URL get() = "${ralneNorH5BaseUrl()}/img/community-120x120.png"
