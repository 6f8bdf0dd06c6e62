/*
 * Shows a refreshable, pageable list of followed users. initView hands the list, refresh layout
 * and placeholder views to the base list fragment, attaches the adapter and click handlers, then
 * asks the view model for the first page. The refresh and load-more gestures registered in
 * initViewObservable request the first or next page, and onListItemInserted gives the accumulated
 * list to the adapter. Tapping a row or its avatar opens that user's personal page, while the
 * follow control posts a follow change.
 */
package com.ralnenor.module_community.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ObservableList
import com.blankj.utilcode.util.ToastUtils
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.fragment.BaseListFragment
import com.ralnenor.lib_base.loadsir.EmptyCallback
import com.ralnenor.module_main.R
import com.ralnenor.module_main.activity.startPersonalPageActivity
import com.ralnenor.module_main.adapter.FansFollowListAdapter
import com.ralnenor.module_main.databinding.FragmentUserFollowBinding
import com.ralnenor.module_main.model.PersonFollowModel
import com.ralnenor.module_main.vm.ResultFollowUserViewModel

class UserFollowFragment :
    BaseListFragment<ResultFollowUserViewModel, FragmentUserFollowBinding,PersonFollowModel>() {
    lateinit var mAdapter: FansFollowListAdapter
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_user_follow)
    }

    override fun initView(view: View) {
        super.initView(view)
        setLoadSir(mBinding.rvFansList)
        setRefreshLayout(mBinding.refresh)
        setShimmerRecyclerView(mBinding.rvFansList)
        mAdapter = FansFollowListAdapter(0)
        mBinding.rvFansList.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
               var model = mAdapter.data[position] as PersonFollowModel
                requireActivity().startPersonalPageActivity(model.userId)
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            var model = mAdapter.data[position] as PersonFollowModel
            when (view.id) {
                R.id.img_header -> {
                    requireActivity().startPersonalPageActivity(model.userId)
                }
                R.id.cb_follow -> {
                    mViewModel.postFollow(
                        model.userId ?: "",
                        if (model.hasFollow) 2 else 1
                    ) { success: Boolean, hasFollow: Int, message: String? ->
                        if (success) {
                            model.hasFollow = hasFollow == 1
                            // Only this row is redrawn, so the follow control shows the new state
                            // without the list being rebuilt.
                            mAdapter.notifyItemChanged(position)
                        }else{
                            ToastUtils.showShort(message)
                        }


                    }
                }
            }
        }
        mViewModel.tryToRefresh()
        // Replaces the empty-state text and image so that an empty result reads as having no
        // followed users.
        mLoadService?.setCallBack(EmptyCallback::class.java) { onAdapt, view ->
            view?.findViewById<TextView>(R.id.text_empty)?.text = "暂无关注"

            view?.findViewById<ImageView>(R.id.img_empty)
                ?.setImageDrawable(requireContext().getDrawable(R.drawable.base_no_follow))

        }
    }

    override fun onListItemInserted(
        totalData: ObservableList<PersonFollowModel>,
        nowData: ArrayList<PersonFollowModel>,
        isRefresh: Boolean
    ) {
        // The whole accumulated list is set on every insert, whether from a refresh or a next
        // page, so nowData and isRefresh are not used here.
        mAdapter.setNewInstance(totalData)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.refresh.setOnRefreshListener {
            mViewModel.tryToRefresh()
        }
        mBinding.refresh.setOnLoadMoreListener {
            mViewModel.tryToNextPage()
        }
    }
}
