/*
 * Pages organisation invitations ten per page and records the user's accept or reject answer on
 * the item.
 */
package com.ralnenor.module_main.vm

import android.app.Application
import com.ralnenor.lib_base.utils.toastShort
import com.ralnenor.lib_base.viewmodel.BaseListViewModel
import com.ralnenor.lib_network.request.RequestStatus
import com.ralnenor.module_main.model.MessageMcnModel
import com.ralnenor.module_main.net.swApiService

/**
 * 认证消息（机构邀请）列表，同意或拒绝邀请
 */
class MessageMcnVM(application: Application) : BaseListViewModel<MessageMcnModel>(application) {

    override fun load(vararg params: Any) = loadPage { swApiService().getNoticeAuth(pageNum, 10) }

    /** status 1 同意，2 拒绝 */
    fun dealInvite(model: MessageMcnModel, status: Int, onSuccess: () -> Unit) {
        simpleRequestData<Any>({ api { swApiService().dealInviteInfo(model.id, status) } }) {
            when (it.requestStatus) {
                RequestStatus.SUCCESS -> {
                    // The model is changed in place before onSuccess, so the item already shows
                    // the new status when the caller refreshes it.
                    model.status = status
                    onSuccess()
                }
                // An error only shows a toast; onSuccess is not called and the item keeps its old
                // status.
                RequestStatus.ERROR -> toastShort(it.error?.errorMsg)
                else -> {}
            }
        }
    }
}
