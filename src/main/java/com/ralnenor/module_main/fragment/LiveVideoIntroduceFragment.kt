/*
 * Shows a live stream's title and introduction, holding them in fields so setData may arrive
 * before or after the view is built.
 */
package com.ralnenor.module_main.fragment

import android.view.View
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.fragment.BaseFragment
import com.ralnenor.lib_base.viewmodel.EmptyViewModel
import com.ralnenor.module_main.R
import com.ralnenor.module_main.databinding.FragmentLiveVideoIntroduceBinding

/**
 * 直播简介：标题和简介
 */
class LiveVideoIntroduceFragment : BaseFragment<EmptyViewModel, FragmentLiveVideoIntroduceBinding>() {

    private var introduce = ""
    private var title = ""

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.fragment_live_video_introduce)

    override fun initView(view: View) = showData()

    /** 可在页面创建之前调用 */
    fun setData(introduce: String, title: String) {
        this.introduce = introduce
        this.title = title
        // Before the binding exists, the values wait in the fields and initView shows them.
        if (mBindingIsInitialized()) showData()
    }

    private fun showData() {
        mBinding.tvTitle.text = title
        mBinding.tvIntroduce.text = introduce
    }
}
