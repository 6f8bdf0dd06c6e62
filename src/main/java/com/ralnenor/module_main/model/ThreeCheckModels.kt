/*
 * Data for the three-review workflow. ThreeCheckNewsModel is the mutable manuscript sent as the
 * save body and returned in audit lists, and ThreeCheckArticleBean is a read-only list item.
 * ThreeCheckSelectDepartmentModel forms a tree of departments and their users for picking a
 * reviewer. Its children default to an empty list, so walking the tree needs no null check, though
 * users may be null.
 */
package com.ralnenor.module_main.model

import java.io.Serializable

/**
 * 三审三校的稿件：标题、正文、摘要、封面与多媒体资源、话题；nmType 3 为图集/视频
 */
class ThreeCheckNewsModel : Serializable {
    var id: String? = null
    var nmTitle: String? = null
    var nmContent: String? = null
    var nmAbstract: String? = null
    var nmCoverUrls: ArrayList<String>? = null
    var nmResourceUrls: ArrayList<String>? = null
    var nmType: Int? = null
    var nmCoverType: Int? = null
    var topicId: String? = null
    var topics: ArrayList<HotTopicModel>? = null
    var vertical: Boolean? = null
}

/** 三审三校的文章（列表项），可转成 ThreeCheckNewsModel */
class ThreeCheckArticleBean(
    val id: String? = null,
    val nmTitle: String? = null,
    val nmContent: String? = null,
    val nmAbstract: String? = null,
    val nmCoverUrls: ArrayList<String>? = null,
    val nmResourceUrls: ArrayList<String>? = null,
    val topicId: String? = null
) : Serializable

/** 选择审核人时的部门：下级部门和部门内的用户 */
class ThreeCheckSelectDepartmentModel(
    val d_name: String? = null,
    val children: List<ThreeCheckSelectDepartmentModel> = emptyList(),
    val users: List<ThreeCheckSelectUserModel>? = null
) : Serializable

/** 审核级别 */
class LeaderLevelModel : Serializable

/** 发布的多媒体类型 */
enum class MediaType { ONLY_IMAGE, ONLY_VIDEO }

/** 稿件频道 */
class CategoryModel(val id: String? = null, val name: String? = null)
