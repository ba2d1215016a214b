/*
 * Sets up process-wide singletons once in onCreate, in this order: debug logging when LOG_ENABLED,
 * then PrefsUtil, OssUtil, ARouter, LoadSir's global builder and NineGridView's loader.
 * onTerminate releases ARouter.
 */
package com.evnotor.commonsdk.core

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.delegate.AppLifecycles
import com.evnotor.commonsdk.BuildConfig
import com.evnotor.commonsdk.loadSir.EmptyCallback
import com.evnotor.commonsdk.loadSir.ErrorCallback
import com.evnotor.commonsdk.loadSir.LoadingCallback
import com.evnotor.commonsdk.loadSir.TimeoutCallback
import com.evnotor.commonsdk.utils.OssUtil
import com.evnotor.commonsdk.utils.PrefsUtil
import com.kingja.loadsir.core.LoadSir
import com.lzy.ninegrid.NineGridView
import timber.log.Timber

/**
 * Start-up of the app's own services: preferences, routing, logging, LoadSir's state pages and
 * NineGridView's image loader.
 */
class AppLifecyclesImpl : AppLifecycles {
    /**
     * Left empty, since nothing here needs the base context before onCreate.
     */
    override fun attachBaseContext(base: Context) {
    }

    override fun onCreate(application: Application) {
        // ARouter's log and debug switches must be on before ARouter.init for init to use them.
        if (BuildConfig.LOG_ENABLED) {
            Timber.plant(Timber.DebugTree())
            ARouter.openLog()
            ARouter.openDebug()
        }
        PrefsUtil.init(application)
        // the app's image bucket on OssUtil's endpoint
        OssUtil.init(application, "evnotor")
        ARouter.init(application)
        // Registers the four state pages for the whole app. A view wrapped by LoadSir starts on
        // LoadingCallback until its caller switches it.
        LoadSir.beginBuilder()
            .addCallback(EmptyCallback())
            .addCallback(ErrorCallback())
            .addCallback(LoadingCallback())
            .addCallback(TimeoutCallback())
            .setDefaultCallback(LoadingCallback::class.java)
            .commit()
        NineGridView.setImageLoader(NineGridViewImageLoader())
    }

    /**
     * Android calls Application.onTerminate only in emulated processes, so this destroy does not
     * run when the app exits on a real device.
     */
    override fun onTerminate(application: Application) {
        ARouter.getInstance().destroy()
    }
}
