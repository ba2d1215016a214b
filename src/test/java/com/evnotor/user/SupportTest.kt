/*
 * Exercises the user's messages, help centre and feedback against the backend. Messages are sent
 * server-side before launch, then the test reads the unread badges on the message screen and on
 * the main screen's user tab, opens the newest one and checks the server marks it read. The help
 * test follows the phone link out of the app and submits feedback, first empty and then with text,
 * checking the stored row.
 */
package com.evnotor.user

import android.Manifest
import android.app.Activity
import android.content.Intent
import com.ashokvarma.bottomnavigation.BottomNavigationBar
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import com.evnotor.commonres.widgets.HeaderBar
import com.evnotor.commonsdk.core.BadgeConstant
import com.evnotor.user.mvp.ui.activity.FeedbackActivity
import com.evnotor.user.mvp.ui.activity.HelpCenterActivity
import com.evnotor.user.mvp.ui.activity.MessageActivity
import com.evnotor.user.mvp.ui.activity.MessageDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import q.rorbin.badgeview.QBadgeView

/** Messages, the help centre and feedback. */
class SupportTest : UserTest() {
    @Test
    fun readMessages() {
        val userId = auth.userIdOf(loggedIn("13800000016"))
        auth.sendMessage(userId, "账户通知", "您的账户已开通", "system", "0")
        // Its id is kept to find this message's read flag on the server later.
        val second = auth.sendMessage(userId, "服务提醒", "贷款申请已受理", "system", "0")
        prefs.edit().putBoolean("sp_is_first_install", false).commit()
        val main = host.launch()
        main.findViewById<BottomNavigationBar>(com.evnotor.app.R.id.mBottomNavBar)!!.selectTab(2)
        host.settle()
        val messages = main.tap(R.id.mMessageLl) as MessageActivity
        assertTrue(host.texts().containsAll(listOf("暂无消息", "服务提醒", "账户通知")))
        fun badge(activity: Activity, id: Int): Int {
            val tab = activity.findViewById<android.view.View>(id)!!.parent as ViewGroup
            // Fails unless the tab holds exactly one badge view.
            val badge = (0 until tab.childCount).map { tab.getChildAt(it) }.filterIsInstance<QBadgeView>().single()
            return QBadgeView::class.java.getDeclaredField("badgeNumber").apply { isAccessible = true }.getInt(badge)
        }
        // Both messages are unread, so the system tab shows 2.
        assertEquals(2, badge(messages, R.id.mMessageSystemTv))

        messages.tap(R.id.mMessageSystemLl)
        // The first row is the later message, as the detail text checked next shows.
        messages.findViewById<RecyclerView>(R.id.mMessageRv)!!.getChildAt(0).performClick()
        host.settle()
        assertTrue(host.front() is MessageDetailActivity)
        assertTrue(host.texts().contains("贷款申请已受理"))
        // The server now reports this message with isRead "1".
        assertEquals("1", http("GET", "auth/my/message/table/?start=1&size=10", token = prefs.getString("login_access_token", ""))
            .second.let { com.google.gson.JsonParser().parse(it).asJsonObject["data"].asJsonArray }
            .first { it.asJsonObject["id"].asString == second }.asJsonObject["isRead"].asString)
        // One unread message remains, so each badge falls from 2 to 1 and the offset follows.
        assertEquals(listOf(1, 1), listOf(badge(messages, R.id.mMessageSystemTv), badge(main, R.id.mMessageTv)))
        assertEquals(1, BadgeConstant.badgeOffset)
    }

    @Test
    fun helpCentreAndFeedback() {
        val userId = auth.userIdOf(loggedIn("13800000017"))
        // Granted first, as tapping the phone number starts a call intent.
        grant(Manifest.permission.CALL_PHONE)
        val help = host.start(Intent(app, HelpCenterActivity::class.java))
        help.window.decorView.withText("我忘记密码了?").performClick()
        host.settle()
        assertTrue(host.texts().any { it.startsWith("如果您的手机可以正常使用") })
        help.tap(R.id.mPhoneTv)
        // The call intent names no component, so the host records it among the external intents
        // rather than starting it.
        assertEquals("tel:010-12345678", host.external.last().data.toString())

        val feedback = help.tap(R.id.mFeedbackTv) as FeedbackActivity
        val submit = feedback.findViewById<HeaderBar>(R.id.mFeedbackHb)!!.getRightView()
        // An empty submit is refused with a toast and sends nothing.
        submit.performClick()
        assertEquals("请先填写您的意见！", toast())
        feedback.type(R.id.mFeedbackEt, "希望增加天气预报")
        submit.performClick()
        host.settle()
        assertEquals("感谢您宝贵的意见，管理员会及时回复！", toast())
        assertEquals(listOf("希望增加天气预报"), auth.feedback().map { it["problemDescription"].asString })
        // Exactly one feedback row exists and it carries this user's id.
        assertEquals(userId, auth.feedback().single()["userId"].asString)
    }
}
