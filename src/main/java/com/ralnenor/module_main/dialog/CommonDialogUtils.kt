/*
 * Factory helpers that build each dialog, show it at once and return it, so callers can dismiss it
 * later. Both list helpers create the same BottomListDialog, and their last argument goes into the
 * same slot whether it is called title or comment content. The default-list variant takes its
 * title before the listener, unlike the others.
 */
package com.ralnenor.module_main.dialog

import android.content.Context
import com.ralnenor.lib_common.dialog.bottomlist.BottomListDialog
import com.ralnenor.lib_common.dialog.bottomlist.DefaultBottomListDialog
import com.ralnenor.module_main.dialog.privacydialog.PrivacyDialog

/** 常用弹窗：创建并显示，返回弹窗以便调用方关闭 */
object CommonDialogUtils {

    /**
     * The privacy dialog cannot be closed by back or an outside tap, so the caller must dismiss it
     * from its listener.
     */
    fun showPrivacyDialog(
        context: Context,
        title: String,
        content: CharSequence,
        disagreeText: String,
        listener: PrivacyDialog.PrivacyDialogInterface
    ) = PrivacyDialog(context, title, content, disagreeText, listener).apply { show() }

    /** title 不为空时显示在选项上方 */
    fun showBottomListDialog(context: Context, list: List<String>, listener: BottomListDialog.BottomListDialogInterface, title: String? = null) =
        BottomListDialog(context, list, listener, title).apply { show() }

    /** 评论的操作列表，content 为评论内容，显示在选项上方 */
    fun showCommentBottomListDialog(
        context: Context,
        list: List<String>,
        listener: BottomListDialog.BottomListDialogInterface,
        content: String? = null
    ) = BottomListDialog(context, list, listener, content).apply { show() }

    fun showCommentDefaultBottomListDialog(
        context: Context,
        list: List<String>,
        title: String?,
        listener: DefaultBottomListDialog.DefaultBottomListDialogInterface
    ) = DefaultBottomListDialog(context, list, title, listener).apply { show() }
}
