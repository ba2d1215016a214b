package com.evnotor.commonsdk.core

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.delegate.AppLifecycles
import com.evnotor.commonsdk.BuildConfig
import com.evnotor.commonsdk.utils.OssUtil
import com.evnotor.commonsdk.utils.PrefsUtil
import timber.log.Timber

/**
 * Start-up of the app's own services: preferences, routing and logging.
 */
class AppLifecyclesImpl : AppLifecycles {
    override fun attachBaseContext(base: Context) {
    }

    override fun onCreate(application: Application) {
        if (BuildConfig.LOG_ENABLED) {
            Timber.plant(Timber.DebugTree())
            ARouter.openLog()
            ARouter.openDebug()
        }
        PrefsUtil.init(application)
        // the app's image bucket on OssUtil's endpoint
        OssUtil.init(application, "evnotor")
        ARouter.init(application)
    }

    override fun onTerminate(application: Application) {
        ARouter.getInstance().destroy()
    }
}
