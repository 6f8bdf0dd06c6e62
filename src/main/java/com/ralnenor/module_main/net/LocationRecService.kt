package com.ralnenor.module_main.net

/**
 * 位置逆地址解析
 */
interface LocationRecService {
}
