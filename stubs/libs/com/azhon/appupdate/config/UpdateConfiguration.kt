// Stand-in for the app-update library's configuration: records the options asked for.
package com.azhon.appupdate.config

class UpdateConfiguration {

    /**
     * Options only land in this map; nothing in this stub acts on them.
     */
    val options = mutableMapOf<String, Any>()

    fun setEnableLog(enableLog: Boolean) = apply { options["enableLog"] = enableLog }
    fun setJumpInstallPage(jumpInstallPage: Boolean) = apply { options["jumpInstallPage"] = jumpInstallPage }
    fun setDialogImage(image: Int) = apply { options["dialogImage"] = image }
    fun setDialogButtonColor(color: Int) = apply { options["dialogButtonColor"] = color }
    fun setDialogProgressBarColor(color: Int) = apply { options["dialogProgressBarColor"] = color }
    fun setForcedUpgrade(forcedUpgrade: Boolean) = apply { options["forcedUpgrade"] = forcedUpgrade }
}
