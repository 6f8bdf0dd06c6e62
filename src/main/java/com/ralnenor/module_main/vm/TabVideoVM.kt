package com.ralnenor.module_main.vm

import android.app.Application
import com.ralnenor.lib_base.viewmodel.BaseViewModel

/** 视频 tab 与热榜 tab 的容器页，没有自己的数据 */
class TabVideoVM(application: Application) : BaseViewModel(application)
