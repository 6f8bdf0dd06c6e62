/*
 * Shows another user's profile: a header with avatar, background, name, certification and counts,
 * a follow button, a share menu, and two pages of that user's posts. Profile data arrives through
 * userLiveData and is loaded again on every onResume. A follow toggle goes through updateFollow;
 * its result in isFollowLiveData redraws the button and triggers another profile load so the fan
 * count follows.
 */
package com.ralnenor.module_main.activity

import android.graphics.Color
import com.ralnenor.lib_base.activity.BaseActivity
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.ext.dp
import com.ralnenor.lib_base.ext.getTransformText
import com.ralnenor.lib_base.ext.gone
import com.ralnenor.lib_base.ext.load
import com.ralnenor.lib_base.ext.setDrawableLeft
import com.ralnenor.lib_base.ext.visible
import com.ralnenor.module_community.model.UserProfileModel
import com.ralnenor.module_main.R
import com.ralnenor.module_main.adapter.NormalFragmentAdapter
import com.ralnenor.module_main.databinding.ActivityPersonalPageBinding
import com.ralnenor.module_main.fragment.PersonPageFragment
import com.ralnenor.module_main.manager.checkLogin
import com.ralnenor.module_main.model.getIdentifyIconRes
import com.ralnenor.module_main.model.isDingIdentify
import com.ralnenor.module_main.utils.share.PersonShareUtil
import com.ralnenor.module_main.vm.PersonalPageViewModel
import me.shouheng.utils.ktx.onDebouncedClick
import me.shouheng.utils.ktx.toast

/**
 * 他人主页（USER_ID 为其用户 id）：资料，关注、粉丝、获赞数，关注按钮（未登录先登录），TA 发布的稿件（全部、视频）
 */
class PersonalPageActivity : BaseActivity<PersonalPageViewModel, ActivityPersonalPageBinding>() {

    /**
     * Read once on first use. A missing extra becomes an empty string, and the same value feeds
     * both pages, the follow request and the share link.
     */
    private val userId by lazy { intent.getStringExtra(USER_ID).orEmpty() }
    /**
     * Mirrors the follow state last drawn by showFollow and decides which value the button sends.
     */
    private var isFollow = false
    /**
     * Assigned in initView. showProfile and the share-info callback both use it, so they must run
     * after initView.
     */
    private lateinit var shareUtil: PersonShareUtil

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_personal_page)

    override fun initView() {
        val titles = listOf("全部", "视频")
        mBinding.viewPager.adapter = NormalFragmentAdapter(
            supportFragmentManager, listOf(PersonPageFragment(0, userId), PersonPageFragment(1, userId)), titles
        )
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
        mBinding.toolbar.setNavigationOnClickListener { finish() }
        shareUtil = PersonShareUtil(this, mBinding.cl)
        mBinding.toolbar.setOnMenuItemClickListener {
            shareUtil.shareCard()
            true
        }
        // 头部收起时顶部渐显白底和昵称
        mBinding.appBarLayout.addOnOffsetChangedListener { _, verticalOffset ->
            val alpha = (-verticalOffset * 1f / 130.dp).coerceAtMost(1f)
            mBinding.viewBgToolbar.alpha = alpha
            mBinding.tvNameTop.alpha = alpha
        }
    }

    override fun initViewObservable() {
        mBinding.tvFollowAction.onDebouncedClick {
            // Sends 2 when the user is already followed and 1 otherwise, and only when
            // checkLogin() returns true.
            if (checkLogin()) mViewModel.updateFollow(userId, if (isFollow) 2 else 1)
        }
        mViewModel.userLiveData.observe(this) { showProfile(it) }
        mViewModel.isFollowLiveData.observe(this) { (follow, message) ->
            if (follow == null) return@observe toast(message)
            showFollow(follow)
            // 粉丝数随之变化
            mViewModel.loadPersonalInfo(userId)
        }
    }

    override fun initData() = mViewModel.loadShareInfo {
        // The user id is appended directly to the share link. An empty or null link leaves
        // shareLink unchanged.
        if (!it.user_share_link.isNullOrEmpty()) shareUtil.shareLink = it.user_share_link + userId
    }

    /** 每次回到页面都重新加载资料，登录回来后关注状态随之更新 */
    override fun onResume() {
        super.onResume()
        mViewModel.loadPersonalInfo(userId)
    }

    private fun showProfile(profile: UserProfileModel) {
        shareUtil.userModel = profile
        // shareUtil gets the profile even when userInfo is null; in that case the header is left
        // as it was.
        val user = profile.userInfo ?: return
        mBinding.ivAvatar.load(user.avatar, R.drawable.default_avatar)
        mBinding.ivBg.load(user.bgImage, R.drawable.default_bg_mine)
        mBinding.tvName.text = user.nickName
        mBinding.tvNameTop.text = user.nickName
        if (user.isDingIdentify()) {
            mBinding.tvCertification.visible()
            mBinding.tvCertification.setDrawableLeft(user.getIdentifyIconRes())
            mBinding.tvCertification.text = user.authentication?.info
        } else {
            mBinding.tvCertification.gone()
        }
        mBinding.tvDescription.setContent(if (user.description.isNullOrEmpty()) "这人很懒，什么都没写哦~" else user.description)
        // Missing counts are shown as 0.
        mBinding.tvFollow.setText(getTransformText(profile.followNum ?: 0))
        mBinding.tvFans.setText(getTransformText(profile.fansNum ?: 0))
        mBinding.tvLikes.setText(getTransformText(profile.beLikedNum ?: 0))
        showFollow(user.hasFollow)
    }

    /** 已关注为浅灰底，未关注为黑底白字 */
    private fun showFollow(follow: Boolean) {
        isFollow = follow
        mBinding.tvFollowAction.text = if (follow) "已关注" else "关注"
        mBinding.tvFollowAction.setBackgroundColor(Color.parseColor(if (follow) "#EEEEEE" else "#333333"))
        mBinding.tvFollowAction.setTextColor(if (follow) Color.parseColor("#666666") else Color.WHITE)
    }

    companion object {
        const val USER_ID = "userId"
    }
}
