package com.ralnenor.module_main.activity

/** 详情页登录后接着收藏（LoginSuccessModel.type） */
const val LOGIN_FROM_COLLECTION = 3
