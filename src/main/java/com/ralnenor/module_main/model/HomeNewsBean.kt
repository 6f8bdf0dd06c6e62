/*
 * Holds one news item for the main module's feeds and detail pages, filled by Gson from JSON that
 * may use either the camel-case keys or the snake_case keys given as alternates. Many fields also
 * carry nested lists, so one item can act as a composite card (banners, hot topics, live rooms,
 * quick news and similar). The like, follow and collect state is stored as booleans, with 0/1
 * integer views layered on top. Callers should use those views or the booleans, as both read the
 * same state.
 */
package com.ralnenor.module_main.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Open and Serializable, with every constructor parameter defaulted, so an instance can be built
 * empty. Where a field has both a value and an alternate name, Gson accepts either key; for
 * example, n_id is set from "nmId" or "n_id".
 */
open class HomeNewsBean(
        val global_id: String? = null,
        @SerializedName(value = "nmCoverUrls", alternate = ["n_cover_url"])
        val n_cover_url: List<String>? = null, // 封面集合
        val share_logo: List<String>? = null,// 分享logo 集合
        @SerializedName(value = "n_create_time", alternate = ["nmReleaseTime"])
        val n_create_time: String? = null, // 发布时间
        @SerializedName("createTime")
        val display_time: String? = null, // 内容发布时间

        val n_category: String = "", // 新闻所属的频道ID
        val n_category_name: String? = null, // 新闻所属的频道名称
        @SerializedName(value = "nmId", alternate = ["n_id"])
        var n_id: String? = null, // 新闻id
        var id: String? = null, // 新闻id
        var manuscriptId: String? = null,
        var draftId: String? = null, // 草稿id
        val n_refer_source_id: String? = null, // 来源资讯id
        val t_title: String? = null, // 标题
        val n_modify_user: String? = null, //  修改人|编辑用户

        @SerializedName("location")
        val n_location_name: String? = null, // 发布该文章的时候的地理位置

        val t_cover_url: List<String>? = null, // 缩略图
        val nmCoverUrl: String? = null, // 缩略图
        val n_del: Int? = 0, // 是否删除
        val n_source: String? = null, // 来源
        val u_certification_info: String? = null,
        @SerializedName(value = "nickname", alternate = ["u_nickname"])
        val n_author: String? = null, // 作者
        val nmReleaseStatus: Int? = null, // 审核状态
        val auditResult: String? = "", // 审核不通过原因
        val position: Int? = null,
        @SerializedName(value = "nmResourceUrls", alternate = ["n_resource_url"])
        val n_resource_url: List<String>? = null,// 新闻内容图片集合
        @SerializedName(value = "nmTitle", alternate = ["n_title"])
        var n_title: String? = null, // 新闻的标题
        val n_first_channel: Int = 0,
        @SerializedName(value = "nmType", alternate = ["n_type"])
        val n_type: Int? = null, // 文章的类型
        @SerializedName(value = "likeNum", alternate = ["like_num"])
        var like_num: Int = 0, // 点赞数量
        var n_only_me_see: Int = 0,
        @SerializedName("like")
        var isLike: Boolean = false, // 用户是否点赞
        @SerializedName(value = "userId", alternate = ["u_id"])
        var u_id: String = "",
        @SerializedName("attention")
        var isAttention: Boolean = false, // 用户是否关注作者
        @SerializedName("collect")
        var isCollect: Boolean = false, // 用户是否收藏该新闻
        @SerializedName("commentNum")
        var comment_num: Int = 0, // 该新闻的评论数量
        @SerializedName(value = "shareUrl", alternate = ["share_h5_url"])
        val share_h5_url: String? = null, // 分享链接
        @SerializedName("newsContent")
        val n_content: String? = null, // 新闻内容
        @SerializedName("nmAbstract")
        val n_abstract: String? = null, // 新闻的摘要
        @SerializedName(value = "nmCoverType", alternate = ["n_cover_show_type"])
        var n_cover_show_type: Int = 0, // 封面展示类型

        val main_type: Int? = null,

        val dis_like_category: List<String>? = null, //点击反馈数据
        @SerializedName(value = "avatar", alternate = ["u_avatar"])
        val u_avatar: String? = null, //头像
        val authenticationType: List<String>? = null,
        var banner_list: MutableList<BannerOne>? = null,
        var top_list: List<HomeNewsBean>? = null,
        var app_news_type: HomeNewsType? = null,
        val liveStatus: Int? = 0,  //返回直播状态
        var watch_num: Int? = 0,
        val show_no_like: Int? = 0,// 是否显示屏蔽和举报按钮
        var from: Int = 0,
        var subtitleFirst: String? = null,
        // 是否允许评论
        @SerializedName("nmAllowCmt")
        var nIsAllowComment: Boolean? = null,
        val nmAllowAdv :Boolean? = null,//是否允许广告,false不允许

        /** ----------- 组合到公告的字段 --------- */
        var announce: String? = null, //公告
        val show_copyright:String? =null,
        /** ----------- 组合到热门话题的字段 --------- */
        var hotTopicList: List<HomeNewsBean>? = null,
        /** ----------- 组合到快报的字段 --------- */
        // 快报实体解析字段
        val elmContents: Any? = null,
        /** ----------- 组合话题大家都在看的字段 --------- */
        var cardVideoList: List<HomeNewsBean>? =null,
        /** ----------- 组合到直播模块的字段 --------- */
        var cardLiveList: List<LiveModel>? = null,
        /** ----------- 组合到头部上下线人数模块的字段 --------- */
        var cardUserList: List<HomeCardTopNumberModel>? = null,
        /** ----------- 组合到晚间服务模块的字段 --------- */
        var zServiceList: List<ZServiceModel>? = null,
        /** ----------- 组合到KING_KONG_CARD模块的字段 --------- */
        var kingKongList: List<HomeKingKongModel>? = null,
        var quickNewsData:List<QuickNewsModel>? = null,   // 快报
        var conversationTopicList :List<HomeCardHotTopicModel>? = null,
        val n_sound_url:String? =null,
        val relation_news: ArrayList<HomeNewsBean>? = null,  //相关新闻
        @SerializedName("nmOriginal")
        val n_is_original: Boolean? = null,    // 原创标识  true  false
        //赞赏
        var n_reward: String? = null,//1表示有雷打赏按钮
        val reward_info: RewardInfoModel? = null,
        //广告
        @field:SerializedName("advertiseVO")
        val ad: AdModelInfo? = null,
        // 视频号
        var video_pack_info: VideoPackInfoModel? = null,
        var hot: Int? = 0,   // 是否可以显示热推
        // 更新时间  nm_clock_time
        val nm_clock_time :String? = null,
        // 视频类型id
        val n_video_id :String?=null,

        // 是否是竖版视频
        var vertical :Boolean? = null,
        // 热门话题
        var topics : ArrayList<HotTopicModel>? =null,
        // 用户的投票类型
        var option_type :String?=null,

        // 版区
        var  circleId:String?=null,
        var  circleName:String?=null,

        val highlight:HighlightInNews? = null,

        // 是否有打标和评分
        var  quality: Int?= null
) : Serializable {

    // Only the exact string "1" counts as rewardable, so null, empty or any other value returns
    // false.
    fun isReward(): Boolean {
        return n_reward == "1"
    }

    // 是否可以评论
    fun allowComment(): Boolean {
        // A null flag from the server is treated as not allowed.
        return nIsAllowComment == true
    }

    // 是否针对普通用户可展示广告的状态，为true，展示广告，为false，禁止广告展示
    fun allowAd(): Boolean {
        // Ads show only when the server explicitly sends true; null or a missing key hides them.
        return nmAllowAdv == true
    }

    // 以0和1表示的状态
    @get:JvmName("getLikeFlag") @set:JvmName("setLikeFlag")
    var is_like = 0       // 0 未点赞    1 已点赞
        get() = if (isLike) 1 else 0
        set(value) { field = value; isLike = value == 1 }

    // Reads the isLike boolean directly, returning 1 or 0, and gives the same result as the
    // is_like property getter.
    fun is_like(): Int {
        return if (isLike) {
            1
        } else 0
    }

    // Any value other than 1 clears the like; for example, set_like(2) leaves isLike false, and
    // is_like then reads 0.
    fun set_like(is_like_i: Int) {
        // Goes through the property setter, which stores the raw value and also updates isLike.
        is_like = is_like_i
        isLike = is_like_i == 1
    }

    // The integer view of isAttention: the getter ignores its backing field and derives 1 or 0
    // from the boolean, and the setter writes both. The JvmName annotations fix its JVM accessors
    // as getAttentionFlag and setAttentionFlag, keeping them apart from the is_attention()
    // function.
    @get:JvmName("getAttentionFlag") @set:JvmName("setAttentionFlag")
    var is_attention = 0       // 0 未关注    1 已关注
        get() = if (isAttention) 1 else 0
        set(value) { field = value; isAttention = value == 1 }

    // Returns 1 when the author is followed and 0 otherwise, reading the same boolean as the
    // property.
    fun is_attention(): Int {
        return if (isAttention) {
            1
        } else 0
    }

    // Only 1 marks the author as followed; 0, negative or other values all clear isAttention.
    fun set_attention(is_attention_i: Int) {
        is_attention = is_attention_i
        isAttention = is_attention_i == 1
    }

    // The integer view of isCollect, following the same pattern as the like and follow flags: the
    // getter derives 1 or 0 from the boolean and ignores its stored field. Java code sees it
    // through getCollectionFlag and setCollectionFlag.
    @get:JvmName("getCollectionFlag") @set:JvmName("setCollectionFlag")
    var is_collection = 0     // 0 未收藏     1 已收藏
        get() = if (isCollect) 1 else 0
        set(value) { field = value; isCollect = value == 1 }

    // Returns 1 when collected and 0 otherwise, consistent with the is_collection getter.
    fun is_collection(): Int {
        return if (isCollect) {
            1
        } else 0
    }

    // Only 1 marks the item as collected; for example, set_collection(0) clears isCollect, and
    // is_collection then reads 0.
    fun set_collection(is_collection_i: Int) {
        is_collection = is_collection_i
        isCollect = is_collection_i == 1
    }

    // 投票数
    var voteCount = 0

    // A read-only alias with no field of its own, so Gson neither reads nor writes it. The value
    // comes from n_author, which is filled from either "nickname" or "u_nickname".
    val u_nickname: String?
        get() = n_author

    // A read-only alias of n_id, which Gson fills from "nmId" or "n_id"; it does not fall back to
    // the separate id field.
    val newsId: String?
        get() = n_id

}
