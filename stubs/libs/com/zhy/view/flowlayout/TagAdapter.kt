// Replacement for com.zhy flowlayout's TagAdapter: makes one view per item for a TagFlowLayout.
package com.zhy.view.flowlayout

import android.view.View

abstract class TagAdapter<T>(private val datas: List<T>) {

    internal var onDataChanged: (() -> Unit)? = null

    internal val count get() = datas.size

    internal fun viewAt(parent: FlowLayout, position: Int) = getView(parent, position, datas[position])

    abstract fun getView(parent: FlowLayout?, position: Int, t: T?): View

    /** Rebuilds the tags of the layout that shows this adapter. */
    fun notifyDataChanged() {
        onDataChanged?.invoke()
    }
}
