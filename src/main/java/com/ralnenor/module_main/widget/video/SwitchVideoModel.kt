package com.ralnenor.module_main.widget.video

/**
 * 一路可切换的清晰度：名称和地址
 */
class SwitchVideoModel(val name: String, val url: String?)
