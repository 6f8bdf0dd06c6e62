/*
 * Groups the followed accounts, their news items and a nullable flag that defaults to false.
 */
package com.ralnenor.module_main.model

data class FollowNewsModel(val attention_u_index: Boolean? = false,
                           val attentionList: List<FollowModel>? = null,
                           val attentionNewsList: List<HomeNewsBean>? = null
)
