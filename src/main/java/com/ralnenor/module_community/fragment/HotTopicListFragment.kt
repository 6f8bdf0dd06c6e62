package com.ralnenor.module_community.fragment

import com.ralnenor.module_main.fragment.ResultHotTopicFragment

/** 社区的话题页：全部热门话题（不带搜索词的话题结果列表） */
typealias HotTopicListFragment = ResultHotTopicFragment
