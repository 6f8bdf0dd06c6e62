package com.ralnenor.module_main.activity

import com.ralnenor.lib_base.activity.BaseActivity
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.module_main.R
import com.ralnenor.module_main.adapter.LiveSubsAdapter
import com.ralnenor.module_main.databinding.ActivitySubscribeBinding
import com.ralnenor.module_main.model.LiveDetailModel
import com.ralnenor.module_main.vm.LiveVideoViewModel
import me.shouheng.utils.ktx.toast

/**
 * 直播预告：预约中的直播，可预约或取消，点击进入直播详情
 */
class SubscribeActivity : BaseActivity<LiveVideoViewModel, ActivitySubscribeBinding>() {

    private val data = mutableListOf<LiveDetailModel>()
    private lateinit var mAdapter: LiveSubsAdapter

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_subscribe)

    override fun pageTitle() = "直播预告"

    override fun initView() {
        mAdapter = LiveSubsAdapter { subscribe, pos ->
            mViewModel.subscribe(data[pos].nmId, subscribe, successBlock = {
                data[pos].liveOrder = subscribe
                mAdapter.notifyItemChanged(pos)
                if (subscribe) "预约成功".toast()
            }, errorBlock = { it?.toast() })
        }
        mAdapter.setNewInstance(data)
        mAdapter.setOnItemClickListener { _, _, position -> startLiveVideoDetail(data[position]) }
        mBinding.rv.adapter = mAdapter
    }

    override fun initViewObservable() {
        mViewModel.subList.observe(this) {
            data.clear()
            it?.let { list -> data.addAll(list) }
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun initData() = mViewModel.loadSubList()
}
