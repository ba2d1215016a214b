/*
 * Checks commonsdk's shared rules directly, without the account screens or a backend. Covered here
 * are query conditions, the PrefsUtil delegate, DateTimeUtil, the cookie and token handling of
 * GlobalHttpHandlerImpl, the error toasts of ResponseErrorListenerImpl, OSS callbacks and the week
 * shortcut of DateRangeSelectDialog. The prefs field opens the "config" preferences file, where
 * the tests read what the delegate and the HTTP handler wrote. Each test builds what it needs
 * itself.
 */
package com.evnotor.commonsdk

import android.content.Context
import android.os.Looper
import android.support.v7.app.AppCompatActivity
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.alibaba.sdk.android.oss.model.GetObjectResult
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.evnotor.commonres.widgets.dialog.DateRangeSelectDialog
import com.evnotor.commonsdk.core.GlobalHttpHandlerImpl
import com.evnotor.commonsdk.core.ResponseErrorListenerImpl
import com.evnotor.commonsdk.ext.showDialog
import com.evnotor.commonsdk.utils.ApiHelperUtil
import com.evnotor.commonsdk.utils.DateTimeUtil
import com.evnotor.commonsdk.utils.OssUtil
import com.evnotor.commonsdk.utils.PrefsUtil
import com.jess.arms.http.log.RequestInterceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import retrofit2.HttpException
import java.net.UnknownHostException
import java.util.Calendar

