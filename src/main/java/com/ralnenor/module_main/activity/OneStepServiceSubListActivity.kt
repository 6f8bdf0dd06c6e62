/*
 * Lists the services inside one group of the one-step service hall. The launcher passes the group
 * id and name as extras. The name becomes the page title and the id is sent to the server. The
 * server's list fills the adapter, and a tap on a row calls that row's model's own jump.
 */
package com.ralnenor.module_main.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralnenor.lib_base.activity.BaseActivity
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.ext.getAdapter
import com.ralnenor.lib_base.ext.load
import com.ralnenor.lib_base.viewmodel.EmptyViewModel
import com.ralnenor.lib_network.request.RequestStatus
import com.ralnenor.module_main.R
import com.ralnenor.module_main.databinding.ActivityOneStepServiceSubListBinding
import com.ralnenor.module_main.model.OneStepServiceHallModel
import com.ralnenor.module_main.net.myApiService

/** 打开一站式服务的一个分组（id），name 为标题 */
fun jumpSubList(context: Context, id: Int, name: String) {
    val intent = Intent(context, OneStepServiceSubListActivity::class.java).putExtra("id", id).putExtra("name", name)
    // Starting an activity from a non-Activity context, such as an application context, needs
    // FLAG_ACTIVITY_NEW_TASK.
    if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}

/** 一站式服务分组下的服务，点击按服务类型跳转 */
class OneStepServiceSubListActivity : BaseActivity<EmptyViewModel, ActivityOneStepServiceSubListBinding>() {

    private val adapter = getAdapter<OneStepServiceHallModel>(R.layout.item_one_step_service_sub_item, { holder, item ->
        holder.getView<ImageView>(R.id.ivIcon).load(item.iconUrl, R.drawable.loading)
        holder.setText(R.id.tvName, item.name)
        holder.setText(R.id.tvDesc, item.descript)
    })

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_one_step_service_sub_list)

    /**
     * Falls back to a generic title when no name extra was given.
     */
    override fun pageTitle() = intent.getStringExtra("name") ?: "服务"

    override fun initView() {
        setLoadSir(mBinding.rvList)
        mBinding.rvList.layoutManager = LinearLayoutManager(this)
        mBinding.rvList.adapter = adapter
        // The tapped position indexes adapter.data, the same list that setList filled.
        adapter.setOnItemClickListener { _, _, position -> adapter.data[position].jumpTo(this) }
    }

    override fun initData() {
        mViewModel.simpleRequestData<List<OneStepServiceHallModel>>({
            // A missing id extra is sent as 0.
            api { myApiService().getServiceSubList(intent.getIntExtra("id", 0)) }
        }) {
            if (it.requestStatus == RequestStatus.SUCCESS) {
                adapter.setList(it.data)
                // A successful but null or empty list shows the empty state, and any other success
                // shows the list.
                if (it.data.isNullOrEmpty()) mViewModel.onLoadEmpty() else mViewModel.onLoadSuccess()
            }
            if (it.requestStatus == RequestStatus.ERROR) mViewModel.onLoadError(it.error?.errCode, it.error?.errorMsg)
        }
    }

    /**
     * Retry repeats the same request.
     */
    override fun onRetryBtnClick() = initData()
}
