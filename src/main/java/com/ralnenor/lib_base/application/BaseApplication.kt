package com.ralnenor.lib_base.application

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Application base: keeps the application context for code that has none, and the activity
 * stack in AppManager.
 */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        mAppContext = applicationContext
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) =
                AppManager.addActivity(activity)

            override fun onActivityDestroyed(activity: Activity) = AppManager.removeActivity(activity)
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    companion object {
        // 列表的加载更多：没有底部 footer 时 SmartRefreshLayout 不触发 onLoadMore
        init { SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) } }

        lateinit var instance: BaseApplication
        lateinit var mAppContext: Context
        val appContext: Context get() = mAppContext
    }
}
