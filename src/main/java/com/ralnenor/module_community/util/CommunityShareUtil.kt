package com.ralnenor.module_community.util

import com.ralnenor.module_community.model.CommunityPostModel

/**
 * 帖子分享：postModel 为被分享的帖子，分享成功后由 ShareClickListener 上报积分
 */
class CommunityShareUtil(val postModel: CommunityPostModel?)
