/*
 * Lets the user change their phone number. The verify-code button validates the number, asks the
 * presenter to send a code and starts its countdown. The submit button validates both the number
 * and the code, then sends the trimmed values plus the key_verify_code intent extra to the
 * presenter. Results return through the View callbacks, which show toasts, reset the countdown on
 * failure or close the screen on success. The countdown is stopped in onDestroy.
 */
package com.evnotor.user.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.evnotor.commonsdk.ext.setClickAction
import com.evnotor.user.R
import com.evnotor.user.di.component.DaggerSetPhoneComponent
import com.evnotor.user.di.module.SetPhoneModule
import com.evnotor.user.mvp.contract.SetPhoneContract
import com.evnotor.user.mvp.presenter.SetPhonePresenter
import kotlinx.android.synthetic.main.user_activity_set_phone.*
import java.util.regex.Pattern

/**
 * 设置手机号码
 */

class SetPhoneActivity :
    BaseActivity<SetPhonePresenter>(),
    SetPhoneContract.View {

  override fun setupActivityComponent(appComponent: AppComponent) {
    DaggerSetPhoneComponent
        .builder()
        .appComponent(appComponent)
        .setPhoneModule(SetPhoneModule(this))
        .build()
        .inject(this)
  }

  override fun initView(savedInstanceState: Bundle?): Int {
    return R.layout.user_activity_set_phone
  }

  override fun initData(savedInstanceState: Bundle?) {
    mVerifyCodeBtn.setClickAction {
      if (isPhoneValid(mPhoneEt.text.toString())) {
        mPresenter?.sendVerifyCode(mPhoneEt.text.toString())
        // The countdown starts right after the request is issued, before any result arrives;
        // showVerifyCodeFailed resets it.
        mVerifyCodeBtn.startCountDown()
      }
    }
    mSubmitBtn.setClickAction {
      if (isPhoneValid(mPhoneEt.text.toString())
          && isVerifyCodeValid(mVerifyCodeEt.text.toString())) {
        // Both values are trimmed of characters up to and including space, matching what the
        // validators checked. A missing key_verify_code extra is passed as "" rather than null.
        mPresenter?.changePhoneNumber(
            mPhoneEt.text.toString().trim { it <= ' ' },
            mVerifyCodeEt.text.toString().trim { it <= ' ' },
            intent.getStringExtra("key_verify_code") ?: "")
      }
    }
  }

  private fun isPhoneValid(phone: String): Boolean {
    // Accepts only an 11-character string: one of the listed three-character prefixes followed by
    // exactly 8 digits, anchored at both ends.
    val p =
        Pattern.compile("^((13[0-9])|(14[5,7,9])|(15([0-3]|[5-9]))|(17[0,1,3,5,6,7,8])|(18[0-9])|(19[8|9]))\\d{8}$")
    val phoneNum = phone.trim { it <= ' ' }

    // Empty input gets its own message before the pattern check. For example, "  " trims to empty
    // and shows the first toast, while "1234" fails the pattern and shows the second.
    return when {
      phoneNum.isEmpty() -> {
        Toast.makeText(this, "请输入手机号码！", Toast.LENGTH_SHORT).show()
        false
      }
      !p.matcher(phoneNum).matches() -> {
        Toast.makeText(this, "请输入正确的手机号码！", Toast.LENGTH_SHORT).show()
        false
      }
      else -> true
    }
  }

  private fun isVerifyCodeValid(verifyCode: String): Boolean {
    return when {
      // Only emptiness after trimming is checked here, with no rule on length or digits.
      verifyCode.trim { it <= ' ' }.isEmpty() -> {
        Toast.makeText(this, "请输入验证码！", Toast.LENGTH_SHORT).show()
        false
      }
      else -> true
    }
  }

  override fun launchActivity(intent: Intent) {
  }

  override fun showVerifyResult(result: Int) {
    Toast.makeText(this, "发送验证码成功，请稍后查看您的手机短信", Toast.LENGTH_SHORT).show()
  }

  override fun showVerifyCodeFailed() {
    Toast.makeText(this, "获取验证码失败，请重试！", Toast.LENGTH_SHORT).show()
    // Resets the countdown that initData started before any result arrived, so the user can
    // request a code again.
    mVerifyCodeBtn.resetButton()
  }

  override fun onPhoneChanged(result: Int) {
    Toast.makeText(this, "修改手机号码成功！", Toast.LENGTH_SHORT).show()
    killMyself()
  }

  override fun showLoading() {
    // Only the submit button is gated, so the verify-code button stays clickable while loading.
    mSubmitBtn.isEnabled = false
  }

  override fun hideLoading() {
    mSubmitBtn.isEnabled = true
  }

  override fun killMyself() {
    finish()
  }

  override fun onDestroy() {
    // Stops the button's countdown when the screen is destroyed, before the base class teardown
    // runs.
    mVerifyCodeBtn.stopCountDown()
    super.onDestroy()
  }

  override fun showMessage(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
  }
}
