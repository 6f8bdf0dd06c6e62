/*
 * Collects a name and ID number, checks them locally, then asks IDIdentifyViewModel to verify them
 * while a loading state shows. On success the stored user is marked identified through
 * addIDIdentify and saved back, and the screen closes. On failure the returned message is toasted
 * and the form stays open.
 */
package com.ralnenor.module_main.activity

import com.ralnenor.lib_base.activity.BaseActivity
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.module_main.R
import com.ralnenor.module_main.databinding.ActivityIdIdentifyBinding
import com.ralnenor.module_main.manager.getUserInfo
import com.ralnenor.module_main.manager.updateUserInfo
import com.ralnenor.module_main.model.addIDIdentify
import com.ralnenor.module_main.vm.IDIdentifyViewModel
import me.shouheng.utils.ktx.onDebouncedClick
import me.shouheng.utils.ktx.toast

/**
 * 实名认证：姓名与身份证号，通过后本地用户记为已实名
 */
class IDIdentifyActivity : BaseActivity<IDIdentifyViewModel, ActivityIdIdentifyBinding>() {

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_id_identify)

    override fun pageTitle() = "实名认证"

    override fun initView() {
        mBinding.btnSubmit.onDebouncedClick {
            val name = mBinding.etName.text.toString().trim()
            val number = mBinding.etNumber.text.toString().trim()
            // Only the length is checked: any trimmed number of exactly 18 characters passes,
            // whatever those characters are.
            if (name.isEmpty() || number.length != 18) return@onDebouncedClick toast("请填写姓名和18位身份证号")
            showLoading()
            mViewModel.verify(number, name, {
                hideLoading()
                updateUserInfo(getUserInfo().also { it.addIDIdentify() })
                toast("实名认证成功")
                finish()
            }) {
                hideLoading()
                toast(it)
            }
        }
    }
}
