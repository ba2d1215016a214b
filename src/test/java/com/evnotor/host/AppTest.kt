package com.evnotor.host

import backend.BackendServer
import io.reactivex.plugins.RxJavaPlugins
import okhttp3.internal.tls.OkHostnameVerifier
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import javax.net.ssl.HttpsURLConnection

/**
 * Base of the app's tests: each test runs the app under Robolectric against a fresh backend
 * stand-in, reached through the JVM's proxy setting.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
abstract class AppTest {
    protected lateinit var backend: BackendServer
    protected val host = AppHost()

    @Before
    fun startBackend() {
        RxJavaPlugins.setComputationSchedulerHandler { host.clock }
        // The host check Android answers by default (the JVM's own default refuses every host); the OSS client asks it.
        HttpsURLConnection.setDefaultHostnameVerifier(OkHostnameVerifier.INSTANCE)
        backend = BackendServer.start()
    }

    @After
    fun stopBackend() {
        host.close()
        backend.stop()
        RxJavaPlugins.reset()
    }
}
