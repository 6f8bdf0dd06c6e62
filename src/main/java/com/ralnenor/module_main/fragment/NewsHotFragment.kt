/*
 * Shows a single list of hot news items, fetched on first lazy load and again on pull-to-refresh.
 * Results are copied into a list shared with the adapter. A tapped row is routed through
 * handleJump using that row's jump fields. Load-more is not wired; only refresh is handled.
 */
package com.ralnenor.module_main.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.ext.dp
import com.ralnenor.lib_base.fragment.BaseFragment
import com.ralnenor.module_main.MainActivity
import com.ralnenor.module_main.R
import com.ralnenor.module_main.adapter.NewsHotAdapter
import com.ralnenor.module_main.databinding.FragmentVideoHotBinding
import com.ralnenor.module_main.manager.handleJump
import com.ralnenor.module_main.model.HomeHotNewsModel
import com.ralnenor.module_main.vm.DDHomeHotListVM
import com.lxj.androidktx.core.divider

class NewsHotFragment : BaseFragment<DDHomeHotListVM, FragmentVideoHotBinding>() {


    private val newsData = ArrayList<HomeHotNewsModel>()
    /**
     * The click lambda indexes newsData, so it always reads the item currently shown at that
     * position.
     */
    private val newsAdapter: NewsHotAdapter =
        NewsHotAdapter(newsData) { index ->
            activity?.handleJump(
                newsData[index].jump_type,
                newsData[index].jump_target,
                newsData[index].jump_params.n_type,
                null,
                newsData[index].jump_target
            )
        }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_video_hot)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        getNewsData()
    }

    override fun initView(view: View) {
        super.initView(view)
        setLoadSir(mBinding.rv)
        mBinding.rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mBinding.rv.adapter = newsAdapter
        // Inside MainActivity the divider gets extra arguments, including a 60 dp value; elsewhere
        // only the 12 dp spacing is set.
        if(context is MainActivity){
            mBinding.rv.divider(0,12.dp,false,0,60.dp)
        }else{
            mBinding.rv.divider(0,12.dp)
        }

    }

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.refresh.setOnRefreshListener {
            getNewsData()
        }
    }

    /**
     * Requests up to 20 items. The refresh indicator stops whatever the result. A null result
     * leaves the current list untouched, while a non-null one replaces it completely.
     */
    private fun getNewsData(){
        mViewModel.requestData()
        mViewModel.getNewsHot(20) {
            mBinding.refresh.finishRefresh()
            if (it != null) {
                newsData.clear()
                newsData.addAll(it)
                newsAdapter.notifyDataSetChanged()
            }
        }
    }
}
