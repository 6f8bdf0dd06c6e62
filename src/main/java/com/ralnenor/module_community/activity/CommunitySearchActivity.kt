package com.ralnenor.module_community.activity

import com.ralnenor.module_main.activity.SearchActivity

/** 社区搜索即综合搜索页（含社区结果），打开前设置好当前栏目 */
typealias CommunitySearchActivity = SearchActivity
