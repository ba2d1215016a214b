/*
 * Drives the main screen and the screens it leads to, for a user whose login is already in the
 * preferences. keepLogin runs before each test and clears the first-install flag, so a launch goes
 * past the guide. Tests seed the backend through TableApi or the auth object before launching,
 * because the screens read that data only when they start. Tab switches use BottomNavBar.selectTab
 * followed by host.settle, so the fragment changes are finished before anything is checked. Some
 * tests read or change private fields by reflection to reach state they check or seed.
 */
package com.evnotor.app

import com.evnotor.app.mvp.ui.activity.MainActivity
import com.evnotor.app.mvp.ui.activity.ServerActivity
import com.evnotor.app.mvp.ui.activity.VersionActivity
import com.evnotor.app.mvp.ui.widget.BottomNavBar
import com.evnotor.app.wxapi.WXEntryActivity
import com.evnotor.commonsdk.core.BadgeConstant
import com.evnotor.credit.mvp.ui.activity.FinancePolicyActivity
import com.evnotor.merchant.mvp.ui.activity.MerchantServiceActivity
import com.evnotor.user.UserTest
import com.evnotor.user.mvp.ui.activity.SettingActivity
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import backend.AuthApi
import backend.TableApi
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.evnotor.account.mvp.ui.activity.AccountActivity
import com.evnotor.commonsdk.http.ServiceDownload
import com.google.gson.JsonParser
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import com.ashokvarma.bottomnavigation.ShapeBadgeItem
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric

/** The main screen and what it leads to, for a user whose login the app kept. */
class MainTest : UserTest() {
    /**
     * The farm id that loggedIn left in the preferences; seeded rows carry it so they belong to
     * this user's farm.
     */
    private lateinit var farmId: String

    @Before
    fun keepLogin() {
        loggedIn()
        farmId = prefs.getString("login_client_id", "")!!
        // Without this the launch opens the guide, as StartTest checks, and the cast in launchMain
        // would throw.
        prefs.edit().putBoolean("sp_is_first_install", false).commit()
    }

    /**
     * The cast throws ClassCastException if the launch lands on any other screen, so a wrong start
     * fails the test there.
     */
    private fun launchMain() = host.launch() as MainActivity

    @Test
    fun mainScreenShowsTheFarmTabSavesTheUserAndKeepsTabsWhenSwitching() {
        // Seeded before the launch so the farm tab finds the video when it first loads; the
        // expected text joins create_time and remark with two spaces.
        TableApi.of(backend).insert("farm_live_video", JsonObject().apply {
            addProperty("farm_id", farmId)
            addProperty("create_time", "2026-03-01")
            addProperty("remark", "春播直播")
        })
        val main = launchMain()
        assertTrue(host.texts().containsAll(listOf("农场动态", "2026-03-01  春播直播", "农场", "信贷", "我的")))
        // The "saves the user" part of the test name rests on this check: the launch is expected
        // to store the user's phone number in the preferences.
        assertEquals("13800000001", prefs.getString("login_phone_number", ""))

        val tabs = main.supportFragmentManager
        // The first tab's fragment is kept so the test can later check that switching back shows
        // this same instance.
        val farm = tabs.findFragmentByTag("fragment_tag_1")!!
        main.findViewById<BottomNavBar>(R.id.mBottomNavBar)!!.selectTab(1)
        host.settle()
        // Switching hides the old tab's fragment instead of removing it, so it keeps its state.
        assertTrue(farm.isHidden)
        assertFalse(tabs.findFragmentByTag("fragment_tag_2")!!.isHidden)
        main.findViewById<BottomNavBar>(R.id.mBottomNavBar)!!.selectTab(0)
        host.settle()
        assertSame(farm, tabs.findFragmentByTag("fragment_tag_1"))
        assertFalse(farm.isHidden)
        assertTrue(tabs.findFragmentByTag("fragment_tag_2")!!.isHidden)

        // Recreated (after a rotation), the screen takes back its tabs and shows only the farm tab.
        val again = host.recreate() as MainActivity
        // Only fragments tagged fragment_tag are counted, because the manager may hold other
        // fragments too; after recreation only the first tab may be visible.
        val shown = again.supportFragmentManager.fragments.filter { it.tag?.startsWith("fragment_tag") == true && !it.isHidden }
        assertEquals(listOf("fragment_tag_1"), shown.map { it.tag })
        // Exactly two tab fragments means the recreated screen reused the restored ones and added
        // no duplicates; the third tab was never opened, so it has no fragment.
        assertEquals(2, again.supportFragmentManager.fragments.count { it.tag?.startsWith("fragment_tag") == true })
    }

    @Test
    fun theBottomBadgeShowsWhileAnyCountIsPositive() {
        // an order the farm has handled counts for no badge
        TableApi.of(backend).insert("purchase_form", JsonObject().apply {
            addProperty("purchase_id", "P1")
            addProperty("producer_id", farmId)
            addProperty("is_confirm", 1)
        })
        // badgeItem is private, so it is read by reflection; this one field handle serves both
        // launches.
        val badge = BottomNavBar::class.java.getDeclaredField("badgeItem").apply { isAccessible = true }
        val main = launchMain()
        // All three BadgeConstant counts must start at zero, so the confirmed order seeded above
        // adds nothing to them.
        assertEquals(0, BadgeConstant.badgeColor + BadgeConstant.badgeSize + BadgeConstant.badgeOffset)
        assertTrue((badge.get(main.findViewById(R.id.mBottomNavBar)) as ShapeBadgeItem).isHidden)
        // The message arrives after the first launch, so only a new launch can count it;
        // host.close ends the first screen before that launch.
        auth.sendMessage(auth.userByPhone("13800000001")["userId"].asString, "通知", "内容", "system", "1")
        host.close()

        val again = launchMain()
        // The one unread message is expected to raise badgeOffset to 1, and that single positive
        // count is enough to show the badge.
        assertEquals(1, BadgeConstant.badgeOffset)
        assertFalse((badge.get(again.findViewById(R.id.mBottomNavBar)) as ShapeBadgeItem).isHidden)
    }

