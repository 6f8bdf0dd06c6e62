/*
 * Builds the "mine" tab. The header and logout button follow the login state, and `showUser`
 * redraws them whenever the tab is first loaded, reloaded or logged out. Most entries first call
 * `checkLogin`, which must return true before the target page opens. Settings and scanning open
 * without that check.
 */
package com.ralnenor.module_community.fragment

import android.content.Intent
import android.view.View
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.ext.gone
import com.ralnenor.lib_base.ext.load
import com.ralnenor.lib_base.ext.visible
import com.ralnenor.lib_base.fragment.BaseFragment
import com.ralnenor.lib_base.viewmodel.EmptyViewModel
import com.ralnenor.module_community.activity.CommunityActivity
import com.ralnenor.module_community.activity.MyCommunityActivity
import com.ralnenor.module_main.R
import com.ralnenor.module_main.activity.AccountSettingActivity
import com.ralnenor.module_main.activity.OwnerPersonalPageActivity
import com.ralnenor.module_main.activity.PointRecordActivity
import com.ralnenor.module_main.activity.SettingActivity
import com.ralnenor.module_main.databinding.FragmentCommunityMineBinding
import com.ralnenor.module_main.manager.checkLogin
import com.ralnenor.module_main.manager.getUserInfo
import com.ralnenor.module_main.manager.invalidLoginInfo
import com.ralnenor.module_main.manager.isLogin
import com.ralnenor.module_main.view.BottomTabItemView
import com.huawei.hms.hmsscankit.ScanUtil
import me.shouheng.utils.ktx.onDebouncedClick

/** 我的：已登录时显示头像和昵称，点击进个人主页；未登录时点击去登录。另有消息、我的积分、我的社区、账号设置、扫一扫、设置和退出登录 */
class MineFragment : BaseFragment<EmptyViewModel, FragmentCommunityMineBinding>() {

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.fragment_community_mine)

    override fun initView(view: View) {
        // Tapping the header opens the personal page only when logged in.
        mBinding.llHeader.onDebouncedClick {
            if (requireContext().checkLogin()) startActivity(Intent(context, OwnerPersonalPageActivity::class.java))
        }
        mBinding.tvMessage.onDebouncedClick {
            if (requireContext().checkLogin()) startActivity(Intent(context, CommunityActivity::class.java))
        }
        mBinding.tvPoint.onDebouncedClick {
            if (requireContext().checkLogin()) startActivity(Intent(context, PointRecordActivity::class.java))
        }
        mBinding.tvMyCommunity.onDebouncedClick {
            if (requireContext().checkLogin()) startActivity(Intent(context, MyCommunityActivity::class.java))
        }
        mBinding.tvSetting.onDebouncedClick {
            // Account settings require login, unlike the general settings below.
            if (requireContext().checkLogin()) startActivity(Intent(context, AccountSettingActivity::class.java))
        }
        // 扫码结果（电脑端登录、个人主页链接）由 MainActivity 按请求码 1 处理
        mBinding.tvScan.onDebouncedClick { ScanUtil.startScan(requireActivity(), 1, null) }
        mBinding.tvSettings.onDebouncedClick { startActivity(Intent(context, SettingActivity::class.java)) }
        mBinding.tvLogout.onDebouncedClick {
            // The order matters. Clearing the login info first makes `showUser` draw the
            // logged-out header, and the badge on the host activity's "me" tab is then cleared
            // with null. When that tab view is missing, the badge step does nothing.
            invalidLoginInfo()
            showUser()
            activity?.findViewById<BottomTabItemView>(R.id.bottom_tab_me)?.setTabIndexCnt(null)
        }
    }

    /**
     * Both the first lazy load and every later reload redraw from the current login state, so a
     * login or logout made elsewhere shows when the tab is revisited.
     */
    override fun lazyLoadData() = showUser()

    override fun reloadData() = showUser()

    /**
     * Logged in, it shows the nickname, phone and a circular avatar, and reveals logout. Logged
     * out, it shows a sign-in prompt and the default avatar, and hides logout.
     */
    private fun showUser() {
        if (isLogin()) {
            val user = getUserInfo()
            mBinding.tvName.text = user.nickName
            mBinding.tvSub.text = user.phone
            mBinding.ivAvatar.load(user.avatar, R.drawable.default_avatar, isCircle = true)
            mBinding.tvLogout.visible()
        } else {
            mBinding.tvName.text = "登录 / 注册"
            mBinding.tvSub.text = "登录后可评论、发帖和留言"
            mBinding.ivAvatar.setImageResource(R.drawable.default_avatar)
            mBinding.tvLogout.gone()
        }
    }
}
