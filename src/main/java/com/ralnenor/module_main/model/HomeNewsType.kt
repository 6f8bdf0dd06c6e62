/*
 * Enumerates feed item layouts, each with an Int code. EMPTY uses -1, and the codes are not
 * contiguous: 19 and 104 are skipped. The last five entries jump to 100 and above. Nothing here
 * maps a code back to its entry, so a lookup has to compare value directly.
 */
package com.ralnenor.module_main.model

enum class HomeNewsType(val value : Int) {
    EMPTY(-1),
    TopNews(0),
    Banner(1), //信息流顶部轮播
    NoImage(2),
    OneImage(3),
    ThreeImage(4),
    BigImage(5),
    BigImageTopic(6),
    MultiTypeCard(7),   //多样式组件
    Topics(8),          //话题样式
    TopNumber(9),       //排名类样式
    Video(10),          //视频类样式
    Living(11),         //直播类样式
    ZService(12),       //Z服务类样式
    OneStepService(13), //一站式样式
    AdOneImage(14),
    AdThreeImage(15),
    AdBigImage(16),
    KingKongCard(17),
    CircleCard(18),

    PostMultiImage(20),
    PostBigImage(21),
    HOME_USER_NEWS(22),
    HOME_CONVERSATION_TOPICS(23),//谈话角话题
    HOME_VERTICAL_NEWS(24),//领导留言
    HOME_LEADER_2_MESSAGE(25),//二线留言
    HOME_ACTIVITY_SQUARE(26),//活动广场
    HOME_QUICK_NEWS(27),//快讯
    HOME_ONE_CIRCLE(28),//一社圈
    FOLLOW_ONE_IMAGE(29),
    FOLLOW_THREE_IMAGE(30),
    FOLLOW_BIG_IMAGE(31),
    FOLLOW_NO_IMAGE(32),
    SHORT_VIDEO(100),//短视频
    LIVE_VIDEO(101),//直播中
    COMMUNITY_POST(102),//发帖
    COMMUNITY_POST_UNPASS(103),//发帖未审核
    BigImageVideo(105)// 大图视频


}
