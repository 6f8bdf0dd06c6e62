/*
 * Shows a dialog with a circle user's nickname, like count and a follow button. The data comes
 * from a view model kept per user id in the activity's store. Three LiveData observers rebuild or
 * react to the dialog. Dismissing the dialog removes those observers. The two loads start only
 * after the observers are attached, so no result is missed.
 */
package com.ralnenor.module_community.util

import android.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.ralnenor.lib_base.utils.toastShort
import com.ralnenor.module_community.vm.CircleUserDetailViewModel
import com.ralnenor.module_main.manager.checkLogin

/** 圈子用户的资料：昵称（按 uuid 查）、获赞数，可关注 */
fun showCircleUserDetail(activity: FragmentActivity, userId: String) {
    // The key includes the user id, so each user gets a separate view model instance, and
    // reopening the same user reuses the one already held.
    val vm = ViewModelProvider(activity).get("circleUser$userId", CircleUserDetailViewModel::class.java)
    val dialog = AlertDialog.Builder(activity).setTitle("圈子用户").setMessage("加载中…")
        .setPositiveButton("关注", null).setNegativeButton("关闭", null).show()
    // Both parts live outside the observers, so each update reprints the two lines together. For
    // example, once only the nickname has arrived, the message is "name" followed by an empty
    // second line.
    var name = ""
    var likes = ""
    vm.jacketUserLiveData.observe(activity) { name = it.nickname ?: ""; dialog.setMessage("$name\n$likes") }
    vm.userLikesData.observe(activity) { likes = "获赞 $it"; dialog.setMessage("$name\n$likes") }
    // The toast only appears while the dialog is still showing.
    vm.isFollowLiveData.observe(activity) { (follow, message) -> if (dialog.isShowing) toastShort(if (follow == true) "已关注" else message) }
    dialog.setOnDismissListener { listOf(vm.jacketUserLiveData, vm.userLikesData, vm.isFollowLiveData).forEach { it.removeObservers(activity) } }
    // getButton returns the button only after show(). Replacing its listener keeps the dialog open
    // on tap. userId must be numeric here, because toInt throws otherwise.
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { if (activity.checkLogin()) vm.updateFollow(userId.toInt(), 1) }
    vm.getJacketUserInfo(userId)
    vm.getUserLikes(userId.toInt())
}
