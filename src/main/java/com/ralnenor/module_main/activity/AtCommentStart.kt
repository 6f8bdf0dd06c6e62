/*
 * Opens the comment input page and reads back its result. The overloads differ only in how they
 * get the activity and the article fields. The activity overload is the one that builds the
 * intent. parseAtCommentResult turns the returned intent into a success and/or cancel callback.
 */
package com.ralnenor.module_main.activity

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.ralnenor.module_main.model.AtCommentModel
import com.ralnenor.module_main.model.HomeNewsBean

/** 登录后接着打开评论输入（LoginSuccessModel.type） */
const val LOGIN_FROM_COMMENT = 2

/** 评论输入页的 requestCode，结果交给 parseAtCommentResult */
const val REQUEST_AT_COMMENT = 2300

/**
 * 打开评论输入页（AtCommentInputActivity）。type 1 评论稿件，其余为回复：cId 为被回复的评论，
 * parentCId 为层主评论；nType 为稿件类型（6 为直播，不能带图）。没有 launcher 时以 2300 打开。
 */
fun Activity.startAtComment(
    type: Int, nId: String?, toUId: String?, cId: String, parentCId: String?, nickName: String?,
    title: String?, nType: Int, coverUrl: String? = null, launcher: ActivityResultLauncher<Intent>? = null
) {
    // All fields go in as extras, including nulls.
    val intent = Intent(this, AtCommentInputActivity::class.java)
        .putExtra("type", type).putExtra("n_id", nId).putExtra("to_u_id", toUId)
        .putExtra("commentId", cId).putExtra("parentCId", parentCId).putExtra("title", title)
        .putExtra("n_type", nType).putExtra("n_cover_url", coverUrl)
    // The hint extra is added only for a non-empty nickname.
    if (!nickName.isNullOrEmpty()) intent.putExtra("hintStr", nickName)
    // A launcher delivers the result to its own callback. Without one, the result arrives in
    // onActivityResult with code 2300.
    if (launcher != null) launcher.launch(intent) else startActivityForResult(intent, REQUEST_AT_COMMENT)
}

/**
 * A null model sends null id and title, type 0 and no cover. Only the first cover URL is passed.
 */
fun startAtComment(
    activity: Activity, type: Int, model: HomeNewsBean?, toUId: String?, cId: String, parentCId: String?,
    nickName: String?, launcher: ActivityResultLauncher<Intent>? = null
) = activity.startAtComment(
    type, model?.n_id, toUId, cId, parentCId, nickName, model?.n_title, model?.n_type ?: 0,
    model?.n_cover_url?.firstOrNull(), launcher
)

fun startAtComment(
    fragment: Fragment, type: Int, model: HomeNewsBean, toUId: String, cId: String, parentCId: String?,
    nickName: String?, launcher: ActivityResultLauncher<Intent>
) = startAtComment(fragment.requireActivity(), type, model, toUId, cId, parentCId, nickName, launcher)

/**
 * 解析评论输入页的结果：发表成功交给 onSuccess，页面关闭（每次都会）调用 onCancel
 */
fun parseAtCommentResult(data: Intent, resultCode: Int, onSuccess: (AtCommentModel) -> Unit, onCancel: () -> Unit) {
    // A non-OK result calls onCancel only.
    if (resultCode != Activity.RESULT_OK) return onCancel()
    val model = data.getSerializableExtra("comment_model") as? AtCommentModel
    // Success needs both the flag and a deserialized model.
    if (data.getBooleanExtra("comment_success", false) && model != null) onSuccess(model)
    // This is read independently, so one OK result can call onSuccess and then onCancel. With
    // neither flag set, nothing is called.
    if (data.getBooleanExtra("comment_dismiss", false)) onCancel()
}

/**
 * Overload that ignores cancellation.
 */
fun parseAtCommentResult(data: Intent, resultCode: Int, onSuccess: (AtCommentModel) -> Unit) =
    parseAtCommentResult(data, resultCode, onSuccess) {}
