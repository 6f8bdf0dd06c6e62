package com.ralnenor.lib_base.config

/**
 * useEventBus: BaseFragment registers the fragment with EventBus while it is created.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentConfiguration(val useEventBus: Boolean = false)
