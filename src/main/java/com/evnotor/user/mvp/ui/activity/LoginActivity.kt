/*
 * Runs the login screen. It pre-fills the remembered phone number, shows a clear button beside
 * each non-empty field, checks that both fields are filled and hands the credentials to the
 * injected presenter. The presenter reports back through showLoading/hideLoading, which lock and
 * unlock the submit button, and then through showLoginSuccess or showLoginError. A layout listener
 * on the scroll view treats large height changes as the keyboard opening or closing, and slides
 * the form and logo to match. The preference-backed properties and the layout callbacks both
 * depend on keyboardThreshold and scale.
 */
package com.evnotor.user.mvp.ui.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DeviceUtils
import com.evnotor.commonsdk.ext.setClickAction
import com.evnotor.commonsdk.ext.setVisible
import com.evnotor.commonsdk.http.entity.LoginInfo
import com.evnotor.commonsdk.utils.ARouterUtil
import com.evnotor.commonsdk.utils.PrefsUtil
import com.evnotor.commonsdk.utils.UserPrefsUtil
import com.evnotor.commonsdk.widgets.DefaultTextWatcher
import com.evnotor.user.R
import com.evnotor.user.di.component.DaggerLoginComponent
import com.evnotor.user.di.module.LoginModule
import com.evnotor.user.mvp.contract.LoginContract
import com.evnotor.user.mvp.presenter.LoginPresenter
import kotlinx.android.synthetic.main.user_activity_login.*
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast
import retrofit2.HttpException

/**
 * 登录
 */
@Route(path = "/user/LoginActivity")
class LoginActivity : BaseActivity<LoginPresenter>(), LoginContract.View {

    /**
     * Read once in initViews to pre-fill the phone field and written only after a successful
     * login, so a failed attempt never replaces the remembered number.
     */
    private var phoneRemain by PrefsUtil("sp_key_phone_remain", "")
    /**
     * Only written here, on success, from the same field text as phoneRemain.
     */
    private var phoneNumber by PrefsUtil("login_phone_number", "")
    /**
     * Set to the empty string before every login request, so the previous session's token is gone
     * by the time the presenter runs.
     */
    private var token by PrefsUtil("login_access_token", "")

    /**
     * Stays 0 until initViews sets it from the screen height, and the layout listener compares
     * height changes against it.
     */
    private var keyboardThreshold = 0

    /**
     * Builds the Dagger graph with a LoginModule that receives this activity as the view, then
     * injects this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLoginComponent.builder()
            .appComponent(appComponent)
            .loginModule(LoginModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.user_activity_login

    override fun initData(savedInstanceState: Bundle?) {
        initViews()
    }

    private fun initViews() {
        // The visibility of the clear button comes from the stored value, because the text watcher
        // below is only attached after setText runs.
        mMobileEt.setText(phoneRemain)
        mMobileCancel.setVisible(phoneRemain.isNotEmpty())
        //手机号文本发生变化
        mMobileEt.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the field itself instead of s, which gives the same result.
                mMobileCancel.setVisible(mMobileEt.text.isNotEmpty())
            }
        })
        //清空手机号按钮点击
        mMobileCancel.setClickAction {
            mMobileEt.setText("")
        }

        //密码文本发生变化
        mPwdEt.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mPwdCancel.setVisible(mPwdEt.text.isNotEmpty())
            }
        })
        //清空密码按钮点击
        mPwdCancel.setClickAction {
            mPwdEt.setText("")
        }

        //登录按钮点击
        mSubmitBtn.setClickAction {
            // Only emptiness is checked, so input made only of spaces passes. If mPresenter is
            // null, nothing is sent, but the token has still been cleared.
            if (mMobileEt.text.isEmpty()) {
                toast("请输入手机号码")
                return@setClickAction
            }
            if (mPwdEt.text.isEmpty()) {
                toast("请输入密码")
                return@setClickAction
            }
            //清除本地token信息
            token = ""
            //登录
            mPresenter?.login(mMobileEt.text.toString(), mPwdEt.text.toString())
        }

        //忘记密码按钮点击
        mLoginForgetBtn.setClickAction {
            // The forgot-password and register buttons open the same screen and differ only in
            // key_verify_phone_type (1 here, 2 for register).
            startActivity<VerifyPhoneActivity>(
                "key_verify_phone_type" to 1,
                "key_verify_phone_number_type" to 1
            )
        }

        //注册按钮点击
        mLoginRegisterBtn.setClickAction {
            startActivity<VerifyPhoneActivity>(
                "key_verify_phone_type" to 2,
                "key_verify_phone_number_type" to 1
            )
        }

        //阻止滚动手势
        keyboardThreshold = (DeviceUtils.getScreenHeight(this) / 3).toInt()
        // Returning true consumes every touch, so the user can never scroll the view by hand and
        // only the animations below move the content.
        mLoginScrollView.setOnTouchListener { _, _ -> true }
        // Fires on each layout pass of the scroll view. Zero bottoms (first layout) are skipped,
        // and only a height change larger than keyboardThreshold, a third of the value from
        // DeviceUtils.getScreenHeight, counts as the keyboard opening or closing.
        mLoginScrollView.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
            if (oldBottom != 0 && bottom != 0 && oldBottom - bottom > keyboardThreshold) {
                // Worked example: a screen height of 1920 gives a threshold of 640. If the bottom
                // shrinks from 1800 to 1000, the change is 800. With mSubmitBtn.top at 900, moveY
                // is 100 and the content slides up 100 px. The logo rises by 800 − 640 = 160. If
                // top is 800 or less, only the logo moves.
                if (mSubmitBtn.top - (oldBottom - bottom) > 0) {
                    val moveY = mSubmitBtn.top - (oldBottom - bottom)
                    val mAnimatorTranslateY = ObjectAnimator.ofFloat(
                        mLoginContentLl, "translationY", 0F, -moveY.toFloat()
                    )
                    // The content and the logo both animate for 300 ms, so they move together.
                    mAnimatorTranslateY.duration = 300
                    mAnimatorTranslateY.interpolator = LinearInterpolator()
                    mAnimatorTranslateY.start()
                }
                //raise and shrink logo
                raiseAndShrink(
                    mLogoIv,
                    (oldBottom - bottom - keyboardThreshold).toFloat()
                )
            } else if (oldBottom != 0 && bottom != 0 && bottom - oldBottom > keyboardThreshold) {
                //键盘已经收起
                val mAnimatorTranslateY = ObjectAnimator.ofFloat(
                    mLoginContentLl, "translationY", mLoginContentLl.translationY, 0F
                )
                // Starts from the current translationY rather than a stored value, so the content
                // returns to 0 however far it had moved.
                mAnimatorTranslateY.duration = 300
                mAnimatorTranslateY.interpolator = LinearInterpolator()
                mAnimatorTranslateY.start()
                // restore logo
                restoreScale(
                    mLogoIv,
                    (bottom - oldBottom - keyboardThreshold).toFloat()
                )
            }

        }

    }

    /**
     * Closes the keyboard and stores the phone number twice before navigating, so the values are
     * already saved by the time the main screen opens.
     */
    override fun showLoginSuccess(t: LoginInfo) {
        // DeviceUtils.hideSoftKeyboard is called with the password field before leaving the screen.
        DeviceUtils.hideSoftKeyboard(this, mPwdEt)
        //记住登录手机号码
        phoneRemain = mMobileEt.text.toString()
        //保存登录手机号
        phoneNumber = mMobileEt.text.toString()
        //保存登录用户信息
        UserPrefsUtil.saveLoginInfo(t)
        //处理登录成功后的动作
        ARouterUtil.navigate("/app/MainActivity")
        // Finishes this activity so that Back from the main screen does not return to the login
        // form.
        killMyself()
    }

