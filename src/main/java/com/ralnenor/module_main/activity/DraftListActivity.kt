/*
 * Builds the draft list in code inside the shared titled container. It adds a padded RecyclerView
 * with an empty-state text and a bottom bar of two equal-width buttons: one opens the publish
 * dialog from the draft library, the other opens AuditListActivity. Tapping a draft hands it to
 * editDraft. The list is fetched again on every resume, first page of up to 50, so returning from
 * editing shows current drafts. A success replaces the whole list, and an error only toasts.
 */
package com.ralnenor.module_main.activity

import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnenor.lib_base.ext.dp
import com.ralnenor.lib_base.ext.getAdapter
import com.ralnenor.lib_base.utils.toastShort
import com.ralnenor.lib_network.base.AppListResult
import com.ralnenor.lib_network.request.RequestStatus
import com.ralnenor.lib_network.request.simpleRequestData
import com.ralnenor.module_main.R
import com.ralnenor.module_main.dialog.CommentAddNewsDialog
import com.ralnenor.module_main.model.HomeNewsBean
import com.ralnenor.module_main.model.editDraft
import com.ralnenor.module_main.net.apiService

/**
 * 草稿箱：我的草稿，点击继续编辑；底部进入草稿库的发布（三审三校）和送我审核的稿件
 */
class DraftListActivity : AppCompatActivity() {

    /**
     * Rows show 无标题 when the title is null or empty, with the creation time below it.
     */
    private val adapter = getAdapter<HomeNewsBean>(R.layout.item_relation_recommend, { holder, item ->
        holder.setText(R.id.tvTitle, item.n_title.takeUnless { it.isNullOrEmpty() } ?: "无标题")
            .setText(R.id.tvSubTitle, item.n_create_time)
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = setContainerContent("草稿箱")
        val empty = TextView(this).apply {
            text = "暂无草稿"
            gravity = Gravity.CENTER
        }
        adapter.setEmptyView(empty)
        container.addView(RecyclerView(this).also {
            it.layoutManager = LinearLayoutManager(this)
            it.setPadding(16.dp, 0, 16.dp, 0)
            it.adapter = adapter
        })
        adapter.setOnItemClickListener { _, _, position -> editDraft(adapter.data[position]) }
        val bar = LinearLayout(this)
        // Each pair is a label and the action its button runs. Width 0 with weight 1 splits the
        // bar evenly, and -2 is wrap_content height.
        listOf("发布" to { CommentAddNewsDialog(this, fromDraftLib = true).show() },
            "待我审核" to { startActivity(android.content.Intent(this, AuditListActivity::class.java)) }).forEach { (name, open) ->
            bar.addView(TextView(this).apply {
                text = name
                gravity = Gravity.CENTER
                setPadding(0, 14.dp, 0, 14.dp)
                setOnClickListener { open() }
            }, LinearLayout.LayoutParams(0, -2, 1f))
        }
        // Full width and wrap height, pinned to the bottom of the container.
        container.addView(bar, FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM))
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.simpleRequestData<AppListResult<HomeNewsBean>>({ api { apiService().getDraftList(1, 50) } }) {
            if (it.requestStatus == RequestStatus.SUCCESS) adapter.setList(it.data?.returnData)
            if (it.requestStatus == RequestStatus.ERROR) toastShort(it.error?.errorMsg)
        }
    }
}
