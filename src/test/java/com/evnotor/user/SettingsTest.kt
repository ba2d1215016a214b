/*
 * Checks the settings screen and the main screen's user tab for a logged-in user. The settings
 * test creates a farm organisation through the backend, switches to it in a dialog, opens the
 * version page and logs out, then checks the prefs and that the server no longer knows the old
 * token. The user tab test drives the badge chain through the event bus, reading the badge's
 * private count by reflection, and opens each entry of the tab in turn.
 */
package com.evnotor.user

import android.content.Intent
import android.os.Message
import com.ashokvarma.bottomnavigation.BottomNavigationBar
import com.afollestad.materialdialogs.MaterialDialog
import com.evnotor.commonsdk.core.BadgeConstant
import com.evnotor.user.mvp.ui.activity.HelpCenterActivity
import com.evnotor.user.mvp.ui.activity.LoginActivity
import com.evnotor.user.mvp.ui.activity.MessageActivity
import com.evnotor.user.mvp.ui.activity.SettingActivity
import com.evnotor.user.mvp.ui.activity.UserInfoActivity
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.simple.eventbus.EventBus
import q.rorbin.badgeview.QBadgeView
import org.simple.eventbus.Subscriber

/** Settings, the user tab (the main screen's third tab). */
class SettingsTest : UserTest() {
    @Test
    fun settings() {
        val token = loggedIn("13800000018")
        // The new farm is the last entry in joinUserOrg; its clientId is what the switch must
        // write to prefs.
        val farm = JsonParser().parse(http("POST", "auth/org/corp/", """{"orgName":"青山家庭农场","orgClass":"org_farm"}""", token).second)
            .asJsonObject["joinUserOrg"].asJsonArray.last().asJsonObject["clientId"].asString
        val settings = host.start(Intent(app, SettingActivity::class.java))
        assertTrue(host.texts().contains("个人"))
        settings.tap(R.id.mSwitchOrgLl)
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        // The second item of the switch dialog, after the personal entry shown above, is the farm.
        dialog.recyclerView.getChildAt(1).performClick()
        host.settle()
        assertEquals("切换成功", toast())
        assertEquals(farm, prefs.getString("login_client_id", ""))
        assertTrue(host.texts().contains("青山家庭农场"))

        settings.tapAndWait(R.id.mVersionLl)
        assertRouted("/app/VersionActivity")

        // Kept before logout, so the server's lookup below can show the session was ended.
        val session = prefs.getString("login_access_token", "")
        settings.tap(R.id.mLogoutBtn)
        assertTrue(host.front() is LoginActivity)
        assertTrue(settings.isFinishing)
        assertEquals("", prefs.getString("login_access_token", ""))
        assertNull(auth.userIdOf(session))
    }

    /**
     * Counts each time the user tab forwards a badge change to the main screen.
     */
    class BadgeWatcher {
        var posts = 0

        @Subscriber(tag = "app/MainActivity/badgeUser")
        fun onEventMainThread(msg: Message) {
            posts++
        }
    }

    @Test
    fun userTab() {
        loggedIn("13800000019")
        prefs.edit().putBoolean("sp_is_first_install", false).commit()
        val main = host.launch()
        main.findViewById<BottomNavigationBar>(com.evnotor.app.R.id.mBottomNavBar)!!.selectTab(2)
        host.settle()
        assertTrue(host.texts().containsAll(listOf("13800000019", "消息", "帮助中心", "设置")))
        val watcher = BadgeWatcher().also { EventBus.getDefault().register(it) }
        BadgeConstant.badgeOffset = 3
        EventBus.getDefault().post(Message(), "user/userFragment/badge")
        host.settle()
        EventBus.getDefault().unregister(watcher)
        // At least once, since the tab may post more than once while settling.
        assertTrue(watcher.posts >= 1)
        val messageTab = main.findViewById<android.view.View>(R.id.mMessageTv)!!.parent as android.view.ViewGroup
        val badge = (0 until messageTab.childCount).map { messageTab.getChildAt(it) }.filterIsInstance<QBadgeView>().single()
        // The badge keeps its count in a private field, read by reflection; it must equal the
        // offset set above.
        assertEquals(BadgeConstant.badgeOffset, QBadgeView::class.java.getDeclaredField("badgeNumber").apply { isAccessible = true }.getInt(badge))

        for ((entry, screen) in listOf(R.id.mUserInfoLl to UserInfoActivity::class.java, R.id.mMessageLl to MessageActivity::class.java,
            R.id.mHelpLl to HelpCenterActivity::class.java, R.id.mSettingLl to SettingActivity::class.java)) {
            val opened = main.tap(entry)!!
            assertEquals(screen, opened.javaClass)
            // Finishing and settling returns the main screen to the front before the next entry is
            // tapped.
            opened.finish()
            host.settle()
        }
    }
}
