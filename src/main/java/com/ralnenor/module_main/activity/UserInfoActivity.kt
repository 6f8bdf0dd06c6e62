/*
 * Edits the signed-in user's nickname and description. The form is filled from getUserInfo. Save
 * sends an EditUserInfoVo through MineViewModel.editUser. On success the same two fields are
 * written back into the stored user with updateUserInfo.
 */
package com.ralnenor.module_main.activity

import com.ralnenor.lib_base.activity.BaseActivity
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.ext.load
import com.ralnenor.module_main.R
import com.ralnenor.module_main.body.EditUserInfoVo
import com.ralnenor.module_main.databinding.ActivityUserInfoBinding
import com.ralnenor.module_main.manager.getUserInfo
import com.ralnenor.module_main.manager.updateUserInfo
import com.ralnenor.module_main.vm.MineViewModel
import me.shouheng.utils.ktx.onDebouncedClick
import me.shouheng.utils.ktx.toast

/**
 * 编辑资料：昵称与简介
 */
class UserInfoActivity : BaseActivity<MineViewModel, ActivityUserInfoBinding>() {

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_user_info)

    override fun pageTitle() = "编辑资料"

    override fun initView() {
        val user = getUserInfo()
        mBinding.ivAvatar.load(user.avatar, R.drawable.default_avatar, R.drawable.default_avatar, isCircle = true)
        mBinding.etNickname.setText(user.nickName)
        mBinding.etDescription.setText(user.description)
        mBinding.btnSave.onDebouncedClick {
            val nickName = mBinding.etNickname.text.toString().trim()
            // Only the nickname is required. An empty description is still sent, as an empty
            // string.
            if (nickName.isEmpty()) return@onDebouncedClick toast("请输入昵称")
            val description = mBinding.etDescription.text.toString().trim()
            showLoading()
            // Only the nickname and description are filled in, and every other constructor
            // argument is null.
            mViewModel.editUser(EditUserInfoVo(nickName, null, description, null, null, null, null, null, null, null), {
                hideLoading()
                // The stored user is read again when the save succeeds and only these two fields
                // are changed, so its other fields keep their current values.
                updateUserInfo(getUserInfo().also {
                    it.nickName = nickName
                    it.description = description
                })
                toast("保存成功")
                finish()
            }) {
                // On failure the page stays open with the form as typed and shows the message it
                // received.
                hideLoading()
                toast(it)
            }
        }
    }
}
