/*
 * Pages through invitation messages with MessageMcnVM and shows each with a status. Status 0 shows
 * the agree and refuse buttons, 1 shows 已同意 and any other value shows 已拒绝. Agreeing sends 1 and
 * refusing sends 2 through dealInvite, and the row is redrawn in its callback.
 */
package com.ralnenor.module_main.activity

import android.view.View
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralnenor.lib_base.activity.BaseListActivity
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.ext.Adapter
import com.ralnenor.lib_base.ext.getAdapter
import com.ralnenor.module_main.R
import com.ralnenor.module_main.databinding.FragmentResultAtMessageBinding
import com.ralnenor.module_main.model.MessageMcnModel
import com.ralnenor.module_main.vm.MessageMcnVM

/**
 * 认证消息：机构的邀请，待处理的可同意或拒绝
 */
class MessageMcnActivity : BaseListActivity<MessageMcnVM, FragmentResultAtMessageBinding, MessageMcnModel>() {

    private val adapter: Adapter<MessageMcnModel> = getAdapter(R.layout.item_mcn_invite, { holder, item ->
        holder.setText(R.id.tv_content, item.content)
        holder.setText(R.id.tv_time, item.createTime)
        holder.setText(R.id.tv_status, if (item.status == 1) "已同意" else "已拒绝")
        // The two setGone calls are exclusive: for status 0 the label hides and the button row
        // shows, and for any other status the reverse.
        holder.setGone(R.id.tv_status, item.status == 0)
        holder.setGone(R.id.ll_deal, item.status != 0)
        // Listeners are set on every bind so they capture the item now in this holder, not one
        // from an earlier recycle.
        holder.getView<View>(R.id.tv_agree).setOnClickListener { deal(item, 1) }
        holder.getView<View>(R.id.tv_refuse).setOnClickListener { deal(item, 2) }
    })

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.fragment_result_at_message)

    override fun pageTitle() = "认证消息"

    override fun initView() {
        setLoadSir(mBinding.rvList)
        setRefreshLayout(mBinding.refresh)
        mBinding.rvList.layoutManager = LinearLayoutManager(this)
        mBinding.rvList.adapter = adapter
        mBinding.refresh.setOnRefreshListener { mViewModel.tryToRefresh() }
        mBinding.refresh.setOnLoadMoreListener { mViewModel.tryToNextPage() }
    }

    override fun initData() = mViewModel.tryToRefresh()

    override fun onRetryBtnClick() = mViewModel.tryToRefresh()

    private fun deal(item: MessageMcnModel, status: Int) =
        mViewModel.dealInvite(item, status) { adapter.notifyItemChanged(adapter.getItemPosition(item)) }

    override fun onListItemInserted(totalData: ObservableList<MessageMcnModel>, nowData: ArrayList<MessageMcnModel>, isRefresh: Boolean) =
        adapter.setList(totalData)
}
