/*
 * Builds the signed-in user's own profile page: a collapsing header with avatar, background, name,
 * description, verification state and follow, fan and like counts, above tabs that page between
 * content fragments. The header is filled at once from the cached getUserInfo() and then again by
 * the userLiveData observer, which onResume feeds by reloading on every return to the screen.
 * Scrolling the app bar fades in the toolbar background and the top name. Tapping the background
 * starts image picking, and onActivityResult uploads the chosen image and saves it as the user's
 * background.
 */
package com.ralnenor.module_main.activity

import android.content.Intent
import android.view.LayoutInflater
import android.widget.TextView

import com.ralnenor.lib_base.activity.BaseActivity
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.ext.dp
import com.ralnenor.lib_base.ext.getTransformText
import com.ralnenor.lib_base.ext.height
import com.ralnenor.lib_base.ext.load
import com.ralnenor.lib_base.ext.margin
import com.ralnenor.lib_base.ext.setDrawableLeft
import com.ralnenor.lib_base.ext.toBundle
import com.ralnenor.lib_base.ext.gone
import com.ralnenor.lib_base.ext.visible
import com.ralnenor.lib_network.BuildConfig
import com.ralnenor.module_community.fragment.ArticleFragment
import com.ralnenor.module_main.R
import com.ralnenor.module_main.adapter.NormalFragmentAdapter
import com.ralnenor.module_main.databinding.ActivityOwnerPersonalPageBinding
import com.ralnenor.module_main.fragment.OwnerAllNewsFragment
import com.ralnenor.module_main.fragment.PersonPageFragment
import com.ralnenor.module_main.manager.getUserInfo
import com.ralnenor.module_main.manager.checkLogin
import com.ralnenor.module_main.model.UserInfoModel
import com.ralnenor.module_main.model.getIdentifyIconRes
import com.ralnenor.module_main.model.isDingIdentify
import com.ralnenor.module_main.model.isIDIdentify
import com.ralnenor.module_main.utils.share.PersonShareUtil
import com.ralnenor.module_main.vm.MineViewModel
import com.ralnenor.module_main.widget.expandabletextview.app.StatusType
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar

import me.shouheng.utils.ktx.onDebouncedClick
import me.shouheng.utils.ktx.toast
import androidx.lifecycle.lifecycleScope
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.ralnenor.lib_network.request.RequestAction
import com.ralnenor.module_main.interf.IUploadCallBack
import com.ralnenor.module_main.utils.getStringPaths
import com.ralnenor.module_main.utils.goSelectPics
import com.ralnenor.module_main.utils.uploadFileListSync
import com.ralnenor.module_main.vm.saveBgEditUser
import com.ralnenor.module_main.vm.saveBgRequest
import kotlinx.coroutines.launch

import kotlin.math.absoluteValue

class OwnerPersonalPageActivity : BaseActivity<MineViewModel, ActivityOwnerPersonalPageBinding>() {

    /**
     * Created at the end of initView, so it is null before that; every use goes through ?. and
     * silently does nothing while null.
     */
    private var shareUtil: PersonShareUtil? = null

