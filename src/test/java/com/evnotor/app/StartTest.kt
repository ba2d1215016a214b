/*
 * Checks which screen a launch opens from two entries in the "config" preferences: the
 * first-install flag and the access token. Each test writes those entries before host.launch,
 * because the start reads them at launch.
 */
package com.evnotor.app

import android.content.Context
import com.evnotor.app.mvp.ui.activity.GuideActivity
import com.evnotor.app.mvp.ui.activity.MainActivity
import com.evnotor.host.AppTest
import com.evnotor.user.mvp.ui.activity.LoginActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** The start: splash, the first-run guide, then login or the main screen. */
class StartTest : AppTest() {
    /**
     * The same preferences file the start reads, so writes here decide where the launch goes.
     */
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE)

    @Test
    fun firstLaunchClearsTheFlagAndShowsTheGuideThenLogin() {
        val guide = host.launch()
        assertTrue(guide is GuideActivity)
        // The guide clears the flag as soon as it shows, so a later launch skips it.
        assertFalse(prefs.getBoolean("sp_is_first_install", true))
        assertTrue(host.texts().contains("跳过"))

        guide.findViewById<android.view.View>(R.id.mFinishTv).performClick()
        assertTrue(host.settle() is LoginActivity)
        // Leaving the guide finishes it as login opens.
        assertTrue(guide.isFinishing)
    }

    @Test
    fun laterLaunchWithoutTokenOpensLogin() {
        prefs.edit().putBoolean("sp_is_first_install", false).commit()
        assertTrue(host.launch() is LoginActivity)
    }

    @Test
    fun laterLaunchWithTokenOpensMain() {
        // With the flag cleared, a stored access token is what sends the launch to the main screen
        // instead of login.
        prefs.edit().putBoolean("sp_is_first_install", false).putString("login_access_token", "t1").commit()
        assertTrue(host.launch() is MainActivity)
    }
}