    override fun showLoginError(t: HttpException) {
        // 500 and 502 both show the maintenance message, and every other status code is reported
        // as a wrong username or password.
        val content = when (t.code()) {
            500 -> "服务器正在维护，请稍后重试！"
            502 -> "服务器正在维护，请稍后重试！"
            else -> "用户名或密码错误，请重新填写！"
        }
        showMessage(content)
    }

    /**
     * raise and shrink the view
     * @param view to be raised and shrinked
     * @param distance shrinked distance
     */
    private fun raiseAndShrink(view: View, distance: Float) {
        // Pivot at the bottom centre: the logo shrinks toward its bottom edge and stays
        // horizontally centred while it rises.
        view.pivotY = view.height.toFloat()
        view.pivotX = (view.width / 2).toFloat()
        val animatorSet = AnimatorSet()
        val shrinkx = ObjectAnimator.ofFloat(view, "scaleX", 1f, scale)
        val shrinky = ObjectAnimator.ofFloat(view, "scaleY", 1f, scale)
        val translate = ObjectAnimator.ofFloat(view, "translationY", 0f, -distance)
        // Chaining translate with shrinkx, and shrinkx with shrinky, starts all three animators at
        // once under the 300 ms duration of the set.
        animatorSet.play(translate).with(shrinkx)
        animatorSet.play(shrinkx).with(shrinky)
        animatorSet.duration = 300
        animatorSet.start()
    }

    /**
     * restore scale and position of the view
     * @param view to be restore
     * @param rise the distance of resice
     */
    private fun restoreScale(view: View, rise: Float) {
        // Uses the same bottom-centre pivot, grows the logo from scale back to 1 and moves it from
        // its current offset to 0.
        view.pivotY = view.height.toFloat()
        view.pivotX = (view.width / 2).toFloat()
        val animatorSet = AnimatorSet()
        val expandx = ObjectAnimator.ofFloat(view, "scaleX", scale, 1f)
        val expandy = ObjectAnimator.ofFloat(view, "scaleY", scale, 1f)
        val translate = ObjectAnimator.ofFloat(view, "translationY", view.translationY, 0f)
        animatorSet.play(translate).with(expandx)
        animatorSet.play(expandx).with(expandy)
        animatorSet.duration = 300
        animatorSet.start()

    }

    override fun showLoading() {
        // Disabling the button while a request is in progress blocks a second submit until
        // hideLoading runs.
        mSubmitBtn.isEnabled = false
    }

    override fun hideLoading() {
        mSubmitBtn.isEnabled = true
    }

    override fun showMessage(message: String) {
        // Used for the error text from showLoginError.
        toast(message)
    }

    override fun launchActivity(intent: Intent) {}

    override fun killMyself() {
        finish()
    }

    //the scale of logo shrinked
    private val scale = 0.6f
}