    @Test
    fun aSecondBackPressWithinTwoSecondsExits() {
        val main = launchMain()
        // The first press only warns with a toast and keeps the screen. The second press comes at
        // once, so it falls inside the two-second window and finishes the screen.
        main.onBackPressed()
        assertEquals("再按一次退出农场服务", toast())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun theServicesHubShowsEmptyWithoutACreditOrgAndOpensItsServices() {
        // Without a credit organisation the hub shows its empty text, but the account and policy
        // entries still open their screens.
        val hub = launchMain().tap(R.id.mServerTv) as ServerActivity
        assertTrue(host.texts().contains("暂无数据"))
        assertTrue(hub.findViewById<View>(R.id.mAccountLl)!!.isShown)
        assertTrue(hub.tap(R.id.mAccountLl) is AccountActivity)
        assertTrue(hub.tap(R.id.mPolicyLl) is FinancePolicyActivity)
    }

    @Test
    fun theVersionScreenFromSettingsShowsTheNewestRelease() {
        // Tab index 2 is the user tab, which holds the settings entry.
        launchMain().findViewById<BottomNavBar>(R.id.mBottomNavBar)!!.selectTab(2)
        host.settle()
        val settings = host.front().tap(R.id.mSettingLl) as SettingActivity
        assertTrue(settings.tap(R.id.mVersionLl) is VersionActivity)
        // With no seeded release, 2.2.1 is expected as the newest version, so the screen reports
        // that there is nothing to update.
        assertTrue(host.texts().containsAll(listOf("版本号：2.2.1", "已经是最新版本")))
    }

    @Test
    fun anUpdateIsDownloadedAndHandedToTheInstaller() {
        // A 4096-byte file is uploaded to this bucket path first so the later download finds a
        // body; reading responseCode is what sends the PUT.
        val apk = "http://evnotor.oss-cn-shenzhen.aliyuncs.com/app/farm-2.2.2.apk"
        (URL(apk).openConnection() as HttpURLConnection).apply {
            requestMethod = "PUT"
            doOutput = true
            outputStream.use { it.write(ByteArray(4096) { 1 }) }
        }.responseCode
        // A newer release (versionCode 77, named 2.2.2) is put at the front of the auth object's
        // private version list by reflection. Its channel link points at the uploaded file, so the
        // update check finds it and downloads that file.
        @Suppress("UNCHECKED_CAST")
        (AuthApi::class.java.getDeclaredField("versions").apply { isAccessible = true }.get(auth) as MutableList<JsonObject>)
            .add(0, JsonParser().parse("""{"releaseStatus":1,"versionCode":77,"versionName":"2.2.2","versionTips":"农场服务 2.2.2",
                "description":"新版本","versionChannelLinkDtos":[{"channelId":"YingYongBao","channelName":"应用宝","channelUrl":"$apk"}]}""").asJsonObject)
        val app = RuntimeEnvironment.getApplication()
        // The installer permission must be declared in the manifest; only then is granting it
        // meaningful, so the test checks both.
        assertTrue(Manifest.permission.REQUEST_INSTALL_PACKAGES in app.packageManager
            .getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions)
        grant(Manifest.permission.REQUEST_INSTALL_PACKAGES)
        launchMain().findViewById<BottomNavBar>(R.id.mBottomNavBar)!!.selectTab(2)
        host.settle()
        val version = host.front().tap(R.id.mSettingLl)!!.tap(R.id.mVersionLl)!!
        version.tap(R.id.mCheckUpdateBtn)
        // The latest dialog is confirmed twice, and each click is settled before the next dialog
        // is fetched, so the second lookup finds the dialog the first click opened.
        repeat(2) {
            (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
            host.settle()
        }
        // the system creates the download service and hands its binder to the screen
        val started = shadowOf(app).nextStartedService
        // The service is built from the same intent the app used to start it. The binder goes to
        // the last connection the app bound, which is taken to be the screen's.
        val binder = Robolectric.buildService(ServiceDownload::class.java, started).create().get().onBind(started)
        shadowOf(app).boundServiceConnections.last().onServiceConnected(started.component, binder)
        host.settle()
        // single fails if the app sent no VIEW intent or more than one.
        val installer = host.external.single { it.action == Intent.ACTION_VIEW }
        assertEquals("application/vnd.android.package-archive", installer.type)
        // The flags must match exactly: new task plus read-URI grant and no other flag.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION, installer.flags)
    }

    @Test
    fun theUserTabLeadsToTheMerchantsHub() {
        launchMain().findViewById<BottomNavBar>(R.id.mBottomNavBar)!!.selectTab(2)
        host.settle()
        assertTrue(host.front().tap(R.id.mMerchantLl) is MerchantServiceActivity)
    }

    @Test
    fun theWeChatCallbackClosesAtOnce() {
        // setup runs the lifecycle through resume, and the callback screen must already be
        // finishing by then.
        assertTrue(Robolectric.buildActivity(WXEntryActivity::class.java).setup().get().isFinishing)
    }
}
