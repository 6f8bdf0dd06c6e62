package com.ralnenor.module_main.fragment

import com.ralnenor.module_main.model.ChannelItem

/**
 * 首页“视频”频道：竖版短视频列表（系统重建时走无参构造，频道由父类存取）
 */
class ShortVideoFragment(channelItem: ChannelItem = ChannelItem("-3"), isFromChannel: Boolean = true) :
    VerticalShortVideoFragment(channelItem, isFromChannel)
