/*
 * Shows a hot-video list. It requests up to 50 items from DDHomeHotListVM on lazy load and on
 * pull-to-refresh. Each non-empty result replaces the contents of `data`, the same list the
 * adapter was built over, and then the adapter is fully notified. A tap opens the tapped item's
 * detail screen using its newsId.
 */
package com.ralnenor.module_main.fragment

import android.view.View
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.ext.getDp
import com.ralnenor.lib_base.fragment.BaseFragment
import com.ralnenor.module_main.MainActivity
import com.ralnenor.module_main.R
import com.ralnenor.module_main.adapter.VideoHotAdapter
import com.ralnenor.module_main.databinding.FragmentVideoHotBinding
import com.ralnenor.module_main.model.HomeNewsBean
import com.ralnenor.module_main.utils.startDetailActivity
import com.ralnenor.module_main.vm.DDHomeHotListVM
import com.lxj.androidktx.core.divider

class VideoHotFragment : BaseFragment<DDHomeHotListVM, FragmentVideoHotBinding>() {

    private val data = arrayListOf<HomeNewsBean>()
    /**
     * The callback receives an index into `data`, which the adapter shares with this fragment.
     */
    private val videoAdapter: VideoHotAdapter = VideoHotAdapter(data) {
        val item = data[it]
        activity?.run {
            requireActivity().startDetailActivity(2, item.newsId)
        }

    }


    override fun getDataBindingConfig() =
        DataBindingConfig(R.layout.fragment_video_hot)

    override fun lazyLoadData() {
        super.lazyLoadData()
        getData()
    }

    override fun initView(view: View) {
        super.initView(view)
        setLoadSir(mBinding.rv)
        mBinding.rv.adapter = videoAdapter
        // When hosted in MainActivity, the divider call adds extra arguments, including a 60 dp
        // value. Any other host gets only the 12 dp spacing.
        when (context) {
            is MainActivity ->
                mBinding.rv.divider(0, 12.getDp(), false, 0, 60.getDp())

            else -> mBinding.rv.divider(0, 12.getDp())

        }

    }

    override fun initViewObservable() {
        super.initViewObservable()

        mBinding.refresh.setOnRefreshListener { getData() }
    }


    fun getData() {
        mViewModel.requestData()
        // finishRefresh runs on every result. A null or empty result keeps the current list
        // unchanged.
        mViewModel.getVideoHot(50) {
            mBinding.refresh.finishRefresh()
            if (!it.isNullOrEmpty()) {
                data.clear()
                data.addAll(it)
                videoAdapter.notifyDataSetChanged()
            }

        }
    }

}
