/*
 * Callbacks that the video list player uses to hand page-level work to its host: loading
 * indicators, view records, likes, follows, topics, collection and comments. Results come back
 * through the lambdas passed in rather than through return values. postFollow is the only
 * exception: its Boolean tells the player that no request was sent because the user is not logged
 * in.
 */
package com.ralnenor.module_main.view

import com.ralnenor.module_main.model.HomeNewsBean
import com.ralnenor.module_main.model.HotTopicModel

/**
 * 视频列表播放器交给页面处理的操作：加载框、浏览记录、点赞、关注、话题、合集替换和评论
 */
interface OnVideoPostListener {
    fun showLoading()

    fun hideLoading()

    /** 某个视频开始显示 */
    fun onRecordLoadView(detailBean: HomeNewsBean)

    /** callback(是否成功, 状态, 提示) */
    fun postLike(homeNewsBean: HomeNewsBean, callback: (isSuccess: Boolean, likeNumber: Int, msg: String) -> Unit)

    fun getTopicListByManuscriptId(id: String, onSuccess: (ArrayList<HotTopicModel>) -> Unit)

    fun setCollectionVideo(homeNewsBean: HomeNewsBean)

    /** 返回 true 表示未登录，没有发出关注请求 */
    fun postFollow(homeNewsBean: HomeNewsBean, callback: (Boolean, Int, String) -> Unit): Boolean

    /** 打开评论输入：type 1 评论视频，其余为回复 */
    fun onCommentInput(model: HomeNewsBean, type: Int, parentCId: String?, c_id: String, to_u_id: String, nike_name: String?)

    /** 记下评论参数，登录返回后接着评论 */
    fun setCommentParam(type: Int, parentCId: String?, c_id: String, to_u_id: String, nike_name: String?)
}
