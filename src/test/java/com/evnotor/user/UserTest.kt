package com.evnotor.user

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.AuthApi
import com.alibaba.android.arouter.facade.template.ILogger
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.DefaultLogger
import com.evnotor.host.AppTest
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO

/**
 * The user module's tests: accounts are seeded through the backend's own endpoints, SMS codes are
 * read where the backend logs them, and the routes the app asks ARouter for are noted.
 */
abstract class UserTest : AppTest() {
    protected val auth: AuthApi get() = AuthApi.of(backend)
    /**
     * The app keeps its login in the "config" preferences, under the login_* keys.
     */
    protected val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE)

    /** Paths ARouter was asked for that have no route (yet). */
    protected val lostRoutes = mutableListOf<String>()

    /**
     * ARouter reports a path with no route only through its logger's warning; every other logger
     * call is dropped.
     */
    @Before
    fun watchRoutes() {
        ARouter.setLogger(object : ILogger {
            override fun warning(tag: String?, message: String?) {
                // A null message counts as empty; the path is the text between "path [" and "]".
                Regex("path \\[(.*?)]").find(message ?: "")?.let { lostRoutes += it.groupValues[1] }
            }

            override fun showLog(isShowLog: Boolean) {}
            override fun showStackTrace(isShowStackTrace: Boolean) {}
            override fun debug(tag: String?, message: String?) {}
            override fun info(tag: String?, message: String?) {}
            override fun error(tag: String?, message: String?) {}
            override fun error(tag: String?, message: String?, e: Throwable?) {}
            override fun monitor(message: String?) {}
            override fun isMonitorMode() = false
            override fun getDefaultTag() = "ARouter"
        })
    }

    @After
    fun restoreRouterLog() {
        // The logger is static on ARouter, so it is put back after each test; otherwise it keeps
        // adding to a finished test's list.
        ARouter.setLogger(DefaultLogger())
    }

    /**
     * The app asked ARouter for that path: ARouter started its screen, or reported the route lost.
     * The screen is not started here: it belongs to another module and has its own tests.
     */
    protected fun assertRouted(path: String) {
        // Consumes the next started screen. "/app/VersionActivity" matches a started class whose
        // simple name is VersionActivity.
        val started = shadowOf(app).nextStartedActivity?.component?.className?.substringAfterLast('.')
        assertTrue("ARouter was not asked for $path", path in lostRoutes || started == path.substringAfterLast('/'))
    }

    /** Taps a view and lets the app run (its requests too) without starting the screens it asks for. */
    protected fun Activity.tapAndWait(id: Int) {
        findViewById<View>(id)!!.performClick()
        // 20 rounds of 150 ms of looper time plus a real 25 ms sleep, about 0.5 s of wall time, so
        // answers from request threads can reach the main looper.
        repeat(20) {
            ShadowLooper.idleMainLooper(150, TimeUnit.MILLISECONDS)
            Thread.sleep(25)
        }
    }

    /** Calls the app's server as the app does (JSON, the login token as cookie); answers status and body. */
    protected fun http(method: String, path: String, json: String? = null, token: String? = null): Pair<Int, String> {
        val connection = URL("http://api.example/$path").openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Content-Type", "application/json")
        // The space after "bearer" is sent encoded as %20 inside the cookie.
        token?.let { connection.setRequestProperty("Cookie", "Authorization=bearer%20$it") }
        json?.let {
            connection.doOutput = true
            connection.outputStream.use { out -> out.write(it.toByteArray()) }
        }
        // HttpURLConnection throws from inputStream on 4xx and 5xx, so errorStream is read
        // instead, and the status is returned rather than thrown.
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        return connection.responseCode to stream.bufferedReader().readText()
    }

    /** Registers a user through the server's code and register endpoints; answers its LoginInfo. */
    protected fun register(phone: String, password: String): JsonObject {
        // The code must be requested first: auth.code(phone) reads the code the server made for
        // this request.
        http("POST", "auth/user/codes/?phoneNumber=$phone")
        val body = """{"phoneNumber":"$phone","password":"$password","verifyCode":"${auth.code(phone)}","defaultClientId":"personal"}"""
        return JsonParser().parse(http("POST", "auth/user/", body).second).asJsonObject
    }

    /** A registered user whose login the app keeps, as after logging in; answers the token. */
    protected fun loggedIn(phone: String = "13800000001", password: String = "secret1"): String {
        val info = register(phone, password)
        // commit, not apply, so the app finds the login written before it starts.
        prefs.edit().putString("login_access_token", info["access_token"].asString)
            .putString("login_phone_number", phone).putString("login_client_id", info["clientId"].asString).commit()
        return info["access_token"].asString
    }

    protected fun loginStatus(phone: String, password: String): Int =
        http("POST", "auth/login/", """{"loginName":"$phone","loginSecret":"$password","orgClassType":"1","clientId":""}""").first

    protected fun Activity.type(id: Int, text: String) {
        findViewById<TextView>(id)!!.text = text
    }

    /** Taps a view and lets the app run; answers the screen then in front, if any. */
    protected fun Activity.tap(id: Int): Activity? {
        // A NoSuchElementException from settle is taken to mean no screen is in front.
        findViewById<View>(id)!!.performClick()
        return try {
            host.settle()
        } catch (e: NoSuchElementException) {
            null
        }
    }

    protected val app get() = RuntimeEnvironment.getApplication()

    /** The view under this one that shows the text (e.g. a list row). */
    protected fun View.withText(text: String): View {
        if (this is TextView && this.text.toString() == text) return this
        // runCatching swallows a subtree's "not found" AssertionError so the search goes on; the
        // first match depth-first wins.
        if (this is ViewGroup) for (i in 0 until childCount) runCatching { return getChildAt(i).withText(text) }
        throw AssertionError("no view shows $text")
    }

    /** The texts the latest dialog shows. */
    protected fun dialogTexts(): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            // Only shown TextViews count, so hidden parts of the dialog layout are left out.
            if (view is TextView && view.isShown) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(ShadowDialog.getLatestDialog().window!!.decorView)
        return texts
    }

    /** Answers the picker the app opened last with a picture file (a JPEG, its colour from the name), as the user would pick one there. */
    protected fun Activity.pick(name: String): File {
        // The picker intent is removed, so a later pick answers the one opened before it.
        val picker = host.external.removeAt(host.external.size - 1)
        // One colour from name.hashCode() fills all 64 pixels, so the same name always gives the
        // same picture.
        val image = BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB).apply { setRGB(0, 0, 8, 8, IntArray(64) { name.hashCode() }, 0, 8) }
        val file = File(app.cacheDir, name).apply { ImageIO.write(image, "jpg", this) }
        shadowOf(this).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        host.settle()
        return file
    }

    protected fun grant(vararg permissions: String) = shadowOf(app).grantPermissions(*permissions)

    protected fun toast(): String? {
        // Idles the main looper first so a toast posted there is shown; answers null when no toast
        // was shown.
        ShadowLooper.idleMainLooper()
        return ShadowToast.getTextOfLatestToast()
    }
}
