/*
 * Defines four LoadSir page types, each by its layout, which the base activities and fragments
 * switch between by class.
 */
package com.ralnenor.lib_base.loadsir

import com.kingja.loadsir.callback.Callback
import com.ralnenor.lib_base.R

/** 加载中页面，点击不重试 */
class LoadingCallback : Callback() {
    /**
     * Apart from the loading page's click rule, these callbacks differ only in the layout they
     * return.
     */
    override fun onCreateView() = R.layout.base_layout_loading
    override fun reloadOnClick() = false
}

/** 空页面：img_empty、text_empty、img_login（默认隐藏） */
class EmptyCallback : Callback() {
    override fun onCreateView() = R.layout.base_layout_empty
}

/** 加载失败页面，点击重试 */
class ErrorCallback : Callback() {
    override fun onCreateView() = R.layout.base_layout_error
}

/** 网络错误页面，点击重试 */
class NetWorkErrorCallback : Callback() {
    override fun onCreateView() = R.layout.base_layout_network_error
}
