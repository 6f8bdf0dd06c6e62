/*
 * Shows a profile card as an overlay inside parent and shares the profile link. shareCard needs
 * userModel and, for sharing, shareLink to be set first. It fills the inflated card and adds it
 * over parent, and tapping a share item or the cancel button removes it again. share copies the
 * link for the third item and otherwise builds share params and sends them to one of two platforms
 * through showShare.
 */
package com.ralnenor.module_main.utils.share

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import cn.sharesdk.framework.Platform
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.ralnenor.lib_base.ext.getTransformText
import com.ralnenor.lib_base.ext.load
import com.ralnenor.lib_base.ext.setDrawable
import com.ralnenor.module_community.model.UserProfileModel
import com.ralnenor.module_main.R
import com.ralnenor.module_main.adapter.ArrayRecyclerAdapter
import com.ralnenor.module_main.config.DEFAULT_LOGO_URL
import com.ralnenor.module_main.databinding.ActivityPersonShareBinding
import me.shouheng.utils.ktx.onDebouncedClick
import me.shouheng.utils.ktx.toast

/**
 * 个人主页的名片分享：shareCard 在 parent 上盖一层名片（头像、昵称、认证、关注/粉丝/获赞、简介），
 * 下方可分享主页链接 shareLink 到微信、朋友圈或复制
 */
class PersonShareUtil(private val activity: Activity, private val parent: ViewGroup) {

    var shareLink: String? = null
    var userModel: UserProfileModel? = null

    fun shareCard() {
        // Without userInfo, nothing is shown.
        val user = userModel?.userInfo ?: return
        val binding = ActivityPersonShareBinding.inflate(LayoutInflater.from(activity), parent, false)
        binding.ivAvatar.load(user.avatar, R.drawable.default_avatar, R.drawable.default_avatar)
        binding.tvName.text = user.nickName
        binding.tvCertification.text = user.authentication?.info
        // A count missing from the model is shown as 0, after formatting by getTransformText.
        binding.tvFollow.setText(getTransformText(userModel?.followNum ?: 0))
        binding.tvFans.setText(getTransformText(userModel?.fansNum ?: 0))
        binding.tvLike.setText(getTransformText(userModel?.beLikedNum ?: 0))
        binding.tvDesc.text = if (user.description.isNullOrEmpty()) "这人很懒，什么都没写哦~" else user.description
        binding.tvTitle.text = "${user.nickName}的主页"
        binding.tvDes.text = shareLink
        // The list order fixes the positions that share relies on: 0 and 1 are the two platforms
        // and 2 copies the link.
        val items = listOf("微信" to R.drawable.icon_share_wechat, "朋友圈" to R.drawable.icon_share_wechat_circle, "复制链接" to R.drawable.icon_share_copy)
        // Four columns for three items leaves the last grid cell empty.
        binding.rvItem.layoutManager = GridLayoutManager(activity, 4)
        binding.rvItem.adapter = ArrayRecyclerAdapter(items, R.layout.item_share, { position ->
            share(position, user.nickName)
            // The card is removed after every item tap, including when share only shows a toast
            // because shareLink is null.
            parent.removeView(binding.root)
        }, { view, position ->
            (view as TextView).text = items[position].first
            view.setDrawable(top = items[position].second)
        })
        binding.imgCancel.onDebouncedClick { parent.removeView(binding.root) }
        // The empty listener makes the card consume taps, so they do not reach the views
        // underneath the overlay.
        binding.root.setOnClickListener { }
        parent.addView(binding.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    private fun share(position: Int, nickName: String?) {
        // A null shareLink stops every item, the copy item included.
        val link = shareLink ?: return toast("暂时无法分享")
        if (position == 2) {
            (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("shareLink", link))
            return toast("复制成功")
        }
        val params = Platform.ShareParams().apply {
            title = "${nickName}的个人主页"
            text = userModel?.userInfo?.description
            // A null avatar falls back to DEFAULT_LOGO_URL as the share image.
            imageUrl = userModel?.userInfo?.avatar ?: DEFAULT_LOGO_URL
            url = link
        }
        // Position 2 has already returned above, so 0 picks Wechat.NAME and 1 picks
        // WechatMoments.NAME.
        showShare(if (position == 0) Wechat.NAME else WechatMoments.NAME, params, null)
    }
}
