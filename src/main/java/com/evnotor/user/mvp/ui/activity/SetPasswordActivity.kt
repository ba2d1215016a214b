/*
 * Runs a two-step password change screen. The old-password panel sends the entered text to the
 * presenter for verification. The new-password panel checks both entries locally, then asks the
 * presenter to change the password using the new and old values. Results come back through the
 * View callbacks: showPasswordError switches panels, onPasswordSet offers a dialog leading to
 * phone verification, and showToast reports the outcome and closes the screen. While a request
 * runs, showLoading and hideLoading gate both buttons.
 */
package com.evnotor.user.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.evnotor.commonsdk.ext.setClickAction
import com.evnotor.commonsdk.ext.setVisible
import com.evnotor.commonsdk.widgets.DefaultTextWatcher
import com.evnotor.user.R
import com.evnotor.user.di.component.DaggerSetPasswordComponent
import com.evnotor.user.di.module.SetPasswordModule
import com.evnotor.user.mvp.contract.SetPasswordContract
import com.evnotor.user.mvp.presenter.SetPasswordPresenter
import kotlinx.android.synthetic.main.user_activity_set_password.*
import org.jetbrains.anko.startActivity

/**
 * 设置密码界面
 */

class SetPasswordActivity :
    BaseActivity<SetPasswordPresenter>(),
    SetPasswordContract.View {
  /**
   * These are the panel identifiers matched by showPasswordPanel: 0 shows the old-password panel
   * and 1 shows the new-password panel.
   */
  private var oldStep = 0
  private val newStep = 1

  override fun setupActivityComponent(appComponent: AppComponent) {
    // Injection fills mPresenter. Every use below goes through ?., so a missing presenter turns
    // each click into a no-op.
    DaggerSetPasswordComponent
        .builder()
        .appComponent(appComponent)
        .setPasswordModule(SetPasswordModule(this))
        .build()
        .inject(this)
  }

  override fun initView(savedInstanceState: Bundle?): Int {
    return R.layout.user_activity_set_password
  }

  override fun initData(savedInstanceState: Bundle?) {
    bindEvent()
  }

  private fun bindEvent() {
    mPwdOldEt.addTextChangedListener(
        object : DefaultTextWatcher() {
          override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
          ) {
            // The button is enabled only while the field holds at least one character, so deleting
            // the last character disables it again.
            mPwdOldBtn.isEnabled = !(s == null || s.isEmpty())
          }
        })
    mPwdOldBtn.setClickAction {
      // The raw text is sent untrimmed, so leading or trailing spaces count as part of the
      // password.
      mPresenter?.verifyOldPassword(mPwdOldEt.text.toString())
    }
    mPwdNewEt.addTextChangedListener(
        object : DefaultTextWatcher() {
          override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
          ) {
            mPwdNewBtn.isEnabled = !(s == null || s.isEmpty())
          }
        })
    mPwdNewBtn.setClickAction {
      // Submission happens only when validation passes, and validateNewPassword shows its own
      // toast when it fails.
      if (validateNewPassword()) {
        submitPassword()
      }
    }
  }

  /**
   * Checks run in order and stop at the first failure, so only one message appears. For example,
   * "abc" and "abd" pass both emptiness checks and fail the equality check.
   */
  private fun validateNewPassword(): Boolean {
    if (mPwdNewEt.text.isNullOrEmpty()) {
      showMessage("请输入新密码")
      return false
    }
    if (mPwdNewReEt.text.isNullOrEmpty()) {
      showMessage("请再次输入新密码")
      return false
    }
    if (mPwdNewEt.text.toString() != mPwdNewReEt.text.toString()) {
      showMessage("两次输入的密码不一致，请重新输入")
      return false
    }
    return true
  }

  private fun submitPassword() {
    // The new password goes first and the old one second, so swapping the arguments would send the
    // values reversed.
    mPresenter?.changePassword(
        mPwdNewEt.text.toString(),
        mPwdOldEt.text.toString())
  }

  private fun showPasswordPanel(step: Int) {
    when (step) {
      oldStep -> {
        mPwdOldLl.setVisible(true)
        mPwdNewLl.setVisible(false)
      }
      newStep -> {
        mPwdOldLl.setVisible(false)
        mPwdNewLl.setVisible(true)
      }
    }
  }

  override fun showPasswordError(error: String) {
    // The error text is ignored, and the only effect is revealing the new-password panel.
    showPasswordPanel(newStep)
  }

  override fun onPasswordSet() {
    // Only the positive button has a handler. It opens VerifyPhoneActivity with type 1 and number
    // type 0, then dismisses the dialog.
    MaterialDialog.Builder(this)
        .title("提示")
        .content("密码输入错误!")
        .positiveText("忘记密码")
        .negativeText("重新输入")
        .onPositive(
            object : MaterialDialog.SingleButtonCallback {
              override fun onClick(
                dialog: MaterialDialog,
                action: DialogAction
              ) {
                startActivity<VerifyPhoneActivity>(
                    "key_verify_phone_type" to 1,
                    "key_verify_phone_number_type" to 0
                )
                dialog.dismiss()
              }
            })
        .build()
        .show()
  }

  override fun showToast(text: String) {
    // "0" 或 "null" 表示修改失败
    when (text) {
      "0", "null" -> {
        showMessage("密码修改失败")
        killMyself()
      }
      else -> {
        showMessage("密码修改成功")
        killMyself()
      }
    }
  }

  override fun showLoading() {
    mPwdNewBtn.isEnabled = false
    mPwdOldBtn.isEnabled = false
  }

  override fun hideLoading() {
    mPwdOldBtn.isEnabled = true
    // The old-password button is re-enabled unconditionally. The new-password button follows the
    // same non-empty rule as its text watcher.
    mPwdNewBtn.isEnabled = !(mPwdNewEt.text.isNullOrEmpty())
  }

  override fun launchActivity(intent: Intent) {
    ArmsUtils.startActivity(intent)
  }

  override fun killMyself() {
    finish()
  }

  override fun showMessage(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
  }
}