/** The shared rules the jobs rest on: queries, preferences, dates, headers, errors, the date dialog. */
@RunWith(RobolectricTestRunner::class)
class SharedRulesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("config", Context.MODE_PRIVATE)

    @Test
    fun queryConditionsNameTableColumnAndOperatorAndSkipEmptyValues() {
        // "a.ne" gives column a with operator ne. "b" has no operator and gets like. "c" is empty
        // and "d" is null, so both are skipped by default.
        val query = hashMapOf<String, Any?>("a.ne" to "x", "b" to "y", "c" to "", "d" to null)
        // Compared as sets, because a HashMap gives no fixed order. Each condition is
        // "table.column" in quotes followed by .op(value).
        assertEquals(setOf("\"t.a\".ne(x)", "\"t.b\".like(y)"), ApiHelperUtil.buildQueryConditions("t", query).toSet())
        // With false, empty values are kept: "c" becomes like() with nothing inside the brackets.
        assertTrue(ApiHelperUtil.buildQueryConditions("t", query, false).contains("\"t.c\".like()"))
    }

    /**
     * Read and written through PrefsUtil under "sp_test_key", answering "none" while the key is
     * unset.
     */
    private var remembered: String by PrefsUtil("sp_test_key", "none")

    @Test
    fun prefsReadTheDefaultUntilWrittenThenKeepTheValue() {
        assertEquals("none", remembered)
        remembered = "kept"
        // The write lands in the "config" file under the same key, so plain SharedPreferences can
        // read it.
        assertEquals("kept", prefs.getString("sp_test_key", null))
        assertEquals("kept", remembered)
    }

    @Test
    fun datesParseIntoPartsAndShortenToTheDay() {
        val date = DateTimeUtil.parse("2024-03-05", DateTimeUtil.DEFAULT_DATE_FORMAT)!!
        // month() answers 3 for March, so months count from 1.
        assertEquals(listOf(2024, 3, 5), listOf(DateTimeUtil.year(date), DateTimeUtil.month(date), DateTimeUtil.day(date)))
        // Cuts a date-time down to its day.
        assertEquals("2024-03-05", DateTimeUtil.formatMilliSecond("2024-03-05 10:11:12"))
        // Text that cannot be parsed gives null rather than an exception.
        assertNull(DateTimeUtil.parse("yesterday", DateTimeUtil.DEFAULT_DATE_FORMAT))
    }

    @Test
    fun requestsCarryTheTokenElseTheSavedSessionAndResponsesSaveTheSession() {
        var sent: Request? = null
        // RequestInterceptor runs GlobalHttpHandlerImpl on each call. The last interceptor answers
        // every call with 200 and "Set-Cookie: sid=42", with no network, and records the request
        // as the handler left it.
        val client = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor(GlobalHttpHandlerImpl(app), RequestInterceptor.Level.NONE))
            .addInterceptor { chain ->
                sent = chain.request()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .header("Set-Cookie", "sid=42").body(ResponseBody.create(null, "")).build()
            }.build()
        // close() releases the empty response body after each call.
        fun call() = client.newCall(Request.Builder().url("http://api.example/x").build()).execute().close()

        // Nothing is saved yet, so the first request carries no Cookie, and its response stores
        // sid=42 under SP_KEY_SESSION.
        call()
        assertNull(sent!!.header("Cookie"))
        assertEquals("sid=42", prefs.getString(GlobalHttpHandlerImpl.SP_KEY_SESSION, null))
        // The second request sends the saved session back as its Cookie.
        call()
        assertEquals("sid=42", sent!!.header("Cookie"))
        // Once an access token is saved, the Cookie carries it with the space encoded as %20,
        // instead of the session.
        prefs.edit().putString("login_access_token", "tok").commit()
        call()
        assertEquals("Authorization=bearer%20tok", sent!!.header("Cookie"))
    }

    @Test
    fun errorsShowTheServersDescriptionElseOneByStatusOrCause() {
        val listener = ResponseErrorListenerImpl()
        // Builds the Retrofit error that a failed call with this status and JSON body would raise.
        fun http(code: Int, body: String) = HttpException(retrofit2.Response.error<Any>(code,
            ResponseBody.create(MediaType.parse("application/json"), body)))

        // The server's errorDescription is shown as it stands.
        listener.handleResponseError(app, http(400, """{"error":"400","errorDescription":"用户名或密码错误"}"""))
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast())
        // An empty body falls back to a message chosen by the status code, here 500.
        listener.handleResponseError(app, http(500, ""))
        assertEquals("服务器发生错误", ShadowToast.getTextOfLatestToast())
        // An error with no HTTP status gets a message chosen by its cause.
        listener.handleResponseError(app, UnknownHostException())
        assertEquals("网络不可用", ShadowToast.getTextOfLatestToast())
    }

    /** No backend runs for these rules, so the bucket can't be reached: the SDK reports a client error and no service error. */
    @Test
    fun bucketCallsThatFailReachTheirListenerAndUploadsReportOnTheMainThread() {
        // Both callbacks may run on other threads, so every use of the list is synchronized.
        val failures = mutableListOf<String>()
        OssUtil.getObjectAsync("rules/a.jpg", object : OssUtil.OnOssGetListener {
            override fun onGetProgress(request: GetObjectRequest, currentSize: Long, totalSize: Long) {}
            override fun onGetSuccess(request: GetObjectRequest, result: GetObjectResult) {}
            override fun onGetFailure(request: GetObjectRequest, clientException: ClientException?, serviceException: ServiceException?) {
                // Records which of the two exceptions the get failure received.
                synchronized(failures) { failures += "get ${clientException != null} ${serviceException != null}" }
            }
        })
        OssUtil.putObjectBytesAsync("rules/a.jpg", byteArrayOf(1), object : OssUtil.OnOssPutListener {
            override fun onPutSuccess(request: PutObjectRequest, result: PutObjectResult, url: String) {}
            override fun onPutProgress(request: PutObjectRequest, currentSize: Long, totalSize: Long) {}
            override fun onPutFailure(request: PutObjectRequest, clientException: ClientException?, serviceException: ServiceException?) {
                // Records whether the put failure runs on the main looper.
                synchronized(failures) { failures += "put ${clientException != null} ${Looper.myLooper() == Looper.getMainLooper()}" }
            }
        })
        // Polls up to 100 times at 50 ms each, about 5 s. Each round idles the main looper so
        // callbacks posted there can run, and sleeping stops once both failures are in.
        repeat(100) { if (synchronized(failures) { failures.size } < 2) { Thread.sleep(50); ShadowLooper.idleMainLooper() } }
        // A set, because the get and the put may arrive in either order.
        assertEquals(setOf("get true false", "put true true"), synchronized(failures) { failures.toSet() })
    }

    @Test
    fun theWeekShortcutReportsTheSevenDaysEndingToday() {
        // A set-up activity gives showDialog a fragment manager to show the dialog in.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = DateRangeSelectDialog.newInstance()
        var range: List<Int>? = null
        dialog.setOnDateRangeSelectListener(object : DateRangeSelectDialog.OnDateRangeSelectListener {
            override fun onSelected(startYear: Int, startMonth: Int, startDay: Int, endYear: Int, endMonth: Int, endDay: Int) {
                range = listOf(startYear, startMonth, startDay, endYear, endMonth, endDay)
            }

            override fun onDismiss() {}
            override fun onReset() {}
        })
        activity.showDialog(dialog)
        // Runs the pending fragment work, so dialog.dialog exists before its button is found.
        ShadowLooper.idleMainLooper()
        dialog.dialog!!.findViewById<android.view.View>(com.evnotor.commonres.R.id.mDateSelectWeekBtn).performClick()

        val today = Calendar.getInstance()
        // The start is today minus 7 days: for today 2024-03-10 that gives 2024-03-03 to
        // 2024-03-10.
        val start = (today.clone() as Calendar).apply { add(Calendar.DATE, -7) }
        // Calendar.MONTH counts from 0, so 1 is added to match the 1-based month the listener
        // gets.
        fun parts(c: Calendar) = listOf(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH))
        assertEquals(parts(start) + parts(today), range)
        // After the shortcut the dialog is no longer showing.
        assertFalse(dialog.isAdded && dialog.dialog!!.isShowing)
    }
}
