package com.ralnenor.module_main.model

import java.io.Serializable

/**
 * 视频所属合集：next_nid 为合集中下一个视频的 id，nvpl_series_id 为合集 id
 */
data class VideoPackInfoModel(val next_nid: Int? = null, val nvpl_series_id: String? = null) : Serializable
