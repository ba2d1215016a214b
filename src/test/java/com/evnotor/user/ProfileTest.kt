/*
 * Covers the screens of a logged-in user: changing the password from settings, changing the phone
 * through two SMS verifications, editing the head image and address in user info, and real-name
 * authentication with two ID pictures. Each test first calls loggedIn, then opens its screen by
 * intent or by tapping through. Dialogs are driven through `ShadowDialog.getLatestDialog`, with
 * `host.settle` run after each click. Results are checked both on screen (toasts, dialog texts,
 * view state) and in the record that `auth.userByPhone` returns.
 */
package com.evnotor.user

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.evnotor.user.mvp.ui.activity.NameAuthActivity
import com.evnotor.user.mvp.ui.activity.SetPasswordActivity
import com.evnotor.user.mvp.ui.activity.SetPhoneActivity
import com.evnotor.user.mvp.ui.activity.SettingActivity
import com.evnotor.user.mvp.ui.activity.UserInfoActivity
import com.evnotor.user.mvp.ui.activity.VerifyPhoneActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Change the password, change the phone, user info, real-name authentication. */
class ProfileTest : UserTest() {
    /**
     * Opens user info by intent, so editUserInfo can open a fresh instance after finishing the
     * first one.
     */
    private fun userInfo() = host.start(Intent(app, UserInfoActivity::class.java))

    @Test
    fun changePassword() {
        loggedIn("13800000011", "secret1")
        val setPassword = host.start(Intent(app, SettingActivity::class.java)).tap(R.id.mSetPasswordLl) as SetPasswordActivity
        setPassword.type(R.id.mPwdOldEt, "wrong")
        setPassword.tap(R.id.mPwdOldBtn)
        // A wrong old password is reported in a dialog, which is dismissed before the retry.
        assertTrue(dialogTexts().contains("密码输入错误!"))
        ShadowDialog.getLatestDialog().dismiss()
        setPassword.type(R.id.mPwdOldEt, "secret1")
        setPassword.tap(R.id.mPwdOldBtn)
        setPassword.type(R.id.mPwdNewEt, "secret2")
        setPassword.type(R.id.mPwdNewReEt, "secret2")
        setPassword.tap(R.id.mPwdNewBtn)
        assertEquals("密码修改成功", toast())
        assertEquals(200, loginStatus("13800000011", "secret2"))
        // Only the new password is accepted afterwards.
        assertEquals(400, loginStatus("13800000011", "secret1"))
    }

    @Test
    fun changePhone() {
        loggedIn("13800000012")
        val info = userInfo()
        assertTrue(host.texts().contains("13800000012"))
        val verify = info.tap(R.id.mPhoneLl) as VerifyPhoneActivity
        verify.tap(R.id.mVerifyCodeBtn)
        verify.type(R.id.mVerifyCodeEt, auth.code("13800000012")!!)
        val setPhone = verify.tap(R.id.mSubmitBtn) as SetPhoneActivity
        setPhone.type(R.id.mPhoneEt, "13700000013")
        setPhone.tap(R.id.mVerifyCodeBtn)
        setPhone.type(R.id.mVerifyCodeEt, auth.code("13700000013")!!)
        // Submit must be enabled once the new number and its code are both filled in.
        assertTrue(setPhone.findViewById<View>(R.id.mSubmitBtn)!!.isEnabled)
        setPhone.tap(R.id.mSubmitBtn)
        assertEquals("修改手机号码成功！", toast())
        // The old number no longer finds a user, while the new one logs in with the unchanged
        // password.
        assertNull(auth.userByPhone("13800000012"))
        assertEquals(200, loginStatus("13700000013", "secret1"))
    }

    @Test
    fun editUserInfo() {
        loggedIn("13800000014")
        // Camera and storage are granted first, because both picture flows in this class ask for
        // them.
        grant(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val info = userInfo()
        info.tap(R.id.mHeadRl)
        val picture = info.pick("head.jpg")
        assertEquals("设置头像成功！", toast())
        val headImg = auth.userByPhone("13800000014")["headImg"].asString
        assertTrue(headImg.startsWith("https://evnotor.oss-cn-shenzhen.aliyuncs.com/headImg/13800000014/"))
        // The object key is the URL after ".com/", for example "headImg/13800000014/…". The stored
        // bytes must equal the picked file's bytes.
        assertArrayEquals(picture.readBytes(), auth.`object`(headImg.substringAfter(".com/")))

        info.tap(R.id.mAddressLl)
        // Each level is clicked on whichever dialog is latest at that moment, and settle runs
        // between picks.
        for (area in listOf("贵州省", "铜仁市", "碧江区")) {
            ShadowDialog.getLatestDialog().window!!.decorView.withText(area).performClick()
            host.settle()
        }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.mSubmitBtn)!!.performClick()
        host.settle()
        info.tap(R.id.mAddressDetailLl)
        ShadowDialog.getLatestDialog().findViewById<android.widget.EditText>(R.id.mEditEv)!!.setText("东门路8号")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.mRightTv)!!.performClick()
        host.settle()
        // Only addressCode is checked in the record; the area names and detail are checked on
        // screen after reopening.
        assertEquals("520602000000", auth.userByPhone("13800000014")["addressCode"].asString)

        // Finishing and reopening makes the screen load the saved data again; the head image must
        // also be shown.
        info.finish()
        val again = userInfo()
        assertTrue(host.texts().containsAll(listOf("贵州省铜仁市碧江区", "东门路8号", "13800000014", "(未实名认证)")))
        assertNotNull(again.findViewById<ImageView>(R.id.mHeadIv)!!.drawable)
    }

    @Test
    fun nameAuthentication() {
        loggedIn("13800000015")
        grant(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val nameAuth = userInfo().tap(R.id.mUserNameLl) as NameAuthActivity
        nameAuth.tap(R.id.mSubmitBtn)
        // The front ID picture is checked before anything else.
        assertEquals("请选择身份证正面图片！", toast())
        nameAuth.tap(R.id.mIdImageFront)
        nameAuth.pick("front.jpg")
        nameAuth.tap(R.id.mIdImageBack)
        nameAuth.pick("back.jpg")
        nameAuth.tap(R.id.mSubmitBtn)
        // With both pictures chosen, the next check is the name.
        assertEquals("请填写姓名！", toast())
        nameAuth.type(R.id.mRealNameEt, "张三")
        nameAuth.type(R.id.mIdNoEt, "52060219900101123X")
        nameAuth.tap(R.id.mSubmitBtn)
        assertEquals("实名验证成功！", toast())
        val user = auth.userByPhone("13800000015")
        assertEquals("1", user["isAuth"].asString)
        assertEquals("52060219900101123X", user["idCard"].asString)
        // The record stores the auth flag, the ID number and both pictures.
        assertEquals(2, user["idCardImg"].asJsonArray.size())
        // On success the app returns to user info, which shows the name with the authenticated
        // marker.
        assertTrue(host.front() is UserInfoActivity)
        assertTrue(host.texts().contains("张三(已实名认证)"))
    }
}
