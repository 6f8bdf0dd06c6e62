/*
 * Renders a paged list of follower or followed users with BaseQuickAdapter, showing the name,
 * avatar, certification icon and a follow toggle. The type given at construction selects the
 * subtitle. A type of 0 shows a fan count, and any other value shows the fixed "该用户关注了你" (this
 * user follows you) line.
 */
package com.ralnenor.module_main.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnenor.lib_base.ext.load
import com.ralnenor.lib_base.ext.tryToInt
import com.ralnenor.module_main.R
import com.ralnenor.module_main.manager.getUserInfo
import com.ralnenor.module_main.manager.isLogin
import com.ralnenor.module_main.model.PersonFollowModel
import com.ralnenor.module_main.model.setIdentifyIcon
import com.ralnenor.lib_base.view.MyCheckBox

class FansFollowListAdapter(val type: Int) :
    BaseQuickAdapter<PersonFollowModel, BaseViewHolder>(R.layout.item_follow_list), LoadMoreModule {
    /**
     * Registering these ids routes taps on the follow box and the avatar to the adapter's
     * child-click listener.
     */
    init {
        addChildClickViewIds(R.id.cb_follow, R.id.img_header)
    }

    override fun convert(holder: BaseViewHolder, item: PersonFollowModel) {
        holder.setText(R.id.tv_name, item.nickName)
        val cbFollow = holder.getView<MyCheckBox>(R.id.cb_follow)
        if (type == 0) {
            holder.setText(R.id.tv_sub, "粉丝:${item.fansNum}")
            // The count line is hidden when fansNum is empty or converts to zero or less.
            holder.setGone(
                R.id.tv_sub,
                item.fansNum.isNullOrEmpty() || (item.fansNum!!.tryToInt()) <= 0
            )
            // The follow box is hidden on the logged-in user's own entry, with the user ids
            // compared as text.
            holder.setGone(R.id.cb_follow, isLogin() && getUserInfo().u_id.toString() == item.userId)
        } else {
            holder.setText(R.id.tv_sub, "该用户关注了你")

            holder.setGone(R.id.cb_follow, isLogin() && getUserInfo().u_id.toString() == item.userId)
        }
        // Checked state and label follow hasFollow: "已关注" (followed) when true, "关注" (follow)
        // otherwise.
        if (item.hasFollow) {
            cbFollow.isChecked = true
            cbFollow.text = "已关注"
        } else {
            cbFollow.isChecked = false
            cbFollow.text = "关注"
        }
        holder.getView<ImageView>(R.id.img_header).load(item.avatar, R.drawable.default_avatar, R.drawable.default_avatar)
        holder.getView<ImageView>(R.id.ivCert).setIdentifyIcon(item.authenticationType)
    }
}
