/*
 * Captures a view as a bitmap, saves bitmaps to the public gallery, reports the outcome with a
 * toast, and reads remote image dimensions. From Android Q on, saving writes into a MediaStore row
 * made by createOutImageUri; below Q it writes a file under DCIM/Camera or the app Pictures
 * directory. Either way saveBitmapIntoLocal returns a path or null, which onSuccessful turns into
 * a toast. getPicSize fetches on the IO dispatcher, decodes only the bounds and calls back on the
 * main thread.
 */
package com.ralnenor.module_main.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View

import androidx.core.net.toUri
import androidx.lifecycle.LifecycleCoroutineScope

import com.luck.picture.lib.PictureContentResolver
import com.luck.picture.lib.PictureMediaScannerConnection
import com.luck.picture.lib.tools.DateUtils
import com.luck.picture.lib.tools.PictureFileUtils
import com.luck.picture.lib.tools.SdkVersionUtils
import com.luck.picture.lib.tools.ToastUtils
import com.luck.picture.lib.tools.ValueOf

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL

import com.ralnenor.module_main.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun View.captureView() : Bitmap {
    isDrawingCacheEnabled = true
    val bitmap = Bitmap.createBitmap(drawingCache)
    isDrawingCacheEnabled = false
    return bitmap
}


fun Context.saveBitmapIntoLocal(newBitmap: Bitmap): String? {
    val isAndroidQ = SdkVersionUtils.isQ()
    var outputStream: OutputStream? = null
    var outUri: Uri? = null
    // From Q on, shared directories are not written by path, so a MediaStore entry is inserted;
    // older versions build a file URI directly.
    outUri = if (isAndroidQ) {
        createOutImageUri()
    } else {
        // With external storage mounted the file goes under DCIM/Camera; otherwise it falls back
        // to the app-specific Pictures directory with no Camera subfolder.
        var path = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        } else {
            getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        }
        path?.let { pDir ->
            if (!pDir.exists()) {
                pDir.mkdirs()
            }
            var parentDir = File(
                (if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) (pDir.absolutePath + File.separator + "Camera" + File.separator) else pDir.absolutePath)
            )
            if (!parentDir.exists()) {
                parentDir.mkdirs()
            }
            // The name ends in the ".png" extension.
            val fileName = DateUtils.getCreateFileName("IMG_") + ".png"
            File(
                parentDir,
                fileName
            ).toUri()
        }
    }
    // A null URI, from a failed MediaStore insert or a missing directory, means nothing is
    // written.
    outUri ?: return null
    try {
        outputStream = PictureContentResolver.getContentResolverOpenOutputStream(this, outUri)
        newBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        outputStream!!.flush()
        outputStream!!.close()
        // The caller receives the URI resolved back to a file path through PictureFileUtils.
        return PictureFileUtils.getPath(this, outUri)
    } catch (e: Exception) {
        // 写入失败时删除已创建的媒体记录
        if (SdkVersionUtils.isQ()) {
            contentResolver.delete(outUri, null, null)
        }
    } finally {
        PictureFileUtils.close(outputStream)
    }
    return null
}


fun Context.createOutImageUri(): Uri? {
    val values = ContentValues()
    // The display name uses the library's timestamped IMG_ name, and RELATIVE_PATH places the
    // entry under DCIM/Camera, the same folder as the pre-Q branch.
    values.put(MediaStore.Images.Media.DISPLAY_NAME, DateUtils.getCreateFileName("IMG_"))
    values.put(MediaStore.Images.Media.DATE_TAKEN, ValueOf.toString(System.currentTimeMillis()))
    values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
    values.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/Camera")
    return contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
}

/**
 * An empty path is treated as failure. Below Q the saved file is also inserted into the image
 * store and a scanner connection is built for its path so the gallery lists it; from Q on the
 * MediaStore row already exists.
 */
fun Context.onSuccessful(result: String) {
    if (!TextUtils.isEmpty(result)) {
        try {
            if (!SdkVersionUtils.isQ()) {
                val file = File(result)
                MediaStore.Images.Media.insertImage(
                    contentResolver,
                    file.absolutePath,
                    file.name,
                    null
                )
                val mediaScannerConnection = PictureMediaScannerConnection(
                    this,
                    file.absolutePath
                ) { }
            }
            ToastUtils.s(this, getString(R.string.picture_save_success) + "\n" + result)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    } else {
        ToastUtils.s(this, getString(R.string.picture_save_error))
    }

}

/**
 * 删除单个文件
 */
fun deleteSingleFile(filePath: String): Boolean {
    val file = File(filePath)
    // Returns false for a missing path or a directory, otherwise whatever delete reports.
    return if (file.isFile && file.exists()) {
        file.delete()
    } else false
}


/**
 * 获取图片宽高
 * */
fun getPicSize(lifecycleScope: LifecycleCoroutineScope?,url: String,listener:(Int,Int) -> Unit){
    // With no scope nothing runs and the listener is never called.
    lifecycleScope?.launch(Dispatchers.IO) {
        var inputStream: InputStream? = null
        try {
            val conn = (URL(url).openConnection() as HttpURLConnection?)
            inputStream = conn?.inputStream
            val getImageSize = getImageSize(inputStream)
            withContext(Dispatchers.Main){
                listener(getImageSize[0], getImageSize[1])
            }
            inputStream?.close()
        } catch (e: IOException) {
            withContext(Dispatchers.Main){
                listener(0, 0)
            }
            inputStream?.close()
            e.printStackTrace()
        }
    }
}

private fun getImageSize(inputStream: InputStream?): IntArray {
    // A null stream yields [0, 0]. With inJustDecodeBounds only the header is read, and outWidth
    // and outHeight stay -1 if decoding fails.
    if(inputStream == null) return IntArray(2)
    val options = BitmapFactory.Options()
    options.inJustDecodeBounds = true
    BitmapFactory.decodeStream(inputStream, null, options)
    return intArrayOf(options.outWidth, options.outHeight)
}
