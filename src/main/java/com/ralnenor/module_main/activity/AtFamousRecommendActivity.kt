/*
 * Lists the leaders of one column through AtFamousRecommendVM, with pull-to-refresh and load-more
 * keyed by seriesId. Results are copied into a local list the adapter shares. Tapping an item
 * opens that person's page, the write button writes to the column, and search opens the leader
 * search.
 */
package com.ralnenor.module_main.activity

import android.app.Activity
import android.content.Intent
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralnenor.lib_base.activity.BaseListActivity
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.module_main.R
import com.ralnenor.module_main.adapter.FamousListAdapter
import com.ralnenor.module_main.databinding.ActivityAtFamousRecommendBinding
import com.ralnenor.module_main.model.FamousPeopleModel
import com.ralnenor.module_main.vm.AtFamousRecommendVM

/** 打开栏目的推荐领导；接收者为空时什么也不做 */
fun Activity?.startAtFamousRecommendActivity(seriesId: String) {
    // A null receiver returns without starting anything.
    this ?: return
    startActivity(Intent(this, AtFamousRecommendActivity::class.java).putExtra("seriesId", seriesId))
}

/** 栏目可以留言的领导，点击看主页，可直接给他写留言；可搜索领导 */
class AtFamousRecommendActivity :
    BaseListActivity<AtFamousRecommendVM, ActivityAtFamousRecommendBinding, FamousPeopleModel>() {

    /**
     * A missing extra becomes an empty id, which is still passed to every load.
     */
    private val seriesId by lazy { intent.getStringExtra("seriesId") ?: "" }
    /**
     * This same list instance is given to the adapter, so it is changed in place, never
     * reassigned.
     */
    private val data = ArrayList<FamousPeopleModel>()

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_at_famous_recommend)

    override fun pageTitle() = "推荐领导"

    override fun initView() {
        setLoadSir(mBinding.rvList)
        setRefreshLayout(mBinding.refresh)
        mBinding.tvSearch.setOnClickListener { startAtSearchActivity(2, seriesId) }
        mBinding.rvList.layoutManager = LinearLayoutManager(this)
        mBinding.rvList.adapter = FamousListAdapter(data, true).apply {
            // The index is read from the shared list, so it matches what is displayed.
            setOnItemClick { startPersonalPageActivity(data[it].u_id) }
            // Ignores which item was tapped and writes to the column with no person.
            setOnWriteClick { writeAtSeries(seriesId, null) }
        }
        mBinding.refresh.setOnRefreshListener { mViewModel.tryToRefresh(seriesId) }
        mBinding.refresh.setOnLoadMoreListener { mViewModel.tryToNextPage(seriesId) }
    }

    override fun initData() = mViewModel.tryToRefresh(seriesId)

    override fun onRetryBtnClick() = mViewModel.tryToRefresh(seriesId)

    /**
     * Replaces the whole list with totalData on both refresh and next page, then redraws
     * everything.
     */
    override fun onListItemInserted(totalData: ObservableList<FamousPeopleModel>, nowData: ArrayList<FamousPeopleModel>, isRefresh: Boolean) {
        data.clear()
        data.addAll(totalData)
        mBinding.rvList.adapter?.notifyDataSetChanged()
    }
}
