/*
 * Drives the user module's login, registration and password-reset screens through the host helpers
 * that UserTest supplies, and checks toasts, saved preferences and the account records that `auth`
 * returns. Each test starts from the launcher with the first-install flag cleared, so the login
 * screen comes up. It then types into views and taps them by id. Registration and reset both pass
 * through VerifyPhoneActivity, whose code field gets the value `auth.code` gives for the phone
 * after the send-code button is tapped. Success is judged on both sides: by the app's stored token
 * and route, and by the status loginStatus returns (200 accepted, 400 refused).
 */
package com.evnotor.user

import android.content.Intent
import android.widget.CompoundButton
import com.evnotor.user.mvp.ui.activity.ForgetPasswordActivity
import com.evnotor.user.mvp.ui.activity.LoginActivity
import com.evnotor.user.mvp.ui.activity.RegisterActivity
import com.evnotor.user.mvp.ui.activity.UserProtocolActivity
import com.evnotor.user.mvp.ui.activity.VerifyPhoneActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Log in, register, reset a forgotten password; and the rules they rest on. */
class AccountTest : UserTest() {
    /** From the launcher, as a user who has seen the guide and is not logged in (splash -> ARouter "/user/LoginActivity"). */
    private fun openLogin(): LoginActivity {
        // `commit()` finishes the write before `host.launch` runs, so the launch already sees the
        // guide as seen.
        prefs.edit().putBoolean("sp_is_first_install", false).commit()
        // The cast fails the test if any screen other than LoginActivity is in front after launch.
        return host.launch() as LoginActivity
    }

    @Test
    fun logInWithPhoneAndPassword() {
        register("13800000001", "secret1")
        val login = openLogin()
        login.type(R.id.mMobileEt, "13800000001")
        login.type(R.id.mPwdEt, "wrong")
        login.tap(R.id.mSubmitBtn)
        assertEquals("用户名或密码错误，请重新填写！", toast())
        // A refused login must leave no token; the empty default stands for "not logged in".
        assertEquals("", prefs.getString("login_access_token", ""))

        login.type(R.id.mPwdEt, "secret1")
        login.tapAndWait(R.id.mSubmitBtn)
        val token = prefs.getString("login_access_token", "")!!
        // The saved token must belong to this account: the user id that `auth.userIdOf` reads from
        // it has to equal the userId of the record for the phone.
        assertEquals(auth.userByPhone("13800000001")["userId"].asString, auth.userIdOf(token))
        assertEquals("13800000001", prefs.getString("login_phone_number", ""))
        assertRouted("/app/MainActivity")
        assertTrue(login.isFinishing)
    }

    @Test
    fun registerWithSmsCode() {
        val verify = openLogin().tap(R.id.mLoginRegisterBtn) as VerifyPhoneActivity
        assertTrue(host.texts().contains("注册 - 验证手机号码"))
        verify.type(R.id.mPhoneEt, "13900000002")
        verify.tap(R.id.mVerifyCodeBtn)
        // Sending a code is refused while the agreement checkbox is unticked.
        assertEquals("请先勾选（阅读）用户协议", toast())
        val unread = verify.tap(R.id.mProtocolShowTv) as UserProtocolActivity
        unread.onBackPressed()
        // Robolectric does not hand a finished activity's result back to its caller, so the test
        // delivers it by hand. Here it is the result of backing out of the agreement unread, which
        // must leave the box unticked.
        shadowOf(verify).receiveResult(Intent(verify, UserProtocolActivity::class.java), shadowOf(unread).resultCode, null)
        assertFalse(verify.findViewById<CompoundButton>(R.id.mProtocolCb)!!.isChecked)
        val protocol = verify.tap(R.id.mProtocolShowTv) as UserProtocolActivity
        protocol.tap(R.id.mProtocolBtn)
        // Delivering result code 1 after the agree button is tapped must tick the box.
        shadowOf(verify).receiveResult(Intent(verify, UserProtocolActivity::class.java), 1, null)
        assertTrue(verify.findViewById<CompoundButton>(R.id.mProtocolCb)!!.isChecked)

        verify.tap(R.id.mVerifyCodeBtn)
        // `!!` fails the test at once if no code exists for the phone after the send tap.
        val code = auth.code("13900000002")!!
        verify.type(R.id.mVerifyCodeEt, code)
        val register = verify.tap(R.id.mSubmitBtn) as RegisterActivity
        register.type(R.id.mPwdEt, "farm123")
        register.tapAndWait(R.id.mSubmitBtn)
        // `showedToast` matches any toast shown during the test, not only the latest one as
        // `toast()` does.
        assertTrue(ShadowToast.showedToast("注册成功"))
        assertEquals(200, loginStatus("13900000002", "farm123"))
        // Registering also logs the user in: a token is stored and the app routes to the main
        // screen.
        assertTrue(prefs.getString("login_access_token", "")!!.isNotEmpty())
        assertRouted("/app/MainActivity")
    }

