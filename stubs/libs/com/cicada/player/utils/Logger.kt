// Stand-in for the Aliyun (cicada) player's log settings: there is no native player; it records
// whether console logging is on and the level asked for.
package com.cicada.player.utils

import android.content.Context

class Logger private constructor() {

    enum class LogLevel { AF_LOG_LEVEL_ERROR }

    var consoleLogEnabled = true
        private set
    var level: LogLevel? = null
        private set

    fun enableConsoleLog(enable: Boolean) {
        consoleLogEnabled = enable
    }

    fun setLogLevel(level: LogLevel) {
        this.level = level
    }

    companion object {
        private val instance = Logger()

        @JvmStatic
        fun getInstance(context: Context) = instance
    }
}
