/*
 * Reports the build channel by comparing two string literals, so isKaifeng is always false and
 * isSuiyang always true; the share text and the @ column title both branch on isKaifeng and fall
 * to their else branches.
 */
package com.ralnenor.module_main.utils

import android.content.Context

import com.ralnenor.module_main.R

/**
 * 打包区分渠道 =》方便一些业务的实际需求
 * */
object ChannelUtils {

    /**
     * 开封新闻
     * 当前打包渠道为 sui_yang_pro
     * */
    fun isKaifeng(): Boolean{
        // Both sides are literals, so the result is fixed when the code is built rather than read
        // at runtime.
        return "sui_yang_pro" == "kai_feng_pro"
    }

    /**
     * 睢阳发布
     * */
    fun isSuiyang(): Boolean{
        return "sui_yang_pro" == "sui_yang_pro"
    }

    /**
     * 隐藏 @主编
     * */
    fun isHideAtLeader(): Boolean{
        return false
    }

    /**
     * 分享内容默认文案
     * */
    fun getShareDefaultContentStr(): String{
        return when {
            isKaifeng() -> {
                "开封人的精神家园"
            }
            else -> {
                "中国优质资讯集散地"
            }
        }
    }


    /**
     * @栏目 中文导航keys
     * */
    fun Context.getAtSeriesTitle(): String = when {
        isKaifeng() -> {
            "汴民桥"
        }
        else -> {
            resources.getString(R.string.main_menu_three)
        }
    }

}
