/*
 * Previews media. Videos go to PictureSelector's external video player, and single images go to
 * PicPreviewActivity, which wraps the library's external preview page with a Glide-based image
 * engine.
 */
package com.ralnenor.module_main.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.luck.picture.lib.PictureExternalPreviewActivity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.ralnenor.lib_base.model.GlideSelectorEngine

/**
 * 图片预览：extras "previewSelectList"（LocalMedia 列表）与 "position"（起始下标），
 * 即 PictureSelector 外部预览页读取的两项
 */
class PicPreviewActivity : PictureExternalPreviewActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The engine is set before super.onCreate so it is already in place when the preview
        // page's own setup runs.
        PictureSelectionConfig.imageEngine = GlideSelectorEngine.createGlideEngine()
        super.onCreate(savedInstanceState)
    }
}

/** 预览一个媒体：给了封面或地址是视频时播放视频，否则预览图片 */
fun previewMediaActivity(activity: Activity, url: String, coverUrl: String? = null) {
    // Any non-null coverUrl, even an empty one, takes the video path. An image URL opens as a
    // one-item list starting at position 0.
    if (coverUrl != null || PictureMimeType.isUrlHasVideo(url)) {
        PictureSelector.create(activity).externalPictureVideo(url)
    } else {
        activity.startActivity(Intent(activity, PicPreviewActivity::class.java)
            .putParcelableArrayListExtra("previewSelectList", arrayListOf(LocalMedia().apply { path = url }))
            .putExtra("position", 0))
    }
}

fun Activity.previewMediaActivity(url: String) = previewMediaActivity(this, url)
