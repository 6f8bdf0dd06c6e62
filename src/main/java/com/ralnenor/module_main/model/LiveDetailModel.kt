package com.ralnenor.module_main.model

/**
 * Every property has a default, so the class has a no-argument constructor and a missing field
 * comes out as false, 0, "" or an empty list rather than null. timestamp is the only nullable
 * property, so callers must handle its null case. attention, like, liveOrder and liveStatus are
 * var so they can be changed in place. Those changes also alter equals and hashCode, because every
 * constructor property takes part in them.
 */
data class LiveDetailModel(
    val appShow: Boolean = false,
    var attention: Boolean = false, //    是否已关注 true:已关注 false:未关注
    val available: Boolean = false, //    是否可用 false:不可用 例如:直播回顾过期不可用
    val avatar: String = "", //    主播图像
    val createBy: Int = 0, //    创建者id
    val createByName: String = "", //    创建者名称
    val createTime: String = "", //    新闻创建时间
    val disconnect: Boolean = false, //    是否断开连接 true:断开 false:未断开
    val imageText: Boolean = false, //    图文直播标识 true:图文直播 false:视频直播
    var like: Boolean = false, //    是否已点赞 true:已点赞 false:未点赞
    val likeNum: Int = 0, //    点赞数量
    val liveId: Int = 0, //    直播id
    var liveOrder: Boolean = false, //    是否预约直播
    var liveStatus: Int = 0, //    直播状态
    val liveType: Int = 0,
    val liveUrls: LiveUrls = LiveUrls(),
    val newsContent: String = "", //    新闻直播内容（创造直播内容）
    val nickname: String = "", //    直播者昵称
    val nmAbstract: String = "", //    新闻摘要
    val nmAllowCmt: Boolean = false, //    是否允许评论
    val nmCoverType: Int = 0, //    新闻封面显示类型
    val nmCoverUrls: List<String> = ArrayList(), //    新闻封面图片地址列表
    val authenticationType: List<String> = ArrayList(),
    val nmId: String = "", //    新闻ID
    val onlineId: String = "", //    线上直播的新闻ID
    val nmReleaseName: String = "", //    新闻发布人
    val nmReleaseTime: String = "", //    新闻发布时间
    val nmResourceUrls: List<Any> = ArrayList(), //    新闻官方视频
    val nmSource: String = "", //    新闻来源
    val nmTitle: String = "", //    新闻标题
    val official: String = "", //    是否为官方账号
    val realOnline: Int = 0, //    线上直播人数
    val shareLogo: List<String> = ArrayList(),
    val shareUrl: String = "", //    分享路径
    val startDay: String = "", //    直播开始日期（月：日）
    val startTime: String = "", //    直播开始时间（时：分）
    val startPoint: String = "",
    val timestamp: Long? = null, //    服务器当前时间戳
    val userId: String = "", //    直播者身份标识
    val virtualOnline: Int = 0, //    虚拟人数
    val listType: Int = 0
)
