package com.ralnenor.lib_base.event

/** 首页（顶部栏、底部导航）灰色模式变化 */
class SetHomeGrayColorEvent

/** 频道灰色模式变化 */
class SetChannelGrayColorEvent

/** 详情页灰色模式变化 */
class SetDetailGrayColorEvent
