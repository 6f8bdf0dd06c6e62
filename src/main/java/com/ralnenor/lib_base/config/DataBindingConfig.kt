package com.ralnenor.lib_base.config

/**
 * The layout that BaseActivity and BaseFragment inflate through DataBindingUtil.
 */
class DataBindingConfig(val layout: Int)
