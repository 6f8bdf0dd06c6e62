/*
 * Shows a list of hot conversation topics with pull-to-refresh. getData calls requestData and then
 * asks for up to 50 topics. The callback stops the refresh spinner and replaces the adapter's list
 * in place. Tapping a row opens the conversation detail screen for that topic's id.
 */
package com.ralnenor.module_main.fragment

import android.view.View
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.ext.dp
import com.ralnenor.lib_base.fragment.BaseFragment
import com.ralnenor.module_main.MainActivity
import com.ralnenor.module_main.R
import com.ralnenor.module_main.activity.startTopicConversationDetailActivity
import com.ralnenor.module_main.adapter.TopicOfConversationHotAdapter
import com.ralnenor.module_main.databinding.FragmentVideoHotBinding
import com.ralnenor.module_main.model.HotTopicModel
import com.ralnenor.module_main.vm.DDHomeHotListVM
import com.lxj.androidktx.core.divider

class TopicOfConversationHotFragment :
    BaseFragment<DDHomeHotListVM, FragmentVideoHotBinding>() {

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_video_hot)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        getData()
    }

    private fun getData() {
        mViewModel.requestData()
        mViewModel.getTopic(50) {
            mBinding.refresh.finishRefresh()
            // A null or empty result leaves the previously shown topics in place, though the
            // spinner has already been stopped.
            if (!it.isNullOrEmpty()) {
                topicData.clear()
                topicData.addAll(it)
                topicAdapter.notifyDataSetChanged()
            }
        }
    }

    private val topicData = arrayListOf<HotTopicModel>()
    private val topicAdapter = TopicOfConversationHotAdapter(topicData) {
        // The click callback receives a row index into topicData, and a null id is passed on as an
        // empty string.
        activity?.startTopicConversationDetailActivity(topicData[it].id.orEmpty())
    }

    override fun initView(view: View) {
        super.initView(view)
        setLoadSir(mBinding.rv)
        mBinding.rv.adapter = topicAdapter
        // Inside MainActivity the divider call takes extra arguments, including 60.dp, while in
        // any other host it gets only the 12.dp spacing.
        if (context is MainActivity) {
            mBinding.rv.divider(0, 12.dp, false, 0, 60.dp)
        } else {
            mBinding.rv.divider(0, 12.dp)
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.refresh.setOnRefreshListener { getData() }
    }

}
