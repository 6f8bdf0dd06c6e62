/*
 * Shows the same cover slots followed by one tile per resourceUrl entry, but with no add tile, and
 * it hides every tile's delete button. getItemCount and getItemViewType split positions at
 * maxCoverNum, and onBindViewHolder subtracts maxCoverNum to index resourceUrl. Covers are sized
 * and shaped when the holder is created, while images are loaded at bind time.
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

class PicsVideoWithCoverOnlyShowAdapter(
    private val coverList: ArrayList<String>?,
    private val resourceUrl: ArrayList<String>?,
    private var mOnItemClickListener: (position: Int) -> Unit,
    private var mOnItemDeleteListener: (position: Int) -> Unit,
    private val maxCoverNum: Int = 1,//最多能选几张封面
    private val isVideo: Boolean = false//是否是视频
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // In video mode, cover slots are 145 dp wide with ivCover held at 16:9 through a cloned
        // ConstraintSet; otherwise they keep the layout's own shape at 109 dp wide.
        return if (viewType == 0) {
            val binding = LayoutInflater.from(parent.context).inflate(
                R.layout.item_article_cover, parent, false
            ) as ConstraintLayout
            // Inflating with the RecyclerView as parent yields RecyclerView.LayoutParams, which
            // this cast relies on.
            binding.layoutParams = (binding.layoutParams as RecyclerView.LayoutParams).apply {
                width = if (isVideo) 145.dp else 109.dp
            }
            if (isVideo) {
                val constraintSet = ConstraintSet()
                // clone, then setDimensionRatio, then applyTo must run in that order for the ratio
                // to reach the view.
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
                val binding = (holder as CommonVH<ItemArticleCoverBinding>).binding ?: return
                binding.tv.visible()
                // ivCover is loaded only when coverList is non-empty and this slot's string is
                // non-empty. The adapter position indexes coverList directly, so the list needs at
                // least maxCoverNum entries once it has any.
                if (!coverList.isNullOrEmpty()) {
                    if (coverList[position].isNotEmpty()) {
                        binding.ivCover.load(coverList[position])
                        binding.tv.visible()
                    }
                }
                binding.tv.gone()

            }
            1 -> {
                val binding = (holder as CommonVH<ItemRcvRectangleImgBinding>).binding ?: return
                // Example: with maxCoverNum 2, adapter position 3 reads resourceUrl[1].
                val resourcePosition = position - maxCoverNum
                binding.btnDelete.gone()
                binding.tv.gone()
                // A null resourceUrl leaves url null before the video check.
                var url: String? = resourceUrl?.get(resourcePosition)
                // In video mode, the first cover, if any, replaces the resource URL as the image
                // shown.
                if (isVideo) {
                    if (!coverList.isNullOrEmpty()) {
                        url = coverList[0]
                    }
                    binding.icVideo.visible()
                } else {
                    binding.icVideo.gone()
                }
                // Memory caching is skipped, so each bind fetches from Glide's disk cache or the
                // source.
                Glide.with(binding.img.context).load(url).apply(
                    RequestOptions().skipMemoryCache(true).diskCacheStrategy(
                        DiskCacheStrategy.ALL
                    )
                ).into(binding.img)
                binding.btnDelete.onDebouncedClick {
                    mOnItemDeleteListener.invoke(resourcePosition)
                }
            }
        }
        // The item click reports the raw adapter position, including for cover slots.
        holder.itemView.onDebouncedClick {
            mOnItemClickListener.invoke(position)
        }
    }

    override fun getItemCount(): Int {
        // There is no extra slot here: one slot per cover plus one per resource, so 1 cover and 3
        // URLs give 4 items.
        return maxCoverNum + (resourceUrl?.size ?: 0)
    }

    override fun getItemViewType(position: Int): Int {
        // Every position from maxCoverNum onward is a resource tile, since this adapter has no add
        // tile.
        return if (position < maxCoverNum) {
            0
        } else {
            1
        }
    }
}
