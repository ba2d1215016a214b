package com.evnotor.credit

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.TableApi
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.evnotor.commonsdk.utils.PrefsUtil
import com.evnotor.host.AppTest
import com.google.gson.JsonObject
import org.junit.Assert.assertTrue
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The credit tests: a logged-in farm, the backend's store, and taps on what shows. */
@Config(qualifiers = "w360dp-h1280dp")
abstract class CreditTestBase : AppTest() {
    protected val farm = "F1"
    protected val store: TableApi get() = TableApi.of(backend)

    /** What a login leaves behind: the farm (client) id in the app's preferences. */
    protected fun login() {
        PrefsUtil.mSharedPreferences.edit().putString("login_client_id", farm).commit()
    }

    /** Opens a screen by its ARouter path, as the app's hub and tabs do. */
    protected fun open(path: String): Activity {
        ARouter.getInstance().build(path).navigation()
        return host.settle()
    }

    protected fun json(vararg pairs: Pair<String, Any?>) = JsonObject().apply {
        pairs.forEach { (k, v) -> if (v is Number) addProperty(k, v) else addProperty(k, v?.toString()) }
    }

    protected fun rows(table: String): List<JsonObject> = store.rows(table)

    protected fun tap(text: String, activity: Activity = host.front()): Activity {
        val view = find(activity.window.decorView) { it is TextView && it.text.toString() == text }
        assertTrue("no \"$text\" on ${activity.javaClass.simpleName}: ${host.texts(activity)}", view != null)
        view!!.performClick()
        return host.settle()
    }

    protected fun tap(id: Int, activity: Activity = host.front()): Activity {
        activity.findViewById<View>(id)!!.performClick()
        return host.settle()
    }

    protected fun type(id: Int, text: String, activity: Activity = host.front()) {
        activity.findViewById<EditText>(id)!!.setText(text)
    }

    /** Picks an item of the list dialog in front, as a tap on its row. */
    protected fun choose(text: String): Activity {
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        var view = find(dialog.window!!.decorView) { it is TextView && it.text.toString() == text }
        assertTrue("no \"$text\" in ${dialog.items}", view != null)
        while (!view!!.isClickable) view = view.parent as View
        view.performClick()
        return host.settle()
    }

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
