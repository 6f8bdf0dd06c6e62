/*
 * Lists the news items waiting for the user's audit and opens the matching audit publish page for
 * the tapped item. The list reloads every time the page comes to the front.
 */
package com.ralnenor.module_main.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnenor.lib_base.ext.dp
import com.ralnenor.lib_base.ext.getAdapter
import com.ralnenor.lib_base.utils.toastShort
import com.ralnenor.lib_network.request.RequestStatus
import com.ralnenor.lib_network.request.simpleRequestData
import com.ralnenor.module_main.R
import com.ralnenor.module_main.model.ThreeCheckNewsModel
import com.ralnenor.module_main.net.myApiService

/** 稿件的审核发布页：文章（nmType 1）、图集（封面类型 1）或视频 */
fun auditPublishPage(news: ThreeCheckNewsModel) = when {
    // Any nmType other than 3 goes to the article page.
    news.nmType != 3 -> AuditPublishArticleActivity::class.java
    // For example, nmType 3 with cover type 1 gives photos, and nmType 3 with any other cover type
    // gives video.
    news.nmCoverType == 1 -> AuditPublishPhotosActivity::class.java
    else -> AuditPublishVideoActivity::class.java
}

/**
 * 待我审核：送给我初审的稿件，点击进入对应的审核发布页
 */
class AuditListActivity : AppCompatActivity() {

    private val adapter = getAdapter<ThreeCheckNewsModel>(R.layout.item_relation_recommend, { holder, item ->
        holder.setText(R.id.tvTitle, item.nmTitle).setText(R.id.tvSubTitle, item.nmContent)
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shown when the loaded list is empty.
        adapter.setEmptyView(TextView(this).apply {
            text = "暂无待审稿件"
            gravity = Gravity.CENTER
        })
        // The RecyclerView is built in code and added to the container created with the title.
        setContainerContent("待我审核").addView(RecyclerView(this).also {
            it.layoutManager = LinearLayoutManager(this)
            it.setPadding(16.dp, 0, 16.dp, 0)
            it.adapter = adapter
        })
        adapter.setOnItemClickListener { _, _, position ->
            val news = adapter.data[position]
            // The item goes to the audit page as the "artBean" extra.
            startActivity(Intent(this, auditPublishPage(news)).putExtra("artBean", news))
        }
    }

    /**
     * Reloading here also refreshes the list after returning from an audit page.
     */
    override fun onResume() {
        super.onResume()
        lifecycleScope.simpleRequestData<List<ThreeCheckNewsModel>>({ api { myApiService().getThreeCheckAuditList() } }) {
            if (it.requestStatus == RequestStatus.SUCCESS) adapter.setList(it.data)
            // A null errorMsg is passed to the toast unchanged.
            if (it.requestStatus == RequestStatus.ERROR) toastShort(it.error?.errorMsg)
        }
    }
}
