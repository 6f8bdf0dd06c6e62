/*
 * Sends a point-collection event for logged-in users and, when the server returns earned items,
 * shows them in a custom toast near the bottom listing each title with its +score. The request
 * runs on GlobalScope, so it is not tied to any screen, and the toast is posted back with
 * runOnUiThread. Extensions map a news item's n_type to the point code sent with the event.
 */
package com.ralnenor.module_main.utils

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil

import com.ralnenor.lib_base.application.BaseApplication
import com.ralnenor.lib_base.ext.dp
import com.ralnenor.lib_base.ext.gone
import com.ralnenor.lib_base.ext.visible
import com.ralnenor.lib_base.ext.getAdapter
import com.ralnenor.module_main.R
import com.ralnenor.module_main.databinding.ToastCollectionPointBinding
import com.ralnenor.module_main.manager.isLogin
import com.ralnenor.module_main.model.HomeNewsBean
import com.ralnenor.module_main.net.pointService
import com.ralnenor.lib_base.utils.runOnUiThread
import com.ralnenor.lib_network.request.RequestStatus
import com.ralnenor.lib_network.request.simpleRequestData
import kotlinx.coroutines.GlobalScope

/**
 * 进行[点位]收集
 */
fun collectionPoint(map: Map<String, String>) {
    // Without a login no request is sent and nothing is shown.
    if (!isLogin()) {
        return
    }
    GlobalScope.simpleRequestData<ArrayList<CollectionPointModel>>({ api { pointService().collectionPoint(map) } }) {
        // Only a successful response with at least one item shows the toast; empty or failed
        // results are dropped without notice.
        if (it.requestStatus == RequestStatus.SUCCESS && !it.data.isNullOrEmpty()) runOnUiThread { showToast(it.data) }
    }
}


/**
 * Inflates the toast layout with the application context, binds a list adapter over pointList, and
 * shows it for the short duration 65 dp above the bottom; a null list returns before anything is
 * inflated.
 */
fun showToast(pointList: ArrayList<CollectionPointModel>?,@DrawableRes iconRes:Int? = null){
    pointList ?:return
    //拿到LayoutInflater 获取我们定义好的布局
    val view: View = LayoutInflater.from(BaseApplication.appContext).inflate(R.layout.toast_collection_point, null)
    DataBindingUtil.bind<ToastCollectionPointBinding>(view)?.recyclerView?.adapter = getAdapter(R.layout.item_collection_point, {holder, item ->
        holder.getView<View>(R.id.ivType).let {
            // No icon is passed from collectionPoint, so there the type image is hidden on every
            // row.
            if (iconRes == null) {
                it.gone()
            } else {
                it.visible()
                val ivType : ImageView = it as ImageView
                ivType.setImageResource(iconRes)
            }
        }
        holder.setText(R.id.tvDes,item.title)
        holder.setText(R.id.tvPoint,"+${item.score}")

    },pointList)

    //创建一个 toast 对象
    val toast = Toast(BaseApplication.appContext)
    toast.duration = Toast.LENGTH_SHORT
    toast.setGravity(Gravity.BOTTOM, 0, 65.dp)
    toast.view = view
    toast.apply {
        show()
    }
}

/**
 * 收集点位时，根据模块获取对应的code
 */
fun HomeNewsBean.getNewsPointCode(): String{
    return n_type?.getNewsPointCode() ?: ""
}


/**
 * Maps 1 to EB1001, 2 to EB1003 and 3 to EB1002; any other value gives an empty string, including
 * 1.0, because a boxed Double never equals an Int.
 */
fun Number.getNewsPointCode(): String{
    return  when {
        this == 1 -> "EB1001"
        this == 2 -> "EB1003"
        this == 3 -> "EB1002"
        else -> ""
    }
}
