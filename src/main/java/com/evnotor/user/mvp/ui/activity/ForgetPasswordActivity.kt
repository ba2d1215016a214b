/*
 * Handles the last step of a password reset: it reads the phone number and verification code
 * passed in the Intent, checks the new password, and hands all three to ForgetPasswordPresenter in
 * a ResetPasswordReq. mPresenter is injected by the Dagger component built in
 * setupActivityComponent. The presenter reports back through showResetResult, which shows a toast
 * and finishes, or through showError, which shows the message as a toast. showLoading and
 * hideLoading do nothing, so no progress indicator appears.
 */
package com.evnotor.user.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.evnotor.commonsdk.ext.setClickAction
import com.evnotor.commonsdk.http.entity.ResetPasswordReq
import com.evnotor.user.R
import com.evnotor.user.di.component.DaggerForgetPasswordComponent
import com.evnotor.user.di.module.ForgetPasswordModule
import com.evnotor.user.mvp.contract.ForgetPasswordContract
import com.evnotor.user.mvp.presenter.ForgetPasswordPresenter
import kotlinx.android.synthetic.main.user_activity_forget_password.*

/**
 * 忘记密码页
 */

class ForgetPasswordActivity : BaseActivity<ForgetPasswordPresenter>(), ForgetPasswordContract.View {

    // Both default to empty when the Intent lacks the extra, and are then sent as empty strings.
    private var phoneNumber: String = ""
    private var verifyCode: String = ""

    override fun setupActivityComponent(appComponent: AppComponent) {
        //Dagger2.activity
        DaggerForgetPasswordComponent
            .builder()
            .appComponent(appComponent)
            .forgetPasswordModule(ForgetPasswordModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.user_activity_forget_password
    }

    override fun initData(savedInstanceState: Bundle?) {
        // These keys must match the ones used by whichever screen starts this activity.
        phoneNumber = intent.getStringExtra("key_verify_phone") ?: ""
        verifyCode = intent.getStringExtra("key_verify_code") ?: ""
        //绑定提交按钮点击事件
        bindEvent()
    }

    private fun bindEvent() {
        mPwdBtn.setClickAction {
            if (validatePassword()) {
                resetPassword()
            }
        }
    }

    /**
     * 检查当前输入的内容是否合法
     */
    private fun validatePassword(): Boolean {
        val pwd = mPwdNewEt.text
        // For example, empty input asks for a password, "ab" gets the too-short message, and "abc"
        // is valid.
        return if (pwd.isNullOrEmpty()) {
            showMessage("请输入新密码")
            false
        } else if (pwd.length < 3) {
            showMessage("密码长度不能少于3位")
            false
        } else {
            true
        }
    }

    /**
     * 提交输入内容到服务器进行处理
     */
    private fun resetPassword() {
        // mPresenter is nullable; if it is null, nothing is sent and no message appears. Arguments
        // are positional: new password, phone number, code.
        mPresenter?.resetPassword(
            ResetPasswordReq(
                mPwdNewEt.text.toString(),
                phoneNumber,
                verifyCode
            )
        )
    }

    // The result value is not inspected; any call counts as success and closes the page.
    override fun showResetResult(result: Int) {
        showMessage("重置密码成功，请使用新密码进行登录")
        killMyself()
    }

    // The presenter's error text is shown unchanged.
    override fun showError(t: String) {
        showMessage(t)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    override fun showMessage(message: String) {
        val toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
        toast.show()
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }
}
