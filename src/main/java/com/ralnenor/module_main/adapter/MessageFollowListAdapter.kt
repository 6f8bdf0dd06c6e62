/*
 * Binds new-follower notification rows with the sender's name, avatar and certification icon and a
 * follow toggle whose state comes from messageContent.hasFollow. Taps on the toggle and avatar go
 * to the child-click listener.
 */
package com.ralnenor.module_main.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnenor.lib_base.ext.load
import com.ralnenor.lib_base.view.MyCheckBox
import com.ralnenor.module_main.R
import com.ralnenor.module_main.manager.getUserInfo
import com.ralnenor.module_main.manager.isLogin
import com.ralnenor.module_main.model.MessageItemModel
import com.ralnenor.module_main.model.setIdentifyIcon

class MessageFollowListAdapter : BaseQuickAdapter<MessageItemModel, BaseViewHolder>(R.layout.item_follow_list),
    LoadMoreModule {

    init {
        addChildClickViewIds(R.id.cb_follow, R.id.img_header)
    }

    override fun convert(holder: BaseViewHolder, item: MessageItemModel) {
        holder.setText(R.id.tv_name, item.senderNickName)
        val view = holder.getView<MyCheckBox>(R.id.cb_follow)
        holder.setText(R.id.tv_sub, "该用户关注了你")

        // The follow toggle is hidden only when a user is logged in and getUserInfo().toString()
        // equals senderUserId. Otherwise it stays visible.
        holder.setGone(
            R.id.cb_follow,
            isLogin() && getUserInfo().toString() == item.senderUserId
        )

        // A null messageContent or hasFollow counts as not followed, which shows an unchecked 关注.
        if (item.messageContent?.hasFollow == true) {
            view.isChecked = true
            view.text = "已关注"
        } else {
            view.isChecked = false
            view.text = "关注"
        }

        val content = holder.getView<ImageView>(R.id.img_header)
        content.load(item.senderAvatar, R.drawable.default_avatar, R.drawable.default_avatar)

        // The certification icon is chosen from the sender's senderAuthenticationType.
        setIdentifyIcon(holder.getView(R.id.ivCert), item.senderAuthenticationType)
    }
}
