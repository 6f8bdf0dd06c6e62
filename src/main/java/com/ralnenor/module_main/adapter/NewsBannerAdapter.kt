/*
 * Feeds a banner carousel from a list of BannerOne. Each page is inflated from item_news_banner
 * and filled with an image, a title and a topic marker.
 */
package com.ralnenor.module_main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralnenor.lib_base.ext.load
import com.ralnenor.module_main.R
import com.ralnenor.module_main.model.BannerOne
import com.youth.banner.adapter.BannerAdapter

class NewsBannerAdapter(val mList: List<BannerOne>, private val defaultImg: Int = R.drawable.ic_loading_big_16_9) :
    BannerAdapter<BannerOne, NewsBannerHolder>(mList) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): NewsBannerHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_news_banner, parent, false)
        return NewsBannerHolder(view)
    }

    override fun onBindView(holder: NewsBannerHolder, data: BannerOne, position: Int, size: Int) {
        // defaultImg serves as both placeholder arguments, and cross-fade is turned off for banner
        // images.
        holder.imageView.load(data.b_imgs, defaultImg, defaultImg, isCrossFade = false)
        holder.titleText.text = data.b_name
        //判断是否是专题
        if (data.b_type == 4) {
            // Only b_type 4 shows the marker. The else branch hides it again so a reused page
            // holder does not keep it.
            holder.topicImage.visibility = View.VISIBLE
        } else {
            holder.topicImage.visibility = View.GONE
        }

    }
}
