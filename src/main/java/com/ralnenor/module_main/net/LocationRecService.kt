package com.ralnenor.module_main.net

import com.ralnenor.lib_network.base.AppListResult
import com.ralnenor.lib_network.base.AppResult
import retrofit2.http.*
// imports G1
// imports G2
// imports G3
// imports G4
// imports G5
// imports G6
// imports G7
// imports G8

/**
 * 位置逆地址解析
 */
interface LocationRecService {
    // G1
    // G2
    // G3
    // G4
    // G5
    // G6
    // G7
    // G8
}
