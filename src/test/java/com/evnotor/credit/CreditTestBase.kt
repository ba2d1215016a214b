package com.evnotor.credit

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.AuthApi
import backend.TableApi
import com.alibaba.android.arouter.launcher.ARouter
import com.ashokvarma.bottomnavigation.BottomNavigationBar
import com.evnotor.commonsdk.utils.PrefsUtil
import com.evnotor.host.AppTest
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertTrue
import org.robolectric.annotation.Config
import org.simple.eventbus.EventBus
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The credit tests: a logged-in farm, the backend's store, and taps on what shows. */
@Config(qualifiers = "w360dp-h1280dp")
abstract class CreditTestBase : AppTest() {
    protected val farm = "F1"
    protected val store: TableApi get() = TableApi.of(backend)

    /** The event bus outlives a test: the screens it left open hear no more of the next one. */
    @After
    fun forgetSubscribers() {
        (EventBus::class.java.getDeclaredField("subscribers").apply { isAccessible = true }
                .get(EventBus.getDefault()) as MutableList<*>).clear()
    }

    /** What a login leaves behind: the farm (client) id in the app's preferences. */
    protected fun login() {
        // commit(), not apply(), so the id is on disk before any screen reads it.
        PrefsUtil.mSharedPreferences.edit().putString("login_client_id", farm).commit()
    }

    /** Opens a screen by its ARouter path, as the app's hub and tabs do. */
    protected fun open(path: String): Activity {
        ARouter.getInstance().build(path).navigation()
        // settle() follows every activity the navigation starts, so the screen returned is the one
        // in front, which need not be the one the path names.
        return host.settle()
    }

    /** The main screen with its credit tab (the middle one) chosen, as the user opens it. */
    protected fun creditTab(): Activity {
        val main = open("/app/MainActivity")
        main.findViewById<BottomNavigationBar>(com.evnotor.app.R.id.mBottomNavBar)!!.selectTab(1)
        return host.settle()
    }

    protected fun json(vararg pairs: Pair<String, Any?>) = JsonObject().apply {
        // Numbers stay JSON numbers and everything else becomes a string; a null value is kept as
        // JSON null.
        pairs.forEach { (k, v) -> if (v is Number) addProperty(k, v) else addProperty(k, v?.toString()) }
    }

    /** Calls the backend as any client would (the JVM's proxy setting leads to the stand-in). */
    protected fun call(method: String, path: String, body: String? = null, token: String? = null): String {
        val connection = java.net.URL("http://api.example/$path").openConnection() as java.net.HttpURLConnection
        connection.requestMethod = method
        // The token goes in a cookie with its space percent-encoded, so it reads "bearer <token>"
        // once decoded.
        token?.let { connection.setRequestProperty("Cookie", "Authorization=bearer%20$it") }
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            // doOutput must be set before the stream is opened; use() closes it, which sends the
            // body.
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        // HttpURLConnection throws from inputStream for a status of 400 or more, so an error body
        // comes from errorStream. Either way the caller gets only the body, never the status.
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        return stream.bufferedReader().readText()
    }

    /**
     * The region's guarantee company (农担公司), registered as its staff would: a user signs up with
     * an SMS code and registers the organisation; answers the organisation's id.
     */
    protected fun guaranteeCompany(): String {
        val phone = "13700000001"
        call("POST", "auth/user/codes/?phoneNumber=$phone")
        // The SMS code is read from the backend's auth store, right after it was requested for the
        // same phone.
        val info = JsonParser().parse(call("POST", "auth/user/", """{"phoneNumber":"$phone","password":"secret1",
            "verifyCode":"${AuthApi.of(backend).code(phone)}","defaultClientId":"personal"}""")).asJsonObject
        call("POST", "auth/org/corp/", """{"orgName":"铜仁农担公司","orgClass":"org_credit","addressCode":"520600000000",
            "phoneNumber":"0856-5201234","orgDescription":"铜仁市农业信贷担保有限公司"}""", info["access_token"].asString)
        // The query asks for a single row (size=1), filtered by the class and address code the
        // registration used, and takes that row's orgId.
        return JsonParser().parse(call("GET", "auth/org/provider/?start=1&size=1&orgClass=org_credit&addressCode=520600000000"))
                .asJsonObject["data"].asJsonArray[0].asJsonObject["orgId"].asString
    }

    /** A loan application of the farm to a service org, posted as the apply screen posts it. */
    protected fun applyForLoan(service: String, funds: String = "50", farmName: String = "青山农场"): String =
            call("POST", "industrial/farm/apply/", """{"id":"$farm","farmName":"$farmName","contact":"张三","mobileNo":"13900000000",
                "registerNo":"REG-1","farmType":2,"orgClass":"coop","farmApplyFunds":{"applyFunds":"$funds","bankCode":"ABC",
                "bankName":"中国农业银行","loadYears":"2","fundsUseDir":"流动资金占比：100%25","serviceId":"$service"}}""")

    protected fun rows(table: String): List<JsonObject> = store.rows(table)

    protected fun tap(text: String, activity: Activity = host.front()): Activity {
        var view = find(activity.window.decorView) { it is TextView && it.text.toString() == text }
        // On failure the message lists what the screen does show.
        assertTrue("no \"$text\" on ${activity.javaClass.simpleName}: ${host.texts(activity)}", view != null)
        // A text usually sits inside a clickable row, so climb to the nearest clickable ancestor.
        // Stop at the root, whose parent is not a View.
        while (!view!!.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
        return host.settle()
    }

    protected fun tap(id: Int, activity: Activity = host.front()): Activity {
        activity.findViewById<View>(id)!!.performClick()
        return host.settle()
    }

    protected fun type(id: Int, text: String, activity: Activity = host.front()) {
        activity.findViewById<EditText>(id)!!.setText(text)
    }

    /** Taps the text on the dialog in front (e.g. an item of a list dialog) and lets the app run. */
    protected fun choose(text: String): Activity {
        val dialog = ShadowDialog.getLatestDialog()
        var view = find(dialog.window!!.decorView) { it is TextView && it.text.toString() == text }
        assertTrue("no \"$text\" on the dialog", view != null)
        // Climbs like tap() but without the root check, so the dialog must hold a clickable
        // ancestor of the text.
        while (!view!!.isClickable) view = view.parent as View
        view.performClick()
        return host.settle()
    }

    protected fun assertShows(activity: Activity, vararg expected: String) {
        val texts = host.texts(activity)
        // Order and extra texts don't matter; each expected string must equal a whole text of one
        // visible view.
        assertTrue("${activity.javaClass.simpleName} shows $texts", texts.containsAll(expected.toList()))
    }

    protected fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    private fun find(view: View, test: (View) -> Boolean): View? {
        // Hidden views and everything under them are skipped, so text on a page that isn't shown
        // never matches. The search is depth-first, so the first match in layout order wins.
        if (!view.isShown) return null
        if (test(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }
}
