/*
 * Builds a picker grid: a fixed run of cover slots first, then one tile per entry in resourceUrl,
 * then one add tile while there is still room. getItemCount and getItemViewType use the same
 * arithmetic over maxCoverNum, the size of resourceUrl and maxResourceNum. onBindViewHolder relies
 * on that layout to turn an adapter position into a coverList index or a resourceUrl index.
 * onCreateViewHolder only inflates and sizes views by view type, and all content is set at bind
 * time.
 */
package com.ralnenor.module_main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.ralnenor.lib_base.ext.dp
import com.ralnenor.lib_base.ext.gone
import com.ralnenor.lib_base.ext.load
import com.ralnenor.lib_base.ext.visible
import com.ralnenor.module_main.R
import com.ralnenor.module_main.databinding.ItemArticleCoverBinding
import com.ralnenor.module_main.databinding.ItemRcvRectangleImgBinding

import me.shouheng.utils.ktx.onDebouncedClick

/**
 * The adapter only reads coverList and resourceUrl and never changes them, so callers that edit
 * either list must notify the adapter themselves.
 */
class PicsVideoWithCoverAdapter(
    private val coverList: ArrayList<String>?,
    private val resourceUrl: ArrayList<String>?,
    private var mOnItemClickListener: (position: Int) -> Unit,
    private var mOnItemDeleteListener: (position: Int) -> Unit,
    private val maxResourceNum: Int = 1,//最多能选几张图片
    private val maxCoverNum: Int = 1,//最多能选几张封面
    private val isVideo: Boolean = false//是否是视频
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 0 is a cover slot; types 1 and 2 share the rectangle image layout and differ
        // only at bind.
        return if (viewType == 0) {
            val binding = LayoutInflater.from(parent.context).inflate(
                R.layout.item_article_cover, parent, false
            ) as ConstraintLayout
            // Because the view is inflated with the RecyclerView as parent, its layoutParams come
            // back as RecyclerView.LayoutParams, so the cast holds.
            binding.layoutParams = (binding.layoutParams as RecyclerView.LayoutParams).apply {
                width = if (isVideo) 145.dp else 109.dp
            }
            if (isVideo) {
                val constraintSet = ConstraintSet()
                // The constraints must be cloned from the inflated layout before the ratio is
                // changed, and applyTo writes them back. Without applyTo the 16:9 ratio would
                // never reach the view, so ivCover's height would not follow its 145 dp width.
                constraintSet.clone(binding)
                constraintSet.setDimensionRatio(R.id.ivCover, "h,16:9")
                constraintSet.applyTo(binding)
                (binding.findViewById<ImageView>(R.id.ivCover)).setBackgroundResource(R.drawable.bg_article_cover_16_9)
            }
            CommonVH<ItemArticleCoverBinding>(binding)
        } else {
            val binding = LayoutInflater.from(parent.context).inflate(
                R.layout.item_rcv_rectangle_img, parent, false
            )
            CommonVH<ItemRcvRectangleImgBinding>(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> {
                // If binding is null, bind returns early, so the item click listener further down
                // is not attached for this holder.
                val binding = (holder as CommonVH<ItemArticleCoverBinding>).binding ?: return
                binding.tv.visible()
                // tv is hidden when there are no covers or this slot's string is empty. The
                // position is used directly as the coverList index because cover slots come first,
                // so a non-empty coverList must hold at least maxCoverNum entries.
                if (coverList.isNullOrEmpty()) {
                    binding.tv.gone()
                } else {
                    if (coverList[position].isNotEmpty()) {
                        binding.ivCover.load(coverList[position])
                        binding.tv.visible()
                    } else {
                        binding.tv.gone()
                    }
                }

            }
            1 -> {
                val binding = (holder as CommonVH<ItemRcvRectangleImgBinding>).binding ?: return
                // Example: with maxCoverNum 1, adapter position 2 maps to resourceUrl[1].
                val resourcePosition = position - maxCoverNum
                binding.btnDelete.visible()
                binding.tv.gone()
                var url: String? = resourceUrl?.get(resourcePosition)
                // For video, the tile shows the first cover when one exists and falls back to the
                // resource URL otherwise, and it adds the icVideo overlay.
                if (isVideo) {
                    if (!coverList.isNullOrEmpty()) {
                        url = coverList[0]
                    }
                    binding.icVideo.visible()
                } else {
                    binding.icVideo.gone()
                }
                // With skipMemoryCache set, each bind reloads the image from Glide's disk cache or
                // the source instead of reusing a decoded copy held in memory.
                Glide.with(binding.img.context).load(url).apply(
                    RequestOptions().skipMemoryCache(true).diskCacheStrategy(
                        DiskCacheStrategy.ALL
                    )
                ).into(binding.img)
                // The delete callback receives the resourceUrl index, not the adapter position, so
                // the caller can remove that entry from resourceUrl directly.
                binding.btnDelete.onDebouncedClick {
                    mOnItemDeleteListener.invoke(resourcePosition)
                }
            }
            // The add tile shows a fixed drawable and hides the delete button, the video overlay
            // and tv.
            2 -> {
                val binding = (holder as CommonVH<ItemRcvRectangleImgBinding>).binding ?: return
                binding.img.setImageResource(R.drawable.pingzheng)
                binding.btnDelete.gone()
                binding.icVideo.gone()
                binding.tv.gone()
            }
        }
        // Every view type reports its adapter position. The caller tells covers, resources and the
        // add tile apart by comparing that position with maxCoverNum and the size of resourceUrl.
        holder.itemView.onDebouncedClick {
            mOnItemClickListener.invoke(position)
        }
    }

    override fun getItemCount(): Int {
        // Example: with maxCoverNum 1, maxResourceNum 1 and no resources, i is 1, which is below
        // 2, so the count becomes 2: one cover and the add tile. With one resource, i is already 2
        // and no add slot is added.
        var i = maxCoverNum + (resourceUrl?.size ?: 0)
        if (i < maxResourceNum + maxCoverNum) {
            i++
        }
        return i
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            position < maxCoverNum -> 0
            else -> {
                // The add tile sits right after the last resource. When the grid is full,
                // getItemCount stops at exactly this index, so no position ever reaches it.
                return if (position == maxCoverNum + (resourceUrl?.size ?: 0)) {
                    2//添加按钮
                } else {
                    1//需要展示的图片
                }
            }
        }


    }
}
