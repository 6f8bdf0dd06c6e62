/*
 * Keeps the activity so that each call to showAddNewsDialog builds a new CommentAddNewsDialog on
 * it and shows it.
 */
package com.ralnenor.module_main.widget

import androidx.appcompat.app.AppCompatActivity
import com.ralnenor.module_main.dialog.CommentAddNewsDialog

/**
 * 首页、视频页的发布入口：弹出选择发布类型的对话框
 */
class PublishDialogHelper(private val activity: AppCompatActivity) {

    fun showAddNewsDialog() = CommentAddNewsDialog(activity).show()
}
