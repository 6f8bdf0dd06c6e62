package com.ralnenor.lib_base.config

/**
 * useEventBus: BaseActivity registers the activity with EventBus while it is created.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityConfiguration(val useEventBus: Boolean = false)
