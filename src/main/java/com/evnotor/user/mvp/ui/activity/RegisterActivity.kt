/*
 * Finishes account registration for a phone that has already been verified. The code and phone
 * number arrive as intent extras, the user enters a password, and the presenter receives one map
 * with the code, password, phone, and phone again as user name. On success the phone is saved
 * under two preference keys, the login info is stored, and the main screen opens before this one
 * closes.
 */
package com.evnotor.user.mvp.ui.activity

import android.content.Intent
import android.os.Bundle

import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.evnotor.commonsdk.ext.setClickAction
import com.evnotor.commonsdk.http.entity.LoginInfo
import com.evnotor.commonsdk.utils.ARouterUtil
import com.evnotor.commonsdk.utils.PrefsUtil
import com.evnotor.commonsdk.utils.UserPrefsUtil
import com.evnotor.commonsdk.widgets.DefaultTextWatcher
import com.evnotor.user.R
import com.evnotor.user.di.component.DaggerRegisterComponent
import com.evnotor.user.di.module.RegisterModule
import com.evnotor.user.mvp.contract.RegisterContract
import com.evnotor.user.mvp.presenter.RegisterPresenter

import kotlinx.android.synthetic.main.user_activity_register.*
import org.jetbrains.anko.toast

class RegisterActivity : BaseActivity<RegisterPresenter>(), RegisterContract.View {

    /**
     * Filled from intent extras in `initData`; an absent extra becomes an empty string.
     */
    private var verifyCode = ""
    private var verifyPhone = ""

    /**
     * Two preference keys get the same phone after registration; the second key is the one the
     * name-auth screen reads for its upload paths.
     */
    private val spPhoneRemainPrefs = PrefsUtil<String>("sp_key_phone_remain","")
    private val spPhoneNumberPrefs = PrefsUtil<String>("login_phone_number","")

    private var spPhoneRemain by spPhoneRemainPrefs
    private var spPhoneNumber by spPhoneNumberPrefs

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerRegisterComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .registerModule(RegisterModule(this))
            .build()
            .inject(this)
    }

    override fun initView(bundle: Bundle?): Int {
        return R.layout.user_activity_register
    }

    override fun initData(bundle: Bundle?) {

        verifyCode = intent.getStringExtra("key_verify_code") ?: ""
        verifyPhone = intent.getStringExtra("key_verify_phone") ?: ""

        // `killMyself` only asks the activity to finish; the listeners below are still bound.
        if(verifyCode.isEmpty() || verifyPhone.isEmpty()) {
            showMessage("注册失败，请重试！")
            killMyself()
        }

        mSubmitBtn.setClickAction {
            if(validatePassword()) submitRegistration()
        }

        mPwdEt.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The button is enabled only while the password field has at least one character,
                // whitespace included.
                mSubmitBtn.isEnabled = (s?.length ?: 0) > 0
            }
        })
    }

    private fun validatePassword(): Boolean {

        // The text is not trimmed here, so a password of only spaces passes.
        return if(mPwdEt.text.toString().isEmpty()) {
            showMessage("请输入密码")
            false
        } else true
    }

    private fun submitRegistration() {
        // The map mixes strings with a list for `applyClientId`, so its values are typed as `Any`.
        mPresenter?.register(hashMapOf(
            "verifyCode" to verifyCode,
            "password" to mPwdEt.text.toString(),
            "phoneNumber" to verifyPhone,
            "userName" to verifyPhone,
            "defaultClientId" to "personal",
            "applyClientId" to listOf("personal")
        ))
    }

    override fun showRegisterSuccess(loginInfo: LoginInfo) {
        spPhoneRemain = verifyPhone
        spPhoneNumber = verifyPhone
        showMessage("注册成功")

        UserPrefsUtil.saveLoginInfo(loginInfo)
        ARouterUtil.navigate("/app/MainActivity")
        killMyself()
    }

    /**
     * Both loading callbacks do nothing, so the submit button stays enabled during a request.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showMessage(message: String) {
        toast(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }


}
