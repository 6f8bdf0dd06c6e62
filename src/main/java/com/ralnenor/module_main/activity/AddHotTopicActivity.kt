/*
 * Topic picker. It loads topics on open with an empty title, reloads when the keyboard search
 * action is pressed, and returns the tapped HotTopicModel with RESULT_OK under "result_hot_topic".
 */
package com.ralnenor.module_main.activity

import android.content.Intent
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralnenor.lib_base.activity.BaseActivity
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.ext.getAdapter
import com.ralnenor.lib_base.viewmodel.EmptyViewModel
import com.ralnenor.lib_network.request.RequestStatus
import com.ralnenor.module_main.R
import com.ralnenor.module_main.databinding.ActivityAddHotTopicBinding
import com.ralnenor.module_main.model.HotTopicModel
import com.ralnenor.module_main.net.swApiService
import me.shouheng.utils.ktx.toast

/** 选择话题：搜索话题，选中的以 RESULT_OK、extra "result_hot_topic" 返回 */
class AddHotTopicActivity : BaseActivity<EmptyViewModel, ActivityAddHotTopicBinding>() {

    /**
     * Each row shows the title wrapped in # marks, for example "#Topic#".
     */
    private val adapter = getAdapter<HotTopicModel>(android.R.layout.simple_list_item_1, { holder, item ->
        holder.setText(android.R.id.text1, "#${item.topicTitle}#")
    })

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_add_hot_topic)

    override fun pageTitle() = "添加话题"

    override fun initView() {
        mBinding.rvList.layoutManager = LinearLayoutManager(this)
        mBinding.rvList.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            setResult(RESULT_OK, Intent().putExtra("result_hot_topic", adapter.data[position]))
            finish()
        }
        mBinding.etSearch.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) load(view.text.toString().trim())
            // Returns true only for the search action, so other editor actions keep their default
            // handling.
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
    }

    /**
     * An empty title is the unfiltered first load.
     */
    override fun initData() = load("")

    private fun load(title: String) {
        // Always asks for page 1 with 20 items; there is no paging.
        mViewModel.simpleRequestData<List<HotTopicModel>>({ api { swApiService().getHotTopicNew(title, 1, 20) } }) {
            // The whole list is replaced, so each search shows only its own results.
            if (it.requestStatus == RequestStatus.SUCCESS) adapter.setList(it.data)
            if (it.requestStatus == RequestStatus.ERROR) toast(it.error?.errorMsg ?: "获取话题失败")
        }
    }
}
