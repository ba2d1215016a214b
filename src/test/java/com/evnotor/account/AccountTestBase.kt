package com.evnotor.account

import android.app.Activity
import android.os.Environment
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.TableApi
import com.alibaba.android.arouter.launcher.ARouter
import com.evnotor.commonsdk.utils.PrefsUtil
import com.evnotor.host.AppTest
import com.google.gson.JsonObject
import org.junit.Assert.assertTrue
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/** The account tests: a logged-in farm, records kept in the backend's store, and taps on what shows. */
@Config(qualifiers = "w360dp-h1280dp")
abstract class AccountTestBase : AppTest() {
    protected val farm = "F1"
    protected val store: TableApi get() = TableApi.of(backend)

    /**
     * What a login leaves behind: the farm (client) and user ids in the app's preferences; the
     * device has its external storage mounted (reports are saved there).
     */
    protected fun login() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        PrefsUtil.mSharedPreferences.edit().putString("login_client_id", farm).putString("login_user_id", "U1").commit()
    }

    protected fun openHome(): Activity {
        ARouter.getInstance().build("/account/AccountActivity").navigation()
        return host.settle()
    }

    /** Stores a record with one detail row, as the app's related batch does; returns the record id. */
    protected fun record(type: String, funds: String, time: String, detailId: String, detail: String,
                         project: String = "p1", approved: Boolean = false, farmId: String = farm, images: String = ""): String {
        val id = store.insert("account_record", json("farm_id" to farmId, "account_record_type" to type, "summary" to detail,
                "create_time" to time, "is_created_account" to if (approved) "1" else "0"))
        store.insert("account_record_detail", json("account_record_id" to id, "project_id" to project, "project_name" to "种植",
                "project_detail_id" to detailId, "project_detail_des" to detail, "account_funds" to funds, "create_time" to time, "detail_images" to images))
        return id
    }

    /** Stores (PUT) or reads (GET) a photo in the OSS bucket over HTTP; returns the status. */
    protected fun photo(method: String, url: String): Int {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.requestMethod = method
        if (method == "PUT") connection.run { doOutput = true; outputStream.use { it.write(byteArrayOf(1)) } }
        return connection.responseCode
    }

    protected fun json(vararg pairs: Pair<String, String>) = JsonObject().apply { pairs.forEach { addProperty(it.first, it.second) } }

    protected fun rows(table: String): List<JsonObject> = store.rows(table)

    /**
     * Taps the visible view showing this text (or its nearest ancestor that takes taps, as a list
     * row does), or the view with this id, and lets the app run.
     */
    protected fun tap(text: String, activity: Activity = host.front()): Activity {
        var view = find(activity.window.decorView) { it is TextView && it.text.toString() == text }!!
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        view.performClick()
        return host.settle()
    }

    protected fun tap(id: Int, activity: Activity = host.front(), index: Int = 0): Activity {
        val views = mutableListOf<View>()
        find(activity.window.decorView) { if (it.id == id) views += it; false }
        views[index].performClick()
        return host.settle()
    }

    /** Drags the list's content up past its end, as a user loads the next page, and lets the app run. */
    protected fun pullUp(layout: View) {
        val x = layout.width / 2f
        val bottom = layout.height - 1f
        listOf(MotionEvent.ACTION_DOWN to bottom, MotionEvent.ACTION_MOVE to bottom - 50, MotionEvent.ACTION_MOVE to 0f,
                MotionEvent.ACTION_UP to 0f).forEach { (action, y) -> layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0)) }
        host.settle()
    }

    /** Checks the screen shows all these texts, naming what it shows when it does not. */
    protected fun assertShows(activity: Activity, vararg expected: String) {
        val texts = host.texts(activity)
        assertTrue("${activity.javaClass.simpleName} shows $texts", texts.containsAll(expected.toList()))
    }

    protected fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    private fun find(view: View, test: (View) -> Boolean): View? {
        if (!view.isShown) return null
        if (test(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }
}