    @Test
    fun resetForgottenPassword() {
        register("13800000003", "oldpass")
        val verify = openLogin().tap(R.id.mLoginForgetBtn) as VerifyPhoneActivity
        verify.type(R.id.mPhoneEt, "13800000003")
        verify.tap(R.id.mVerifyCodeBtn)
        verify.type(R.id.mVerifyCodeEt, auth.code("13800000003")!!)
        val reset = verify.tap(R.id.mSubmitBtn) as ForgetPasswordActivity
        reset.type(R.id.mPwdNewEt, "newpass")
        reset.tap(R.id.mPwdBtn)
        assertEquals("重置密码成功，请使用新密码进行登录", toast())
        // After the reset the new password is accepted and the old one is refused.
        assertEquals(200, loginStatus("13800000003", "newpass"))
        assertEquals(400, loginStatus("13800000003", "oldpass"))
    }

    @Test
    fun refusals() {
        register("13800000004", "secret4")
        val login = openLogin()
        // The empty fields are checked in order: the phone first, then the password.
        login.tap(R.id.mSubmitBtn)
        assertEquals("请输入手机号码", toast())
        login.type(R.id.mMobileEt, "13800000004")
        login.tap(R.id.mSubmitBtn)
        assertEquals("请输入密码", toast())

        // a phone already registered cannot register again
        val verify = login.tap(R.id.mLoginRegisterBtn) as VerifyPhoneActivity
        verify.type(R.id.mPhoneEt, "13800000004")
        // The agreement row is tapped before sending, so the refusal that follows is the
        // duplicate-phone one rather than the agreement one seen in registerWithSmsCode.
        verify.tap(R.id.mProtocolLl)
        verify.tap(R.id.mVerifyCodeBtn)
        assertEquals("该手机已被注册,可直接去登录!", toast())

        // a wrong code is refused when checked, and when the password is reset with it
        verify.type(R.id.mPhoneEt, "13800000005")
        verify.tap(R.id.mVerifyCodeBtn)
        // The typed code always differs from the real one. If `auth.code` gives 000000, 111111 is
        // typed; otherwise 000000 is typed.
        verify.type(R.id.mVerifyCodeEt, if (auth.code("13800000005") == "000000") "111111" else "000000")
        verify.tap(R.id.mSubmitBtn)
        assertEquals("验证码不正确!", toast())
        // A wrong code keeps the user on the verify screen.
        assertTrue(host.front() is VerifyPhoneActivity)
        // Opens the reset screen directly with a phone and a code "123" that was never sent. This
        // skips the verify screen, so the reset request itself must refuse the code.
        val reset = host.start(Intent(verify, ForgetPasswordActivity::class.java)
            .putExtra("key_verify_phone", "13800000004").putExtra("key_verify_code", "123"))
        reset.type(R.id.mPwdNewEt, "another")
        reset.tap(R.id.mPwdBtn)
        assertEquals("验证码错误", toast())
        // The refused reset leaves the old password working.
        assertEquals(200, loginStatus("13800000004", "secret4"))
    }
}
