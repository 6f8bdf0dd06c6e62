package com.ralnenor.module_main.fragment

import com.ralnenor.module_main.model.ChannelItem

/**
 * 首页“视频”频道：竖版短视频列表
 */
class ShortVideoFragment(channelItem: ChannelItem, isFromChannel: Boolean) :
    VerticalShortVideoFragment(channelItem, isFromChannel)
