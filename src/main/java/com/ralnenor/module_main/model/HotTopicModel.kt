/*
 * Holds a topic record that Gson can fill from JSON and that can be inserted into an edit text as
 * a rich-text segment through InsertData. For that use, two segments count as the same when
 * topicTitle and id match, and equals and hashCode both use only those two fields. showText gives
 * the visible text. uploadFormatText turns the whole object into JSON with toJsonStr. color
 * returns one fixed blue.
 */
package com.ralnenor.module_main.model

import android.graphics.Color
import com.ralnenor.lib_base.ext.toJsonStr
import com.ralnenor.module_community.view.et.InsertData
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Objects

class HotTopicModel : Serializable, InsertData {
    val active: Boolean = false
    var attention //是否关注
            = false
    val available: Boolean = false
    val avatar: String? = null //所属用户头像 例：话题主播头像
    val backgroundImage: String? = null //背景
    val coverImage: String? = null //封面
    val createTime: String? = null
    val followNum: Int = 0 //关注人数
    val introduction: String? = null //简介
    val isDelete: Boolean = false
    val isHeated: Boolean = false
    var is_official: Int = 0 //是否是官方话题 1 是   0 不是
    var mark //话题标识（1：今日热点；2：首页热搜；3：本期主持；4：本期嘉宾）
            = 0
    val official: Boolean = false
    val shareUrl: String? = null
    val sort: Int = 0
    var text: String? = null
    var topicTitle: String? = null
    var discussNum: String = "" //讨论量
    val topicLead: String? = null
    val topicPresenter: String? = null

    /**
     * Gson fills title from either a title or a subject_name key, and fills id below from either
     * id or topicId.
     */
    @SerializedName(value = "title", alternate = ["subject_name"])
    var title: String? = null
    val top: Boolean = false

    /**
     * 话题id
     */
    @SerializedName(value = "id", alternate = ["topicId"])
    var id: String = ""
    var readNum: String = ""

    /**
     * 在edittext中插入富文本，为了区分不同的富文本段，需要实现equals和hashCode；
     * 如果不需要支持特殊色彩，实现InsertData接口即可；
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so an instance of a subclass never equals a
        // HotTopicModel.
        if (other == null || javaClass != other.javaClass) return false
        val that = other as HotTopicModel
        return topicTitle == that.topicTitle &&
            id == that.id
    }

    override fun hashCode(): Int {
        return Objects.hash(topicTitle, id)
    }

    override fun showText(): String {
        // A null topicTitle shows up as the literal text "null".
        return topicTitle.toString()
    }

    override fun uploadFormatText(): String {
        return this.toJsonStr()
    }

    override fun color(): Int {
        return Color.parseColor("#1687D9")
    }
}
