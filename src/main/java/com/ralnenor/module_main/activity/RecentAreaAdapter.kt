package com.ralnenor.module_main.activity

/** 最近访问的地区，与全部地区同样显示 */
internal typealias RecentAreaAdapter = AreaAdapter
