/*
 * Shows the activities still open for sign-up, with the same refresh, paging and row-click flow as
 * the ended list. It adds a link to the user's sign-up list, which opens only after the login
 * check passes. On the empty page, a login image is shown only to logged-out users. Tapping that
 * image sets needRefresh and starts login, and the next reloadData clears the flag, applies the
 * empty-view callback again and reloads the first page.
 */
package com.ralnenor.module_main.fragment

import android.view.View
import android.widget.ImageView
import androidx.databinding.ObservableList
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.ext.gone
import com.ralnenor.lib_base.ext.visible
import com.ralnenor.lib_base.fragment.BaseListFragment
import com.ralnenor.lib_base.loadsir.EmptyCallback
import com.ralnenor.module_main.R
import com.ralnenor.module_main.activity.LoginActivity
import com.ralnenor.module_main.activity.openMySignUpList
import com.ralnenor.module_main.activity.startWebActivity
import com.ralnenor.module_main.adapter.ActivitySquareAdapter
import com.ralnenor.module_main.databinding.FragmentActivityJoinBinding
import com.ralnenor.module_main.manager.checkLogin
import com.ralnenor.module_main.manager.isLogin
import com.ralnenor.module_main.model.ActivitySquareModel
import com.ralnenor.module_main.model.initShare
import com.ralnenor.module_main.vm.ActivitySquareJoinVM
import me.shouheng.utils.ktx.onDebouncedClick
import me.shouheng.utils.ktx.start

/**
 * 活动广场，报名中
 */
class ActivityJoinFragment : BaseListFragment<ActivitySquareJoinVM, FragmentActivityJoinBinding, ActivitySquareModel>() {

    /**
     * Set only by the login image tap. It tells reloadData to reload once after the user comes
     * back from login.
     */
    var needRefresh = false
    private var data: MutableList<ActivitySquareModel> = mutableListOf()
    private val mAdapter = ActivitySquareAdapter()

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_activity_join)
    }

    override fun initView(view: View) {
        super.initView(view)

        setLoadSir(mBinding.rv)

        // Set the adapter
        mAdapter.setNewInstance(data)
        mBinding.rv.adapter = mAdapter

        // Set the refresh
        setRefreshLayout(mBinding.refresh)

        // The layout is shared with the other activity lists, and of these fragments only this one
        // reveals the sign-up list link.
        mBinding.tvSignUpList.visible()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.tvSignUpList.onDebouncedClick {
            if (requireActivity().checkLogin()) {
                openMySignUpList(requireActivity())
            }
        }

        mBinding.refresh.setOnRefreshListener {
            mViewModel.tryToRefresh()
        }

        mBinding.refresh.setOnLoadMoreListener {
            mViewModel.tryToNextPage()
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            val model = mAdapter.data[position]
            initShare(model)
            requireActivity().startWebActivity(model.name, model.activityLink, model.share)
        }

        initViewStatusView()
    }

    private fun initViewStatusView() {
        // Login state is read when this callback runs, so reloadData sets it again after a login
        // to pick up the new state. If mLoadService is null, nothing is set up.
        mLoadService?.setCallBack(EmptyCallback::class.java) { _, view ->
            val toLoginImg = view?.findViewById<ImageView>(R.id.img_login)
            if (isLogin()) {
                toLoginImg?.gone()
            } else {
                toLoginImg?.visible()
            }
            toLoginImg?.onDebouncedClick {
                needRefresh = true
                requireActivity().start(LoginActivity::class.java)
            }
        }
    }

    override fun lazyLoadData() {
        mViewModel.tryToRefresh()
    }

    override fun reloadData() {
        super.reloadData()
        if (needRefresh) {
            // Clearing the flag first means later reloads fetch nothing until the login image is
            // tapped again.
            needRefresh = false
            initViewStatusView()
            mViewModel.tryToRefresh()
        }
    }

    override fun onListItemInserted(totalData: ObservableList<ActivitySquareModel>, nowData: ArrayList<ActivitySquareModel>, isRefresh: Boolean) {
        if (isRefresh) {
            data = nowData.toMutableList()
            mAdapter.setNewInstance(data)
        } else {
            // Appending starts at the old size. For example, 20 existing rows and 5 new ones give
            // an insert of rows 20 to 24.
            val size = data.size
            data.addAll(nowData)
            mAdapter.notifyItemRangeInserted(size, nowData.size)
        }
    }
}
