// Replacement for PictureBottomSelectorFragment, the bottom-sheet picker that the app's build of
// PictureSelector adds (the served AAR has no such class): a grid of the device's images (or videos,
// chooseMode 2) from MediaStore; taps select up to maxSelectNum and report to the listeners.
package com.luck.picture.lib

import android.graphics.Color
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnPhotoSelectChangedListener

/**
 * isCamera is never read, so no camera tile appears, unlike PictureSelector, which puts one first
 * in the grid when that option is set.
 */
class PictureBottomSelectorFragment @JvmOverloads constructor(
    private val engine: ImageEngine? = null,
    private val maxSelectNum: Int = 9,
    private val chooseMode: Int = PictureMimeType.ofImage(),
    private val isCamera: Boolean = false,
    private val isGif: Boolean = false
) : Fragment() {

    private val medias = ArrayList<LocalMedia>()
    private val selected = ArrayList<LocalMedia>()
    private var changedListener: OnPhotoSelectChangedListener<LocalMedia>? = null
    private var closeListener: (() -> Unit)? = null
    private var showTitle = true
    private var showTitleLine = true
    private var original = false
    private var title: View? = null
    private var titleLine: View? = null
    var bottomLayoutVisible = false
        private set

    fun isShowTitle(show: Boolean) {
        showTitle = show
        title?.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun isShowTitleLine(show: Boolean) {
        showTitleLine = show
        titleLine?.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setOnPhotoSelectChangedListener(listener: OnPhotoSelectChangedListener<LocalMedia>) {
        changedListener = listener
    }

    fun setOnPhotoSelectCloseListener(listener: () -> Unit) {
        closeListener = listener
    }

    /** 宿主显示了自己的底栏（完成按钮） */
    fun setBottomLayoutVisiable() {
        bottomLayoutVisible = true
    }

    fun getpictureTvOkText(): String = "完成(${selected.size}/$maxSelectNum)"

    fun setCbOriginalCheck(checked: Boolean) {
        original = checked
        selected.forEach { it.isOriginal = checked }
    }

    fun getCompleteData(): List<LocalMedia> = ArrayList(selected)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val bar = LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            setPadding(32, 24, 32, 24)
            addView(TextView(context).apply { text = if (chooseMode == PictureMimeType.ofVideo()) "选择视频" else "选择图片"; textSize = 16f }, LinearLayout.LayoutParams(0, -2, 1f))
            addView(TextView(context).apply {
                text = "关闭"
                textSize = 14f
                setOnClickListener { closeListener?.invoke() }
            })
        }
        title = bar.apply { visibility = if (showTitle) View.VISIBLE else View.GONE }
        titleLine = View(context).apply {
            setBackgroundColor(Color.parseColor("#EEEEEE"))
            visibility = if (showTitleLine) View.VISIBLE else View.GONE
        }
        val grid = RecyclerView(context).apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = GridAdapter()
        }
        loadMedia()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            addView(bar)
            addView(titleLine, LinearLayout.LayoutParams(-1, 2))
            addView(grid, LinearLayout.LayoutParams(-1, -2))
        }
    }

    /** 读取 MediaStore 中的图片（chooseMode 2 时为视频），新的在前 */
    private fun loadMedia() {
        val resolver = requireContext().contentResolver
        val video = chooseMode == PictureMimeType.ofVideo()
        // Any mode other than video, including PictureSelector's all mode, lists only images here,
        // where the library's all mode lists images and videos together.
        val uri = if (video) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        Thread {
            val list = ArrayList<LocalMedia>()
            resolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE), null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")?.use { c ->
                while (c.moveToNext()) {
                    val mime = c.getString(1) ?: ""
                    if (!isGif && PictureMimeType.isGif(mime)) continue
                    list.add(LocalMedia().apply { path = c.getString(0); realPath = path; mimeType = mime })
                }
            }
            view?.post {
                medias.clear()
                medias.addAll(list)
                ((view as? ViewGroup)?.getChildAt(2) as? RecyclerView)?.adapter?.notifyDataSetChanged()
            }
        }.start()
    }

    private inner class GridAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
                id = R.id.ivPicture // the AAR's grid item id
                layoutParams = ViewGroup.LayoutParams(-1, parent.width / 4)
                scaleType = ImageView.ScaleType.CENTER_CROP
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val media = medias[position]
            val image = holder.itemView as ImageView
            engine?.loadGridImage(image.context, media.path, image)
            image.alpha = if (selected.contains(media)) 0.5f else 1f
            image.setOnClickListener {
                // A tap beyond maxSelectNum is silently ignored, whereas PictureSelector shows a
                // notice of the limit.
                if (selected.contains(media)) selected.remove(media)
                else if (selected.size < maxSelectNum) selected.add(media.apply { isOriginal = original })
                notifyItemChanged(position)
                changedListener?.onPictureClick(media, position)
                changedListener?.onChange(selected)
            }
        }

        override fun getItemCount() = medias.size
    }
}
