/*
 * Runs a phone-verification screen whose flow (set phone, forgot password, register) and number
 * source (the stored login number or a typed one) both come from intent extras read in initData.
 * The code button checks the number. For registration it also requires the agreement box and asks
 * the presenter whether the number is registered, and onPhoneNotRegistered then requests the code.
 * The other flows request the code and start the countdown directly. currentPhone is shared
 * between the request, the submitted string and the next screen's extras, and onVerifySuccess
 * opens that screen and finishes this one.
 */
package com.evnotor.user.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.evnotor.commonsdk.ext.setClickAction
import com.evnotor.commonsdk.ext.setVisible
import com.evnotor.commonsdk.utils.PrefsUtil
import com.evnotor.commonsdk.widgets.DefaultTextWatcher
import com.evnotor.user.R
import com.evnotor.user.di.component.DaggerVerifyPhoneComponent
import com.evnotor.user.di.module.VerifyPhoneModule
import com.evnotor.user.mvp.contract.VerifyPhoneContract
import com.evnotor.user.mvp.presenter.VerifyPhonePresenter
import kotlinx.android.synthetic.main.user_activity_verify_hpone.*
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult
import org.jetbrains.anko.toast
import java.util.regex.Pattern

/**
 * 验证手机号码界面
 */
class VerifyPhoneActivity : BaseActivity<VerifyPhonePresenter>(), VerifyPhoneContract.View {

    /**
     * Builds the Dagger component from the app component and a module wrapping this view, then
     * injects this activity's dependencies.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerVerifyPhoneComponent.builder()
                .appComponent(appComponent)
                .verifyPhoneModule(VerifyPhoneModule(this))
                .build()
                .inject(this)
    }

    /**
     * The returned layout supplies the synthetic views used below, such as mPhoneTv, mPhoneEt and
     * mVerifyCodeBtn.
     */
    override fun initView(savedInstanceState: Bundle?): Int = R.layout.user_activity_verify_hpone

    /**
     * @property[NUMBER_TYPE_FIXED]使用当前登录用户的手机号码，这种情况下的手机号不能录入
     * @property[NUMBER_TYPE_INPUT]需要自行输入手机号码
     */
    companion object {
        /**
         * The three verify types choose the title, whether the protocol row shows, the click path
         * and the screen opened on success.
         */
        const val TYPE_SET_PHONE = 0
        const val TYPE_FORGET_PASSWORD = 1
        const val TYPE_REGISTER = 2
        const val NUMBER_TYPE_FIXED = 0
        const val NUMBER_TYPE_INPUT = 1
        const val DEFAULT_NUMBER_TYPE = 1//缺省手机号码为录入型
    }

    /**
     * Read through the PrefsUtil delegate under this key, with an empty default.
     */
    private val phoneNumber: String by PrefsUtil("login_phone_number", "")//当前登录用户的手机号码
    private val phoneRemain: String by PrefsUtil("sp_key_phone_remain", "")

    /**
     * Both defaults are replaced in initData by intent extras.
     */
    private var verifyPhoneType: Int = TYPE_SET_PHONE//验证手机号码界面专用
    private var phoneNumberType: Int = DEFAULT_NUMBER_TYPE//缺省手机号为录入型
    private var currentPhone = ""

