/*
 * One page of video detail. Its view is a VideoListPlayerView holding the single bean from the
 * arguments; it is paused and resumed with the fragment lifecycle and destroyed with the view.
 */
package com.ralnenor.module_main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.ralnenor.module_main.model.HomeNewsBean
import com.ralnenor.module_main.widget.video.VideoListPlayerView

/**
 * 视频详情的一页：播放一个视频；intentToComment 时打开后直接显示评论
 */
class VideoDetailItemFragment : Fragment() {

    companion object {
        fun newInstance(bean: HomeNewsBean, isMine: Boolean, intentToComment: Boolean) = VideoDetailItemFragment().apply {
            // Kept in arguments so the system can restore them when it recreates the fragment; the
            // bean is read back with getSerializable.
            arguments = bundleOf("bean" to bean, "isMine" to isMine, "intentToComment" to intentToComment)
        }
    }

    /**
     * Null before onCreateView and after the view is destroyed, so the lifecycle calls are skipped
     * then.
     */
    private val player get() = view as VideoListPlayerView?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        VideoListPlayerView(inflater.context).apply {
            setData(listOfNotNull(arguments?.getSerializable("bean") as? HomeNewsBean))
            // Posted so the comment panel opens after the view is attached.
            if (arguments?.getBoolean("intentToComment") == true) post { showComment(0) }
        }

    override fun onResume() {
        super.onResume()
        player?.setOnBackground(false)
    }

    override fun onPause() {
        super.onPause()
        player?.setOnBackground(true)
    }

    override fun onDestroyView() {
        player?.destroy("video_detail_item")
        super.onDestroyView()
    }
}
