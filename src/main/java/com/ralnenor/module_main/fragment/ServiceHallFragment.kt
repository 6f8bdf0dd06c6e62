/*
 * Service hall screen: a vertical list of groups, each holding a four-column grid of services.
 * groups is shared with the outer adapter, so a successful load refills it in place and notifies;
 * an empty result shows the empty state and an error shows the error state. Tapping a service
 * delegates to its jumpTo.
 */
package com.ralnenor.module_main.fragment

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.ext.getAdapter
import com.ralnenor.lib_base.ext.load
import com.ralnenor.lib_base.fragment.BaseFragment
import com.ralnenor.lib_base.viewmodel.EmptyViewModel
import com.ralnenor.lib_network.request.RequestStatus
import com.ralnenor.module_main.R
import com.ralnenor.module_main.databinding.FragmentServiceHallBinding
import com.ralnenor.module_main.model.OneStepServiceHallModel
import com.ralnenor.module_main.net.myApiService
import me.shouheng.utils.ktx.onDebouncedClick

/** 一站式服务大厅：按分组列出服务，点击服务按其类型打开 */
class ServiceHallFragment : BaseFragment<EmptyViewModel, FragmentServiceHallBinding>() {

    private val groups = mutableListOf<OneStepServiceHallModel>()

    private val adapter = getAdapter<OneStepServiceHallModel>(R.layout.item_service_hall_group, { holder, group ->
        holder.setText(R.id.tvName, group.name)
        // The inner grid and its adapter are rebuilt every time a group row binds, so a recycled
        // row never shows another group's children.
        holder.getView<RecyclerView>(R.id.rvChildren).apply {
            layoutManager = GridLayoutManager(context, 4)
            // A group with null children gets an empty grid rather than failing.
            adapter = getAdapter<OneStepServiceHallModel>(R.layout.item_service_hall_child, { child, item ->
                child.setText(R.id.tvName, item.name)
                child.getView<ImageView>(R.id.ivIcon).load(item.iconUrl, R.drawable.loading)
                child.itemView.onDebouncedClick { item.jumpTo(context) }
            }, group.children ?: arrayListOf())
        }
    }, groups)

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.fragment_service_hall)

    override fun initView(view: View) {
        mBinding.rvService.layoutManager = LinearLayoutManager(context)
        mBinding.rvService.adapter = adapter
        setLoadSir(mBinding.rvService)
    }

    override fun lazyLoadData() {
        mViewModel.simpleRequestData<List<OneStepServiceHallModel>>({ api { myApiService().getServiceHallList() } }) {
            // Statuses other than success and error, such as loading, are ignored here.
            when (it.requestStatus) {
                RequestStatus.SUCCESS -> {
                    groups.clear()
                    groups.addAll(it.data.orEmpty())
                    adapter.notifyDataSetChanged()
                    // Empty versus success decides which state page is shown over rvService.
                    if (groups.isEmpty()) mViewModel.onLoadEmpty() else mViewModel.onLoadSuccess()
                }
                RequestStatus.ERROR -> mViewModel.onLoadError(it.error?.errCode, it.error?.errorMsg)
                else -> {}
            }
        }
    }
}
