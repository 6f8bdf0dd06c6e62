/*
 * A banner adapter for the series home page that shows each item's imageUrl, centre-cropped.
 */
package com.ralnenor.module_main.adapter

import com.ralnenor.lib_base.ext.load
import com.ralnenor.module_main.model.AtBannerModel
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/** @ 栏目首页的轮播图，defaultImg 为占位和失败时的图 */
class AtBannerAdapter(list: List<AtBannerModel?>, private val defaultImg: Int) : BannerImageAdapter<AtBannerModel?>(list) {

    override fun onBindView(holder: BannerImageHolder, data: AtBannerModel?, position: Int, size: Int) {
        // A null item or a null URL still shows defaultImg. Cross-fade is off, so each image
        // appears at once.
        holder.imageView.load(data?.imageUrl, defaultImg, defaultImg, isCrossFade = false, isCenterCrop = true)
    }
}