    override fun initData(savedInstanceState: Bundle?) {
        verifyPhoneType = intent.getIntExtra("key_verify_phone_type", TYPE_SET_PHONE)//缺省为修改手机号码
        phoneNumberType = intent.getIntExtra("key_verify_phone_number_type", DEFAULT_NUMBER_TYPE)


        when (phoneNumberType) {
            NUMBER_TYPE_FIXED -> {
                mPhoneTv.setVisible(true)
                mPhoneEt.setVisible(false)
                val hint = SpannableString("你当前的手机号码为：$phoneNumber\n 点击 “获取验证码” 按钮开始验证")
                // The prefix before the number is ten characters, so for an 11-digit number the
                // accent colour covers indices 10 to 21, and the rest is shrunk to 0.8 size and
                // muted.
                hint.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.common_color_accent)), 10, 10 + phoneNumber.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                hint.setSpan(RelativeSizeSpan(0.8f), 10 + phoneNumber.length, hint.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                hint.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.common_color_text_muted)), 10 + phoneNumber.length, hint.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                mPhoneTv.text = hint
            }
            NUMBER_TYPE_INPUT -> {
                mPhoneTv.setVisible(false)
                mPhoneEt.setVisible(true)
                // Pre-fills the remembered number and mirrors it into currentPhone so a submit
                // without a new request still has a phone.
                mPhoneEt.setText(phoneRemain)
                currentPhone = phoneRemain
            }
        }

        when (verifyPhoneType) {
            TYPE_SET_PHONE -> mHeadBar.setTitle("手机号码")
            TYPE_FORGET_PASSWORD -> mHeadBar.setTitle("忘记密码")
            TYPE_REGISTER -> {
                mHeadBar.setTitle("注册 - 验证手机号码")
                // Only registration shows the agreement row, which the register click path depends
                // on.
                mProtocolLl.setVisible(true)
            }
        }

        mVerifyCodeBtn.setClickAction {
            when (phoneNumberType) {
                NUMBER_TYPE_FIXED -> {
                    // For the fixed type, currentPhone is set to the stored number only here, on
                    // each click.
                    currentPhone = phoneNumber
                    mPresenter?.requestVerifyCode(currentPhone)
                    mVerifyCodeBtn.startCountDown()
                }
                NUMBER_TYPE_INPUT -> {
                    // The trim drops spaces and control characters at both ends before validation.
                    currentPhone = mPhoneEt.text.toString().trim { it <= ' ' }
                    if (isPhoneValid(currentPhone)) {
                        // For registration the code is not requested here; it waits for the
                        // presenter to report, through onPhoneNotRegistered, that the number is
                        // free.
                        if (verifyPhoneType == TYPE_REGISTER) {//注册操作
                            if (mProtocolCb.isChecked) {
                                mPresenter?.checkPhoneRegistered(currentPhone)
                            } else {
                                showMessage("请先勾选（阅读）用户协议")
                            }
                        } else {//设置手机号码、忘记密码两种情况可以直接请求验证码
                            mPresenter?.requestVerifyCode(currentPhone)
                            mVerifyCodeBtn.startCountDown()
                        }
                    }
                }
            }
        }


        //验证码编辑框
        mVerifyCodeEt.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Five or more characters enable submit, so a four-character entry keeps it
                // disabled.
                mSubmitBtn.isEnabled = mVerifyCodeEt.text.length > 4//大于四位就可以提交了
            }
        })

        //提交验证码
        mSubmitBtn.setClickAction {
            // Phone and code are joined with no separator, so phone 13800000000 and code 12345
            // send "1380000000012345".
            mPresenter?.verifyCode(currentPhone + mVerifyCodeEt.text)
        }

        // Request code 1 is matched in onActivityResult.
        mProtocolShowTv.setClickAction { startActivityForResult<UserProtocolActivity>(1) }
        mProtocolLl.setClickAction {
            // Tapping anywhere on the row toggles the checkbox.
            mProtocolCb.isChecked = !mProtocolCb.isChecked
        }
    }

    private fun isPhoneValid(phone: String): Boolean {
        // Accepts exactly eleven characters, a listed three-digit prefix and then eight digits.
        // For example, 15412345678 fails because the 15 group leaves out 4.
        val p = Pattern.compile("^((13[0-9])|(14[5,7,9])|(15([0-3]|[5-9]))|(17[0,1,3,5,6,7,8])|(18[0-9])|(19[8|9]))\\d{8}\$")
        return when {
            // The empty case is tested first so it gets its own message instead of the format one.
            phone.isEmpty() -> {
                toast("请输入手机号码！");false
            }
            !p.matcher(phone).matches() -> {
                toast("请输入正确的手机号码！");false
            }
            else -> true
        }
    }


    /**
     * A number not registered yet gets its code: one is requested for currentPhone and the
     * countdown starts.
     */
    override fun onPhoneNotRegistered(result: String) {//请求验证码并开始倒计时
        mPresenter?.requestVerifyCode(currentPhone)
        mVerifyCodeBtn.startCountDown()
    }

    override fun showVerifyResult(code: Int) {
        toast("发送验证码成功，请稍后查看您的手机短信")
    }

    /**
     * 获取验证码失败，重置按钮
     */
    override fun showVerifyCodeFailed() {
        toast("获取验证码失败，请重试！")
        mVerifyCodeBtn.resetButton()
    }

    /**
     * 验证成功，开始进入下一界面
     */
    override fun onVerifySuccess(result: Int) {
        // Only the forgot-password and register screens also receive the phone. The set-phone
        // screen gets just the code.
        when (verifyPhoneType) {
            TYPE_SET_PHONE -> {
                startActivity<SetPhoneActivity>("key_verify_code" to mVerifyCodeEt.text.toString())
            }
            TYPE_FORGET_PASSWORD -> {
                startActivity<ForgetPasswordActivity>("key_verify_code" to mVerifyCodeEt.text.toString(), "key_verify_phone" to currentPhone)
            }
            TYPE_REGISTER -> {
                startActivity<RegisterActivity>("key_verify_code" to mVerifyCodeEt.text.toString(), "key_verify_phone" to currentPhone)
            }
        }
        // Finishing removes this screen, so going back from the next one skips verification.
        killMyself()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an accepted protocol (the protocol screen's result code 1) ticks the agreement box.
        if (requestCode == 1 && resultCode == 1) mProtocolCb.isChecked = true
    }

    override fun killMyself() {
        finish()
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }


    /**
     * Used by the register path to ask the user to tick the agreement.
     */
    override fun showMessage(message: String) {
        toast(message)
    }

    override fun launchActivity(intent: Intent) {

    }
}
