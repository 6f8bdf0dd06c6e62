/*
 * Search screen for a column. Type 2 searches leaders, and other types search messages. Each
 * search swaps the result fragment in the container.
 */
package com.ralnenor.module_main.activity

import android.app.Activity
import android.content.Intent
import android.view.inputmethod.EditorInfo
import com.ralnenor.lib_base.activity.BaseActivity
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.viewmodel.EmptyViewModel
import com.ralnenor.lib_common.utils.KeyBoardUtils
import com.ralnenor.module_main.R
import com.ralnenor.module_main.databinding.ActivitySearchAtBinding
import com.ralnenor.module_main.fragment.ResultAtMessageFragment
import com.ralnenor.module_main.fragment.ResultAtMessageManagerFragment
import com.ralnenor.module_main.fragment.ResultAtUserFragment
import com.ralnenor.module_main.utils.GlobalData
import me.shouheng.utils.ktx.onDebouncedClick
import me.shouheng.utils.ktx.toast

/** 打开 @ 栏目的搜索；type 1 为搜索留言，2 为搜索领导 */
fun Activity.startAtSearchActivity(type: Int, seriesId: String) =
    startActivity(Intent(this, AtSearchActivity::class.java).putExtra("type", type).putExtra("seriesId", seriesId))

/** 搜索栏目内的留言（管理员看到的是全部留言，含已下线的）或领导 */
class AtSearchActivity : BaseActivity<EmptyViewModel, ActivitySearchAtBinding>() {

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_search_at)

    // A missing type counts as 1.
    override fun pageTitle() = if (intent.getIntExtra("type", 1) == 2) "搜索领导" else "搜索留言"

    override fun initView() {
        // The hint reuses the page title.
        mBinding.etSearch.hint = pageTitle()
        mBinding.tvSearch.onDebouncedClick { search() }
        mBinding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) search()
            // Returns true only for the search action.
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
    }

    private fun search() {
        val keyword = mBinding.etSearch.text.toString().trim()
        // Empty input only toasts.
        if (keyword.isEmpty()) return toast("请输入搜索内容")
        KeyBoardUtils.hideKeyboard(mBinding.etSearch)
        val seriesId = intent.getStringExtra("seriesId") ?: ""
        // Type 2 shows leaders. Otherwise the global manager flag picks the manager message list
        // or the normal message list.
        val fragment = if (intent.getIntExtra("type", 1) == 2) ResultAtUserFragment(seriesId, keyword)
        else if (GlobalData.atSeriesIsManager) ResultAtMessageManagerFragment.getInstance(seriesId, keyword)
        else ResultAtMessageFragment(seriesId, keyword)
        // replace removes the previous result fragment, so only the latest search is shown.
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }
}
