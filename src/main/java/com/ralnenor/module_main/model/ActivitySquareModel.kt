/*
 * Immutable data holder for one activity square entry; every field except share is read-only, and
 * coverImage is the only nullable one.
 */
package com.ralnenor.module_main.model

data class ActivitySquareModel(
    val activityLink : String,
    val columnClassify : String,
    val countdown : Long,
    val coverImage : String?,
    val endTime : String,
    val name : String,
    val participationUserNum : String,
    val startTime : String,
    val type : String,
    val price : String,
    val priceStr : String,
    val isCharge : Boolean,
    var share : ShareModel
)
