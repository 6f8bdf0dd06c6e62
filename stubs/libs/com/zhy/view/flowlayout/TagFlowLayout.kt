// Replacement for com.zhy flowlayout's TagFlowLayout: a FlowLayout filled from a TagAdapter, with
// a click listener told which tag was tapped.
package com.zhy.view.flowlayout

import android.content.Context
import android.util.AttributeSet
import android.view.View

class TagFlowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FlowLayout(context, attrs) {

    fun interface OnTagClickListener {
        fun onTagClick(view: View, position: Int, parent: FlowLayout): Boolean
    }

    private var onTagClickListener: OnTagClickListener? = null

    var adapter: TagAdapter<*>? = null
        set(value) {
            field?.onDataChanged = null
            field = value
            value?.onDataChanged = { showTags() }
            showTags()
        }

    fun setOnTagClickListener(listener: OnTagClickListener) {
        onTagClickListener = listener
    }

    private fun showTags() {
        removeAllViews()
        val adapter = adapter ?: return
        for (position in 0 until adapter.count) {
            val tagView = adapter.viewAt(this, position)
            // The listener's Boolean result is ignored and no tag is ever selected, whereas the
            // library's TagFlowLayout toggles a tag's selection, up to max_select, before telling
            // the listener.
            tagView.setOnClickListener { onTagClickListener?.onTagClick(it, position, this) }
            addView(tagView)
        }
    }
}