    /**
     * Latest profile shown; the observer replaces it, so the click handlers and the share-link
     * callback read whatever was loaded most recently.
     */
    private var userInfo: UserInfoModel? = null
    /**
     * Records whether the offset has already crossed −100dp, so the top name's alpha is changed
     * once per crossing and not on every offset event.
     */
    private var toolbarInTop: Boolean = false

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_owner_personal_page)
    }

    override fun initView() {
        ImmersionBar.with(this).init()
        // Its first argument, 2, is the same value onActivityResult requires as requestCode before
        // it uploads anything.
        mBinding.ivBg.onDebouncedClick { goSelectPics(2, PictureMimeType.ofImage(), 1) }
        val statusHeight = ImmersionBar.getStatusBarHeight(this)
        mBinding.viewBgToolbar.setPadding(0, statusHeight, 0, 0)
        // The toolbar views are padded down by the status bar height and made that much taller,
        // keeping a 50dp content area under the translucent status bar.
        mBinding.viewBgToolbar.height(50.dp + statusHeight)
        mBinding.toolbar.setPadding(0, statusHeight, 0, 0)
        mBinding.toolbar.height(50.dp + statusHeight)

        // The avatar's top margin includes the status bar height so it keeps the same gap below
        // the toolbar on every device.
        mBinding.cvAvatar.margin(16.dp, 60.dp + statusHeight, 0, 0)

        val titles = if (BuildConfig.SHOW_COMMUNITY) {
            listOf("全部", "视频", "帖子")
        } else {
            listOf("全部", "视频")
        }
        // Kept in the same order and length as titles: the adapter and the tab listener both index
        // by position, so adding a tab means adding to both lists.
        val fragments = if (BuildConfig.SHOW_COMMUNITY) {
            listOf(
                OwnerAllNewsFragment(),
                PersonPageFragment(
                    1, getUserInfo().u_id
                ),
                ArticleFragment(16386)
            )
        } else {
            listOf(
                OwnerAllNewsFragment(), PersonPageFragment(
                    1,
                    getUserInfo().u_id
                )
            )
        }
        // Added before any tab exists, so the selection made when tabs are added also gets the
        // bold custom view.
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView = null
                val tabCustom =
                    LayoutInflater.from(this@OwnerPersonalPageActivity).inflate(R.layout.item_tab_16_bold,
                        mBinding.tabLayout,
                        false) as TextView
                // The text comes from titles at the TabLayout's selected position, not from the
                // tab argument.
                tabCustom.text = titles[mBinding.tabLayout.selectedTabPosition]
                tab?.setText(titles[mBinding.tabLayout.selectedTabPosition])
                tab?.customView = tabCustom
            }

            // Dropping the custom view puts the tab back to its plain text style.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView = null
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        titles.forEach {
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(it))
        }
        mBinding.viewPager.adapter =
            NormalFragmentAdapter(supportFragmentManager, fragments, titles)

        // The pager is linked after the tabs are added, and autoRefresh is false, so tabs are not
        // rebuilt when the adapter's data changes.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager, false)


        mBinding.toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.action_more) {
                shareUtil?.shareCard()
            }
            true
        }

        shareUtil = PersonShareUtil(this, mBinding.cl)
    }

    override fun initData() {
        userInfo = getUserInfo()

        showUserInfo(getUserInfo())
        mViewModel.loadShareInfo {
            if (!it.user_share_link.isNullOrEmpty()) {
                // The link is the server prefix with the user id appended; nothing is set when the
                // prefix is null or empty.
                shareUtil?.shareLink = it.user_share_link + userInfo?.u_id
                shareUtil?.userModel?.userInfo?.share_h5_url = shareUtil?.shareLink
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so edits made in UserInfoActivity or elsewhere show up when the
        // user returns; the result arrives through userLiveData.
        refreshUserInfo()
    }

    private fun refreshUserInfo() {
        mViewModel.loadUserInfo()
    }

    override fun initViewObservable() {
        mBinding.ivAvatar.onDebouncedClick {
            if (checkLogin()) {
                // Preview opens only for a signed-in user who has an avatar URL.
                if (!userInfo?.avatar.isNullOrEmpty()) {
                    previewMediaActivity(userInfo?.avatar.orEmpty())
                }
            }
        }
        // Only the expand state opens the full description, with the same placeholder text the
        // header uses when the description is empty.
        mBinding.tvDescription.setExpandOrContractClickListener({ statusType ->
            if (statusType == StatusType.STATUS_EXPAND) {
                val desc = if (userInfo?.description.isNullOrEmpty()) {
                    "这人很懒，什么都没写哦~"
                } else {
                    userInfo?.description
                }
                startDescription(this, desc)
            }
        }, false)
        mBinding.tvFollow.onDebouncedClick {
            if (checkLogin()) {
                val intent = Intent(this, FansFollowListActivity::class.java)
                // TYPE 0 opens the follow list; the fans button below passes 1.
                val bundle = arrayOf(FansFollowListActivity.TYPE to 0).toBundle()
                intent.putExtras(bundle!!)
                startActivity(intent)
            }
        }
        mBinding.tvFans.onDebouncedClick {
            if (checkLogin()) {
                val intent = Intent(this, FansFollowListActivity::class.java)
                val bundle = arrayOf(FansFollowListActivity.TYPE to 1).toBundle()
                intent.putExtras(bundle!!)
                startActivity(intent)
            }
        }
        mBinding.tvVerify.onDebouncedClick {
            goDDIdentificationActivity(this)
        }
        mBinding.tvEdit.onDebouncedClick {
            startActivity(Intent(this, UserInfoActivity::class.java))
        }

        mBinding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // Fade in the toolbar background and the top name as the header collapses
        mBinding.appBarLayout.addOnOffsetChangedListener { _, verticalOffset ->
            if (verticalOffset <= (-130).dp) {
                mBinding.tvNameTop.alpha = 1f
                mBinding.viewBgToolbar.alpha = 1f
            } else {
                mBinding.viewBgToolbar.alpha = (verticalOffset * 1f / 130.dp).absoluteValue
            }
            // When the offset first passes −100dp the top name's alpha is set once from how far
            // past −100dp it is over a 30dp range, so landing at −115dp gives 0.5. It is not
            // updated again until −130dp sets it to 1 or scrolling back above −100dp resets it to
            // 0.
            if (verticalOffset <= (-100).dp) {
                if (!toolbarInTop) {
                    mBinding.tvNameTop.alpha =
                        ((verticalOffset + 100.dp) * 1f / 30.dp).absoluteValue
                    toolbarInTop = true
                }
            } else {
                if (toolbarInTop) {
                    mBinding.tvNameTop.alpha = 0f
                    toolbarInTop = false
                }

            }
        }

        // Null counts show "0"; the others pass through getTransformText.
        mViewModel.userLiveData.observe(this) {
            userInfo = it.userInfo
            shareUtil?.userModel = it
            // The header is redrawn only when the response carries userInfo, but the counts update
            // either way.
            userInfo?.let { showUserInfo(it) }
            mBinding.tvFollow.setText(it.followNum?.let { num -> getTransformText(num) } ?: "0")
            mBinding.tvFans.setText(it.fansNum?.let { num -> getTransformText(num) } ?: "0")
            mBinding.tvLikes.setText(it.beLikedNum?.let { num -> getTransformText(num) } ?: "0")
        }

    }


    private fun showUserInfo(userInfo: UserInfoModel) {
        // Three cases: both identified shows the certification label and hides the verify button;
        // ID only hides the label and sets the verify status to 1; neither sets status 0 and
        // leaves the label's visibility as it was.
        if (userInfo.isIDIdentify()) {
            if (userInfo.isDingIdentify()) {
                mBinding.tvCertification.visible()

                mBinding.tvVerify.gone()
                mBinding.tvCertification.setDrawableLeft(userInfo.getIdentifyIconRes())
                mBinding.tvCertification.text = userInfo.authentication?.info
            } else {
                mBinding.tvCertification.gone()

                mBinding.tvVerify.setStatus(1)
            }
        } else {
            mBinding.tvVerify.setStatus(0)
        }

        mBinding.ivAvatar.load(userInfo.avatar, R.drawable.default_avatar)
        mBinding.ivBg.load(userInfo.bgImage, R.drawable.default_bg_mine)
        mBinding.tvDescription.setContent(if (userInfo.description.isNullOrEmpty()) "这人很懒，什么都没写哦~" else userInfo.description)

        // A non-empty audit nickname takes priority over nickName for both name views.
        if (userInfo.userAuditNickname.isNullOrEmpty()) {
            mBinding.tvName.text = userInfo.nickName
            mBinding.tvNameTop.text = userInfo.nickName
        } else {
            mBinding.tvName.text = userInfo.userAuditNickname
            mBinding.tvNameTop.text = userInfo.userAuditNickname
        }

    }



    /** 选好的背景图上传后保存为用户的背景 */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Anything but request code 2, an OK result and non-null data is ignored.
        if (requestCode != 2 || resultCode != RESULT_OK || data == null) return
        uploadFileListSync(this, PictureSelector.obtainMultipleResult(data).getStringPaths(), object : IUploadCallBack {
            override fun onNext(complete: Boolean, url: String, coverUrl: String?) {
                // For each uploaded URL a coroutine saves it as the background; on success the
                // header image is reloaded from that URL, and on failure the returned message is
                // toasted.
                lifecycleScope.launch {
                    saveBgRequest(RequestAction<Any>().apply { api { saveBgEditUser(url) } }, url,
                        { mBinding.ivBg.load(url, R.drawable.default_bg_mine) }, { toast(it) })
                }
            }

            // Progress is not shown.
            override fun onProgress(index: Int, percentCurrent: Long) {}

            // The callback's message is ignored and a fixed failure text is shown.
            override fun onFail(msg: String) = toast("上传图片失败")
        })
    }
}
