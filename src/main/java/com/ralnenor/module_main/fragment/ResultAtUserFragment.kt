/*
 * Shows the user search results for the fragment's serialId, keyword and classifyId as a
 * refreshable, pageable list fed by ResultAtUserVM. initView binds the list, requests the first
 * page and registers the login launcher, and initViewObservable sends refresh and load-more to the
 * view model with the same three arguments. Each page arrives in onListItemInserted, which updates
 * the list that the adapter shares. Tapping a row opens that user's personal page, and the write
 * action calls writeAtSeries with the launcher so that a login can resume it.
 */
package com.ralnenor.module_main.fragment

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ObservableList
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.ext.getDp
import com.ralnenor.lib_base.fragment.BaseListFragment
import com.ralnenor.module_main.R
import com.ralnenor.module_main.activity.parseLoginResult
import com.ralnenor.module_main.activity.startPersonalPageActivity
import com.ralnenor.module_main.activity.writeAtSeries
import com.ralnenor.module_main.adapter.FamousListAdapter
import com.ralnenor.module_main.databinding.FragmentResultAtUserBinding
import com.ralnenor.module_main.model.FamousPeopleModel
import com.ralnenor.module_main.vm.ResultAtUserVM
import com.lxj.androidktx.core.dividerInset

class ResultAtUserFragment(
        val serialId:String = "",
        private val keyword:String = "",
        private val classifyId:String = ""
) : BaseListFragment<ResultAtUserVM, FragmentResultAtUserBinding, FamousPeopleModel>(){

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_result_at_user)
    }
    private val data = arrayListOf<FamousPeopleModel>()
    /**
     * The adapter is built on this same list instance, so onListItemInserted only has to change
     * data and notify; assigning a new list would detach it from the adapter.
     */
    private val adapter = FamousListAdapter(data = data)
    lateinit var loginActivityResult: ActivityResultLauncher<Intent>
    override fun initView(view: View) {
        super.initView(view)
        setLoadSir(mBinding.rvList)
        setRefreshLayout(mBinding.refresh)
        mBinding.rvList.adapter = adapter
        mBinding.rvList.dividerInset(inset = 12.getDp())
        // Loads the first page as soon as the view is set up, using the arguments the fragment was
        // created with.
        mViewModel.tryToRefresh(serialId, keyword, classifyId)


        // When the launched activity returns, parseLoginResult checks the data against the result
        // code and, through its callback, repeats the writeAtSeries call with this same launcher;
        // if the result carries no data, nothing runs.
        loginActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ result ->
            result.data?.parseLoginResult(result.resultCode){
                activity?.let { it1 -> writeAtSeries(it1, serialId = serialId, loginContract = loginActivityResult) }
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()

        mBinding.refresh.setOnRefreshListener{
            mViewModel.tryToRefresh(serialId, keyword, classifyId)
        }

        mBinding.refresh.setOnLoadMoreListener {
            mViewModel.tryToNextPage(serialId, keyword, classifyId)
        }

        // position indexes data, which is the list the adapter draws from.
        adapter.setOnItemClick { position ->
            activity?.let { mContext ->
                mContext.startPersonalPageActivity(
                    userId = data[position].u_id
                )
            }
        }

        adapter.setOnWriteClick {
            activity?.let { mContext ->
                writeAtSeries(
                        context = mContext,
                        serialId = serialId,
                        loginContract = loginActivityResult,
                )
            }
        }
    }

    override fun onListItemInserted(totalData: ObservableList<FamousPeopleModel>, nowData: ArrayList<FamousPeopleModel>, isRefresh: Boolean) {
        // Both finish calls run for every page, so the indicator stops whichever gesture started
        // the load.
        mBinding.refresh.finishRefresh()
        mBinding.refresh.finishLoadMore()
        if (isRefresh){
            data.clear()
            data.addAll(nowData)
            mBinding.rvList.adapter?.notifyDataSetChanged()
        }else{
            // When appending with 20 rows shown and 10 new ones, this calls
            // notifyItemRangeInserted(20, 10) instead of redrawing every row.
            val position = data.size
            data.addAll(nowData)
            mBinding.rvList.adapter?.notifyItemRangeInserted(position, nowData.size)
        }
    }
}
