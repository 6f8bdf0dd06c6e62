/*
 * Opens the gallery picker and turns the chosen media into lists of local paths. goSelectPics
 * configures the picker with the type, count and optional crop ratio, and the result comes back to
 * the activity under requestCode. The list helpers read paths from the returned media, using
 * realPath first and falling back to path.
 */
package com.ralnenor.module_main.utils

import android.app.Activity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.ralnenor.lib_base.model.GlideSelectorEngine

/** 选中媒体的本地路径 */
fun List<LocalMedia>.getStringPaths(): ArrayList<String> =
    mapTo(ArrayList()) { it.realPath ?: it.path }

/** 裁剪后的路径，未裁剪的用原路径 */
fun List<LocalMedia>.getCutPaths(): ArrayList<String> =
    mapTo(ArrayList()) { if (it.isCut && !it.cutPath.isNullOrEmpty()) it.cutPath else it.realPath ?: it.path }

/** 其中 GIF 图的路径 */
fun List<LocalMedia>.getGifPaths(): ArrayList<String> =
    filter { PictureMimeType.isGif(it.mimeType) }.getStringPaths()

/** 打开相册选择 maxNum 个 mimeType 媒体，isCrop 时按 aspectX:aspectY 裁剪，结果以 requestCode 返回 */
fun Activity.goSelectPics(
    requestCode: Int, mimeType: Int, maxNum: Int, isCrop: Boolean = false, aspectX: Int = 0, aspectY: Int = 0
) {
    // aspectX and aspectY default to 0 and are passed to withAspectRatio even when cropping is
    // off.
    PictureSelector.create(this)
        .openGallery(mimeType)
        .imageEngine(GlideSelectorEngine.createGlideEngine())
        .maxSelectNum(maxNum)
        .isEnableCrop(isCrop)
        .withAspectRatio(aspectX, aspectY)
        .forResult(requestCode)
}
