/*
 * Shows a paged list of image-and-text live entries for one video id, with pull-to-refresh and
 * load-more both handed to the view model using that id. setData must run before the lazy load,
 * because every request sends the current videoId. Results come back through onListItemInserted,
 * which replaces the adapter's list with a copy of everything loaded so far.
 */
package com.ralnenor.module_main.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.ObservableList

import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.fragment.BaseListFragment
import com.ralnenor.lib_base.loadsir.EmptyCallback
import com.ralnenor.module_main.R
import com.ralnenor.module_main.adapter.ImageAndTextLiveVideoAdapter
import com.ralnenor.module_main.databinding.FragmentLiveVideoIamgeTextBinding
import com.ralnenor.module_main.model.LiveImageAndTextLiveModel
import com.ralnenor.module_main.vm.LiveVideoTextImageViewModel

/**
 * 图文直播
 */
class ImageAndTextLiveVideoFragment : BaseListFragment<LiveVideoTextImageViewModel, FragmentLiveVideoIamgeTextBinding, LiveImageAndTextLiveModel>() {
    lateinit var mAdapter: ImageAndTextLiveVideoAdapter
    /**
     * Stays empty until setData runs; a request made before then sends an empty id.
     */
    var videoId: String = ""
    var data: MutableList<LiveImageAndTextLiveModel> = mutableListOf()
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_live_video_iamge_text)
    }

    /**
     * The adapter starts on the empty data list; it is swapped for real items only when
     * onListItemInserted runs.
     */
    override fun initView(view: View) {
        setLoadSir(mBinding.rv)
        mAdapter = ImageAndTextLiveVideoAdapter()
        mBinding.rv.adapter = mAdapter
        mAdapter.setNewInstance(data)
        setRefreshLayout(mBinding.refresh)
        mBinding.refresh.setOnRefreshListener { mViewModel.tryToRefresh(videoId) }
        mBinding.refresh.setOnLoadMoreListener { mViewModel.tryToNextPage(videoId) }
    }

    override fun lazyLoadData() {
        mViewModel.tryToRefresh(videoId)
        // Restyles the shared empty-state view for this screen with a dark icon and grey text.
        mLoadService?.setCallBack(EmptyCallback::class.java) { context, view ->
            val img: ImageView? = view?.findViewById(R.id.img_empty)
            img?.setImageResource(R.drawable.empty_data_black_icon)
            val text: TextView? = view?.findViewById(R.id.text_empty)
            text?.setTextColor(resources.getColor(R.color.common_666))
        }
    }

    fun setData(videoId: String) {
        this.videoId = videoId
    }

    override fun onListItemInserted(
        totalData: ObservableList<LiveImageAndTextLiveModel>,
        nowData: ArrayList<LiveImageAndTextLiveModel>,
        isRefresh: Boolean
    ) {
        // Copies the whole accumulated list, so a refresh and a next page are handled the same
        // way: the adapter always gets a fresh list holding every item.
        data = totalData.toMutableList()
        mAdapter.setNewInstance(data)
    }
}
