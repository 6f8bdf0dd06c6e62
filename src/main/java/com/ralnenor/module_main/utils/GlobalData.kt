/*
 * Holds process-wide mutable state in a singleton with no synchronization. Two setters ignore
 * empty input, so a blank value cannot wipe a known @ column id or permission list, and the
 * read-news ids live only in memory.
 */
package com.ralnenor.module_main.utils

/**
 * 全局复用数据
 */
object GlobalData {

    //当前 @主编 栏目id
    var atSeriesId: String = ""
        set(value) {
            if (value.isNotEmpty()) {
                field = value
            }
        }

    //当前登录用户是否为 @主编 栏目管理员
    var atSeriesIsManager: Boolean = false


    /**
     * 判断当前机型是否属于低内存机型
     * */
    var isLowMemoryDevices: Boolean = false


    //当前用户 3上报
    var threeCheckUserId: String? = null

    //当前用户 3权限
    var threeCheckPermission: ArrayList<String> = arrayListOf()
        set(value) {
            if (value.isNotEmpty()) {
                field = value
            }
        }


    private val newsAlreadyReadList = hashSetOf<String>()

    /**
     * 存储试读状态
     * */
    fun makeNewsAlreadyReadState(id: String?){
        // Once more than 1000 ids are stored, the whole set is cleared, so every earlier read
        // state is forgotten at once rather than the oldest first.
        if(newsAlreadyReadList.size > 1000){
            newsAlreadyReadList.clear()
        }

        if(id.isNullOrEmpty()){
            return
        }
        newsAlreadyReadList.add(id)
    }

    /**
     * 检测试读状态
     * */
    fun checkIsNewsAlreadyRead(id: String?):Boolean{
        if(id.isNullOrEmpty()){
            return false
        }
        return newsAlreadyReadList.contains(id)
    }
}
