/*
 * Holds the three banner views, looked up once when the holder is created.
 */
package com.ralnenor.module_main.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralnenor.module_main.R

/**
 * 轮播图一页：图片、标题、专题角标
 */
class NewsBannerHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Looked up by id once here, so binding code reuses the views without searching again.
     */
    val imageView: ImageView = view.findViewById(R.id.ivBanner)
    val titleText: TextView = view.findViewById(R.id.tvBannerTitle)
    val topicImage: ImageView = view.findViewById(R.id.ivBannerTopic)
}
