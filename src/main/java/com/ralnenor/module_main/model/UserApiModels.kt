package com.ralnenor.module_main.model

/** 用户兴趣标签是否已提交（/user/user/checkTag） */
class TagStatusModel

/** 可选的兴趣标签（/user/user/selectTag） */
class AllTagModel

/** 应用管理信息（/user/api/appManageInfo） */
class AppInfoModel

/** 实名认证资料（/user/realname/detail、checkPic） */
class IdIdentifyModel

/** 鼎端认证信息（/user/realname/getUserCertification） */
class DDIdentifyModel

/** 认证可选的媒体（/user/realname/mediaList） */
class MediaListModel

/** 认证可选的职业（/user/realname/professionList） */
class ProfessionModel

/** 分享配置：user_share_link 后接用户 id 即个人主页的分享地址 */
class AppShareModel(val user_share_link: String? = null)
