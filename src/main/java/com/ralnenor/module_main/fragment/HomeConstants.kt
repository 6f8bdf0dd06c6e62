/*
 * Holds shared keys and channel ids: the preference key for a refused location permission and the
 * reserved channel uuids, which match the literals HomeFragment switches on.
 */
package com.ralnenor.module_main.fragment

const val IS_LOCATION_PERMISSION_REJECT: String = "IS_LOCATION_PERSSION_REJECT_"
private val CODE_CHANNEL_MANAGER = 0x01

const val NEWS_CHANNEL_ID = "-1"
const val FOLLOW_CHANNEL_ID = "-10"
const val RECOMMEND_CHANNEL_ID = "-2"
const val VIDEO_CHANNEL_ID = "-3"
const val LIVE_CHANNEL_ID = "-4"
const val TOPIC_CHANNEL_ID = "-5"
const val HOT_RANK_CHANNEL_ID = "-11"
