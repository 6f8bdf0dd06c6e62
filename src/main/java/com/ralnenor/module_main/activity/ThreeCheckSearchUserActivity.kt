/*
 * Searches users by keyword and returns one to the caller. searchThreeCheckUser starts this page
 * for request code 200. Pressing the keyboard's search action runs
 * ThreeCheckSelectUserViewModel.searchUser with the trimmed text, and each result list gets a new
 * ThreeCheckUserAdapter.
 */
package com.ralnenor.module_main.activity

import android.app.Activity
import android.content.Intent
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralnenor.lib_base.activity.BaseActivity
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.module_main.R
import com.ralnenor.module_main.adapter.ThreeCheckUserAdapter
import com.ralnenor.module_main.databinding.ActivityThreeCheckSearchUserBinding
import com.ralnenor.module_main.vm.ThreeCheckSelectUserViewModel

/** 搜索三审三校的用户，选中的用户以结果码 200、extra "user" 返回 */
fun Activity.searchThreeCheckUser() =
    startActivityForResult(Intent(this, ThreeCheckSearchUserActivity::class.java), 200)

class ThreeCheckSearchUserActivity :
    BaseActivity<ThreeCheckSelectUserViewModel, ActivityThreeCheckSearchUserBinding>() {

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_three_check_search_user)

    override fun pageTitle() = "搜索用户"

    override fun initView() {
        mBinding.rvList.layoutManager = LinearLayoutManager(this)
        mBinding.etSearch.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) mViewModel.searchUser(view.text.toString().trim()) { list ->
                mBinding.rvList.adapter = ThreeCheckUserAdapter(list).apply {
                    // The picked user comes back with result code 200 rather than RESULT_OK, so
                    // callers must test for 200.
                    setOnItemClick { _, user ->
                        setResult(200, Intent().putExtra("user", user))
                        finish()
                    }
                }
            }
            // Returning true only for the search action consumes it. Every other editor action
            // falls through to the default handling.
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
    }
}
