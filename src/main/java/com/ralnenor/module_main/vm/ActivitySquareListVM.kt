/*
 * All activity square lists share one paged query built in the base class. Each subclass only
 * chooses the status, scope, classification and keyword. Requests go through loadPage with 10
 * items per page, and pageNum comes from BaseListViewModel.
 */
package com.ralnenor.module_main.vm

import android.app.Application
import com.ralnenor.lib_base.viewmodel.BaseListViewModel
import com.ralnenor.module_main.manager.isLogin
import com.ralnenor.module_main.model.ActivitySquareModel
import com.ralnenor.module_main.net.activityApiService

/**
 * 活动广场的列表：按状态（11,12 进行中、13 已结束、0 全部）、范围（all / my）、分类和关键词分页
 */
abstract class ActivitySquareListVM(application: Application) : BaseListViewModel<ActivitySquareModel>(application) {
    /**
     * All six keys are always sent. Classification and keyword go out as empty strings when not
     * given.
     */
    protected fun loadActivities(status: String, scope: String, classify: String = "", keyword: String = "") = loadPage {
        activityApiService().getActivityList(
            mapOf("status" to status, "scope" to scope, "classify" to classify, "keyword" to keyword, "page" to pageNum, "size" to 10)
        )
    }
}

/** 进行中的一个分类；params[0] 为分类 key */
class ActivitySquareOngoingItemVM(application: Application) : ActivitySquareListVM(application) {
    /**
     * params[0] must be a String. A missing value throws on the index, and another type fails the
     * cast.
     */
    override fun load(vararg params: Any) = loadActivities("11,12", "all", classify = params[0] as String)
}

/** 我参与的；未登录时为空列表，页面显示去登录 */
class ActivitySquareJoinVM(application: Application) : ActivitySquareListVM(application) {
    /**
     * When not logged in, no request is sent and loadSuccess(null) ends the load with no items.
     */
    override fun load(vararg params: Any) = if (isLogin()) loadActivities("0", "my") else loadSuccess(null)
}

/** 已结束 */
class ActivitySquareEndVM(application: Application) : ActivitySquareListVM(application) {
    override fun load(vararg params: Any) = loadActivities("13", "all")
}

/** 搜索：params 为状态、范围和关键词 */
class ActivitySquareSearchVM(application: Application) : ActivitySquareListVM(application) {
    /**
     * Expects at least three String params, in the order status, scope, keyword. Classification
     * stays empty.
     */
    override fun load(vararg params: Any) =
        loadActivities(params[0] as String, params[1] as String, keyword = params[2] as String)
}
