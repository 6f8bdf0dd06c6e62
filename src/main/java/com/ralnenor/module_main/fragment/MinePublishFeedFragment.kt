/*
 * Lists the user's own publications for one type code and opens, previews or edits a tapped item
 * depending on its release status. The type is restored in onCreate and handed to the view model
 * in initView. Every refresh and load-more request then passes the same type again. Each network
 * call shows loading and hides it in both callbacks, toasting the message on failure. When the
 * user is not logged in, refresh and load-more are switched off and the empty view is shown
 * instead of requesting data.
 */
package com.ralnenor.module_main.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ralnenor.lib_base.ext.height
import com.ralnenor.lib_base.ext.screenHeight
import com.ralnenor.lib_base.loadsir.EmptyCallback
import com.ralnenor.lib_base.utils.toastShort
import com.ralnenor.lib_common.dialog.bottomlist.BottomListDialog
import com.ralnenor.module_main.R
import com.ralnenor.module_main.dialog.CommonDialogUtils
import com.ralnenor.module_main.fragment.basefeed.BaseNestedFeedFragment
import com.ralnenor.module_main.manager.checkIDIdentify
import com.ralnenor.module_main.manager.isLogin
import com.ralnenor.module_main.model.HomeNewsBean
import com.ralnenor.module_main.model.editDraft
import com.ralnenor.module_main.utils.startDetail
import com.ralnenor.module_main.vm.MinePublishViewModel
import me.shouheng.utils.ktx.toast

class MinePublishFeedFragment(private var type: Int = 6) : BaseNestedFeedFragment<MinePublishViewModel>() {

    /**
     * Edits a manuscript: it returns early unless identity verification passes, then fetches the
     * full manuscript detail and opens the draft editor with it.
     */
    fun modify(item: HomeNewsBean) {
        if (!requireContext().checkIDIdentify()) return
        showLoading()
        // A null manuscriptId is sent as an empty string rather than skipping the request.
        mViewModel.getManuscriptDetail(item.manuscriptId ?: "", {
            hideLoading()
            activity.editDraft(it)
        }, {
            hideLoading()
            it.toast()
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("type", type)
    }

    /**
     * The saved type replaces the constructor default before super.onCreate, so initView and
     * tryToRefresh use the value written in onSaveInstanceState; a missing key keeps the current
     * value.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            type = savedInstanceState.getInt("type", type)
        }
        super.onCreate(savedInstanceState)
    }

    override fun initView(view: View) {
        super.initView(view)
        // The view model must know the type before any refresh runs.
        mViewModel.setType(type)
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position] as HomeNewsBean
            // Type 13 blocks every tap with a short toast, whatever the item's release status.
            if (type == 13) {
                toastShort("此稿件已下线")
                return@setOnItemClickListener
            }
            // Statuses other than 5, 6 and 7 fall through with no action.
            when (item.nmReleaseStatus) {
                5 -> {
                    showLoading()
                    mViewModel.getPreviewKey(item.manuscriptId.toString(), item.nmReleaseStatus, {
                        // Loading is hidden on both the success and the failure path.
                        hideLoading()
                        activity?.startDetail(item, true)
                    }, {
                        hideLoading()
                        it.toast()
                    })
                }
                // The dialog title shows the audit result only when it is non-empty; otherwise
                // null is passed.
                7 -> {
                    //驳回数据
                    CommonDialogUtils.showBottomListDialog(
                        requireActivity(),
                        mutableListOf("修改", "删除"),
                        object : BottomListDialog.BottomListDialogInterface {
                            override fun onClick(text: String) {
                                if (text == "修改") {
                                    modify(item)
                                } else if (text == "删除") {
                                    showLoading()
                                    mViewModel.deleteManuscript(
                                        item.manuscriptId ?: "",
                                        item.global_id ?: "",
                                        {
                                            hideLoading()
                                            // On success only the tapped row is removed locally;
                                            // the list is not reloaded.
                                            mAdapter.removeAt(position)
                                        },
                                        {
                                            hideLoading()
                                            it.toast()
                                        }
                                    )
                                }
                            }
                        }, title = if (item.auditResult.isNullOrEmpty()) null else item.auditResult
                    )
                }
                6 -> {
                    //发布成功(跳文章地址)
                    activity?.startDetail(item, true)
                }
            }
        }
    }

    /**
     * Reload goes through the same login-aware path as pull-to-refresh.
     */
    override fun reloadData() {
        tryToRefresh()
    }

    override fun tryToRefresh() {
        viewRefresh.setEnableRefresh(isLogin())
        viewRefresh.setEnableLoadMore(isLogin())
        // The empty view is reconfigured on each refresh, so its text follows the current login
        // state; it is sized to half the screen height.
        mLoadService?.setCallBack(EmptyCallback::class.java) { _, view ->
            view.height(screenHeight() / 2)
            view.findViewById<TextView>(R.id.text_empty)?.text = if (isLogin()) "暂无内容" else "登录后发现更多精彩哦"
        }
        if (isLogin()) {
            mViewModel.tryToRefresh(type)
        } else {
            mLoadService?.showCallback(EmptyCallback::class.java)
        }
    }

    /**
     * Load-more only requests the next page; the login check lives in tryToRefresh.
     */
    override fun tryToLoadMore() {
        mViewModel.tryToNextPage(type)
    }
}
