/*
 * Function objects that VideoDetailActivity hands out as callbacks. Each one holds the activity
 * and acts on its state. They read its current player position, urlList and comment-target fields,
 * and they call finish or setCollectionVideo on it. The typealiases give the same classes other
 * names without adding behaviour.
 */
package com.ralnenor.module_main.activity

import com.ralnenor.module_main.manager.userInfo
import com.ralnenor.module_main.model.HomeNewsBean
import com.ralnenor.module_main.utils.showNormalDialog

/**
 * 视频详情的回调。登录返回：刷新当前稿件是否为本人发布，从评论发起的登录接着打开评论输入
 */
internal class LoginResultCallback(private val activity: VideoDetailActivity) : (LoginSuccessModel?) -> Unit {
    override fun invoke(model: LoginSuccessModel?) {
        // Nothing happens when the player's current position does not match an item in urlList.
        val bean = activity.urlList.getOrNull(activity.mBinding.viewAliListPlayer.currentPosition) ?: return
        // isMine is worked out again against the user who just signed in.
        activity.isMine = bean.u_id == userInfo.u_id
        // Only a login started from the comments reopens the comment input. An empty to_u_id falls
        // back to the current item's u_id as the target.
        if (model?.type == LOGIN_FROM_COMMENT) startAtComment(
            activity, activity.type, bean, activity.to_u_id.ifEmpty { bean.u_id }, activity.c_id,
            activity.parentCId, activity.nike_name
        )
    }
}

/** 详情请求失败：稿件已下线（41001）时弹窗，关闭后退出 */
internal class DetailCallback(private val activity: VideoDetailActivity) : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        // Every other error code is ignored. 41001 shows msg in a dialog, and dismissing it
        // finishes the activity through DetailDismissCallback.
        if (code == 41001) showNormalDialog(activity, msg, 1, DetailDismissCallback(activity))
    }
}

/**
 * Hot and collection detail requests reuse the same error handling.
 */
internal typealias HotDetailCallback = DetailCallback
internal typealias CollectionDetailCallback = DetailCallback

/** 关闭提示后退出详情 */
internal class DetailDismissCallback(private val activity: VideoDetailActivity) : () -> Unit {
    override fun invoke() = activity.finish()
}

internal typealias HotDetailDismissCallback = DetailDismissCallback
internal typealias CollectionDetailDismissCallback = DetailDismissCallback
/**
 * An offline record is handled the same way: the detail page closes.
 */
internal typealias RecordOfflineCallback = DetailDismissCallback

/** 合集下一个视频：替换当前位置的稿件 */
internal class CollectionNextCallback(private val activity: VideoDetailActivity) : (HomeNewsBean) -> Unit {
    /**
     * Delegates entirely to the activity, which decides how the item at the current position is
     * replaced.
     */
    override fun invoke(bean: HomeNewsBean) = activity.setCollectionVideo(bean)
}

/** 合集下一个视频请求失败时保持当前视频 */
internal class CollectionErrorCallback : (Int, String) -> Unit {
    /**
     * Both the code and the message are discarded, and no message is shown.
     */
    override fun invoke(code: Int, msg: String) {}
}
