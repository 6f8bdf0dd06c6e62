package com.ralnenor.lib_base.viewmodel

import android.app.Application

/** For screens that need no view model of their own. */
class EmptyViewModel(application: Application) : BaseViewModel(application)
