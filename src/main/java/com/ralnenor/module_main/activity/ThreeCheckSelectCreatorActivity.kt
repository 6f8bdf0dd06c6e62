/*
 * Lists creators to choose from and returns the one tapped. load asks
 * ThreeCheckSelectUserViewModel.getCreators for a keyword. When the keyword is empty it also reads
 * a JSON list saved under the preference key "three_check_recent_creator" and puts those creators
 * first. The first load and every keyboard search both go through load, and each result replaces
 * the adapter's whole list.
 */
package com.ralnenor.module_main.activity

import android.app.Activity
import android.content.Intent
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralnenor.lib_base.activity.BaseActivity
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.ext.getAdapter
import com.ralnenor.lib_base.utils.getPreferencesString
import com.ralnenor.module_main.R
import com.ralnenor.module_main.databinding.ActivityThreeCheckSelectCreatorBinding
import com.ralnenor.module_main.model.ThreeCheckCreatorModel
import com.ralnenor.module_main.vm.ThreeCheckSelectUserViewModel

/** 选择稿件的创作者，以 requestCode 200、extra "user" 返回 */
fun Activity.selectThreeCheckCreator() =
    startActivityForResult(Intent(this, ThreeCheckSelectCreatorActivity::class.java), 200)

/**
 * Without the JvmName, this function and the extension above would compile to the same JVM
 * signature.
 */
@JvmName("selectThreeCheckCreatorOf")
fun selectThreeCheckCreator(activity: Activity) = activity.selectThreeCheckCreator()

/** 创作者列表：不搜索时最近选过的（发布页保存的）排在前面 */
class ThreeCheckSelectCreatorActivity :
    BaseActivity<ThreeCheckSelectUserViewModel, ActivityThreeCheckSelectCreatorBinding>() {

    // Uses the system two-line row, with the nickname on top and the mobile number below.
    private val adapter = getAdapter<ThreeCheckCreatorModel>(android.R.layout.simple_list_item_2, { holder, item ->
        holder.setText(android.R.id.text1, item.nickname)
        holder.setText(android.R.id.text2, item.mobile)
    })

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_three_check_select_creator)

    override fun pageTitle() = "选择创作者"

    override fun initView() {
        mBinding.rvList.layoutManager = LinearLayoutManager(this)
        mBinding.rvList.adapter = adapter
        // Returns RESULT_OK with the creator in the "user" extra. position indexes the adapter's
        // current list, which includes any recent creators shown first.
        adapter.setOnItemClickListener { _, _, position ->
            setResult(RESULT_OK, Intent().putExtra("user", adapter.data[position]))
            finish()
        }
        mBinding.etSearch.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) load(view.text.toString().trim())
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
    }

    // The first load uses an empty keyword, which also brings in the recent creators.
    override fun initData() = load("")

    // When no recent list is stored, fromJson gives null and the elvis falls back to an empty
    // list.
    private fun load(keyword: String) = mViewModel.getCreators(keyword) { list ->
        val recent: List<ThreeCheckCreatorModel> = if (keyword.isNotEmpty()) emptyList() else Gson().fromJson(
            getPreferencesString("three_check_recent_creator", ""),
            object : TypeToken<ArrayList<ThreeCheckCreatorModel>>() {}.type
        ) ?: emptyList()
        // Recent entries come first, so distinctBy keeps the recent copy of any creator the server
        // also returns. Example: recent [A] and server list [B, A] show [A, B].
        adapter.setList((recent + list).distinctBy { it.id })
    }
}
