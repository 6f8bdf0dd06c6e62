/*
 * Lists the user's follows or fans, chosen by the int extra TYPE (1 gives fans, anything else
 * follows), with paging through FansFollowListVM. The same type goes to every refresh and
 * next-page call, and each result replaces the adapter's whole list with totalData. Tapping a row
 * or its avatar opens that person's page, and tapping any other child view toggles following.
 */
package com.ralnenor.module_main.activity

import androidx.databinding.ObservableList
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralnenor.lib_base.activity.BaseListActivity
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.module_main.R
import com.ralnenor.module_main.adapter.FansFollowListAdapter
import com.ralnenor.module_main.databinding.ActivityFansFollowListBinding
import com.ralnenor.module_main.model.PersonFollowModel
import com.ralnenor.module_main.vm.FansFollowListVM
import me.shouheng.utils.ktx.toast

/**
 * 我的关注（TYPE 0）或我的粉丝（TYPE 1）
 */
class FansFollowListActivity : BaseListActivity<FansFollowListVM, ActivityFansFollowListBinding, PersonFollowModel>() {

    private val type by lazy { intent.getIntExtra(TYPE, 0) }
    private val adapter by lazy { FansFollowListAdapter(type) }

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_fans_follow_list)

    override fun pageTitle() = if (type == 1) "我的粉丝" else "我的关注"

    override fun initView() {
        setLoadSir(mBinding.rvList)
        setRefreshLayout(mBinding.refresh)
        mBinding.rvList.layoutManager = LinearLayoutManager(this)
        mBinding.rvList.adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> startPersonalPageActivity(adapter.data[position].userId) }
        adapter.setOnItemChildClickListener { _, view, position ->
            val model = adapter.data[position]
            if (view.id == R.id.img_header) return@setOnItemChildClickListener startPersonalPageActivity(model.userId)
            // Any child click other than the avatar toggles. It sends 2 when already following and
            // 1 otherwise. On success the row's flag takes the returned value, where 1 means
            // following, and only that row is redrawn.
            mViewModel.postFollow(model.userId.orEmpty(), if (model.hasFollow) 2 else 1) { success, hasFollow, message ->
                if (success) {
                    model.hasFollow = hasFollow == 1
                    adapter.notifyItemChanged(position)
                } else toast(message)
            }
        }
        mBinding.refresh.setOnRefreshListener { mViewModel.tryToRefresh(type) }
        mBinding.refresh.setOnLoadMoreListener { mViewModel.tryToNextPage(type) }
    }

    override fun initData() = mViewModel.tryToRefresh(type)

    /**
     * Replaces the list with totalData instead of appending nowData.
     */
    override fun onListItemInserted(totalData: ObservableList<PersonFollowModel>, nowData: ArrayList<PersonFollowModel>, isRefresh: Boolean) =
        adapter.setList(totalData)

    companion object {
        const val TYPE = "type"
    }
}
