/*
 * Configures the inline video player inside a followed-feed row. onBind builds a new cover
 * ImageView from the first cover URL and hides the player when the item has no resource URL.
 * Otherwise it sets up the player's title, back button and fullscreen controls. It then gives the
 * cover, the first resource URL, the play tag and the row position to the option builder, which
 * applies them to the player view.
 */
package com.ralnenor.module_main.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnenor.lib_base.ext.loadDefault
import com.ralnenor.lib_base.ext.tryGet
import com.ralnenor.module_main.R
import com.ralnenor.module_main.model.HomeNewsBean
import com.ralnenor.module_main.widget.video.LiveCoverRadiusVideo
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder

/**
 * videoOptionBuilder defaults to a new builder for each holder. Because the provider creates a
 * holder on each bind, each bind starts from a fresh builder unless one is passed in.
 */
class FollowVideoViewHolder(itemView: View, var videoOptionBuilder: GSYVideoOptionBuilder = GSYVideoOptionBuilder()) : BaseViewHolder(itemView){



    fun onBind(context: Context, item: HomeNewsBean, position: Int) {
        val view = getView<LiveCoverRadiusVideo>(R.id.lcvVideo)

        // A new ImageView is made on each bind, so no two rows share a cover view. It is shown
        // only through setThumbImageView.
        val thumbImageView: ImageView = ImageView(context)

        //load cover
        if (!item.n_cover_url.isNullOrEmpty()) {
            thumbImageView.loadDefault(
                picUrl = item.n_cover_url.tryGet(0),
                loadPlaceHolder = R.drawable.loading,
                errorPlaceHolder = R.drawable.loading
            )
        } else {
            thumbImageView.setImageResource(R.drawable.loading)
        }

        // A null or empty resource list hides the player. Otherwise only the first URL is ever
        // played.
        if (item.n_resource_url == null || item.n_resource_url?.size == 0) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            //隐藏title
            view.titleTextView.visibility = View.GONE
            //隐藏返回键
            view.backButton.visibility = View.GONE
            //关闭全屏动画
            view.isShowFullAnimation = false
            //打开全屏按钮！
            view.fullscreenButton.setOnClickListener {
                view.startWindowFullscreen(context, true, true)
            }
            view.enlargeImageRes = R.drawable.live_video_full_screem_icon
            view.shrinkImageRes = R.drawable.live_video_cancel_full_screem
            // This listener replaces the one set just above. A click enters fullscreen and then
            // calls resolveByClick when orienUtils is not null.
            view.fullscreenButton.setOnClickListener {
                view.startWindowFullscreen(context, true, true)
                view.orienUtils?.resolveByClick()
            }
            // The play tag together with the bound row's position (this holder only wraps the row's
            // view and is never attached itself) lets the player library match the playing
            // instance to this row during scrolling.
            videoOptionBuilder
                .setIsTouchWiget(false)
                .setThumbImageView(thumbImageView)
                .setUrl(item.n_resource_url?.get(0))
                .setCacheWithPlay(false) //边缓存边播放
                .setRotateViewAuto(false) //自动横屏
                .setLockLand(false) //自动旋转后是否锁定旋转方向
                .setPlayTag(PLAYVIEDOTAG)
                .setShowFullAnimation(false)
                .setNeedLockFull(true) //是否需要全屏锁定
                .setPlayPosition(position)
                .build(view)
        }
    }

}
