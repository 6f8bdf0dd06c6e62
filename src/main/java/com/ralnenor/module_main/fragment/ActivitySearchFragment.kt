/*
 * Shows a searchable, pageable list of activities and opens a tapped item in a web page. The host
 * sets key, keywordStatus and keywordScope, and the same three values are sent on every first
 * load, pull-to-refresh, page load and forced reload. Each batch comes back through
 * onListItemInserted: a refresh swaps in a new list, and a later page is appended to it. When the
 * list is empty, the empty view shows a login button only for the "my" scope while signed out.
 * needRefresh lets the host ask for one refresh the next time reloadData runs.
 */
package com.ralnenor.module_main.fragment

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.databinding.ObservableList
import androidx.fragment.app.FragmentActivity
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.ext.gone
import com.ralnenor.lib_base.ext.visible
import com.ralnenor.lib_base.fragment.BaseListFragment
import com.ralnenor.lib_base.loadsir.EmptyCallback
import com.ralnenor.module_main.R
import com.ralnenor.module_main.activity.LoginActivity
import com.ralnenor.module_main.activity.startWebActivity
import com.ralnenor.module_main.adapter.ActivitySquareAdapter
import com.ralnenor.module_main.databinding.FragmentActivityJoinBinding
import com.ralnenor.module_main.manager.isLogin
import com.ralnenor.module_main.model.ActivitySquareModel
import com.ralnenor.module_main.model.initShare
import com.ralnenor.module_main.vm.ActivitySquareSearchVM
import me.shouheng.utils.ktx.onDebouncedClick

class ActivitySearchFragment :
    BaseListFragment<ActivitySquareSearchVM, FragmentActivityJoinBinding, ActivitySquareModel>() {
    /**
     * One-shot flag that reloadData reads and clears.
     */
    var needRefresh = false
    /**
     * Copied into the adapter only in initView, so it must be set before the view is created.
     */
    var needShowJoin = false
    var key: String = ""
    /**
     * The list the adapter shows; a refresh replaces it with a new list.
     */
    private var data = mutableListOf<ActivitySquareModel>()
    private val mAdapter = ActivitySquareAdapter()

    /**
     * Sent as the status filter on every request.
     */
    var keywordStatus: String = "11,12"
    var keywordScope: String = "all"

    /**
     * The empty or error state is tied to the list, and the adapter is given the live data list
     * before it is attached.
     */
    override fun initView(view: View) {
        super.initView(view)
        setLoadSir(mBinding.rv)
        mAdapter.needShowJoin = needShowJoin
        mAdapter.setNewInstance(data)
        mBinding.rv.adapter = mAdapter
        setRefreshLayout(mBinding.refresh)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.refresh.setOnRefreshListener {
            mViewModel.tryToRefresh(keywordStatus, keywordScope, key)
        }
        mBinding.refresh.setOnLoadMoreListener {
            mViewModel.tryToNextPage(keywordStatus, keywordScope, key)
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            val model = mAdapter.data[position] as ActivitySquareModel
            initShare(model)
            requireActivity().startWebActivity(
                model.name,
                model.activityLink,
                model.share
            )
        }

        initViewStatusView()
    }

    override fun lazyLoadData() {
        mViewModel.tryToRefresh(keywordStatus, keywordScope, key)
    }

    private fun initViewStatusView() {
        // The callback runs with the empty view, so the login button's visibility follows the
        // scope and login state at that moment.
        mLoadService?.setCallBack(EmptyCallback::class.java) { _, view ->
            val emptyView = view?.findViewById<ImageView>(R.id.img_login)
            // The login button is only shown for the "my" scope while signed out
            if (!isLogin() && keywordScope == "my") emptyView?.visible() else emptyView?.gone()
            emptyView?.onDebouncedClick {
                val intent = Intent(requireContext(), LoginActivity::class.java)
                // Started from the host activity, so the login result goes to the activity and not
                // to this fragment.
                requireActivity().startActivityForResult(
                    intent,
                    FragmentActivity.RESULT_OK
                )
            }
        }
    }

    override fun reloadData() {
        super.reloadData()
        if (needRefresh) {
            needRefresh = false
            // The empty callback is registered again first, so the login button matches the
            // current login state before the new results arrive.
            initViewStatusView()
            mViewModel.tryToRefresh(keywordStatus, keywordScope, key)
        }
    }

    override fun onListItemInserted(
        totalData: ObservableList<ActivitySquareModel>,
        nowData: ArrayList<ActivitySquareModel>,
        isRefresh: Boolean
    ) {
        if (isRefresh) {
            // A copy of nowData becomes the new list, and setNewInstance makes the adapter show
            // it.
            data = nowData.toMutableList()
            mAdapter.setNewInstance(data)
        } else {
            // With 10 rows shown and 5 new ones, rows 10 to 14 are announced as inserted. Only the
            // new range is notified, which is correct only while the adapter shows this same list
            // object.
            val start = data.size
            data.addAll(nowData)
            mAdapter.notifyItemRangeInserted(start, nowData.size)
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_activity_join)
    }

}
