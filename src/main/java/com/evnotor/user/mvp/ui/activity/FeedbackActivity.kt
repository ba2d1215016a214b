/*
 * Lets the user type feedback and, when the header's right button is tapped, posts it with a
 * timestamp through the AuthService Retrofit service taken from the app component. It has no
 * presenter: the activity builds and subscribes to the request itself and acts as its own loading
 * view through a LoadingDialog. initData must run before submitFeedback, because it sets
 * appComponent, which supplies both the service and the RxErrorHandler. Once a value arrives, the
 * activity shows a thank-you toast and finishes.
 */
package com.evnotor.user.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.jess.arms.mvp.IView
import com.jess.arms.utils.ArmsUtils
import com.evnotor.commonres.widgets.dialog.LoadingDialog
import com.evnotor.commonsdk.ext.setClickAction
import com.evnotor.commonsdk.ext.showDialog
import com.evnotor.commonsdk.ext.subscribeWithLoading
import com.evnotor.commonsdk.http.entity.FeedbackBean
import com.evnotor.commonsdk.http.service.AuthService
import com.evnotor.user.R
import kotlinx.android.synthetic.main.user_activity_feedback.*
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 意见反馈页
 */

@Route(path = "/user/FeedbackActivity")
class FeedbackActivity : BaseActivity<IPresenter>(), IView {

    /**
     * Created once per activity and reused by showLoading and hideLoading.
     */
    private val loadingDialog: LoadingDialog = LoadingDialog.newInstance()
    /**
     * Set in initData; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var appComponent: AppComponent

    override fun initView(savedInstanceState: Bundle?): Int {

        return R.layout.user_activity_feedback
    }

    override fun initData(savedInstanceState: Bundle?) {
        //获取appComponent
        appComponent = ArmsUtils.obtainAppComponentFromContext(this)
        //点击右侧按钮，校验输入后提交
        mFeedbackHb.getRightView().setClickAction {
            // Only non-empty text is sent; empty input shows a toast and no request is made.
            if (validateInput()) {
                submitFeedback()
            }
        }
    }

    /**
     * 检查当前输入的内容是否合法
     */
    private fun validateInput(): Boolean {
        val feedbackEt = mFeedbackEt.text
        var isValid = true
        // Only emptiness is checked, so text made only of spaces, such as "  ", passes.
        if (feedbackEt.isEmpty()) {
            val toast = Toast.makeText(this, "请先填写您的意见！", Toast.LENGTH_SHORT)
            toast.show()
            isValid = false
        }
        return isValid
    }

    /**
     * 提交输入内容到服务器进行处理
     */
    private fun submitFeedback() {
        //获取网络Repository
        val mRepository =
            appComponent.repositoryManager().obtainRetrofitService(AuthService::class.java)
        //参数
        val intime =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date())
        // The timestamp above comes from the device clock in the given pattern; it and this text
        // form the FeedbackBean.
        val content: String = mFeedbackEt.text.toString()

        // Errors go to the app-wide RxErrorHandler; only onNext leads to the thank-you toast.
        mRepository.submitFeedback(
            FeedbackBean(
                intime,
                content
            )
        )
            .subscribeWithLoading(this, object : ErrorHandleSubscriber<Any>(appComponent.rxErrorHandler()) {
                override fun onNext(t: Any) {
                    // The value must be a Number for the cast, but its value is never inspected:
                    // any number, 0 included, is treated as success.
                    handleSubmitResult((t as Number).toInt())
                }

                private fun handleSubmitResult(date: Int) {
                    val toast = Toast.makeText(this@FeedbackActivity, "感谢您宝贵的意见，管理员会及时回复！", Toast.LENGTH_SHORT)
                    toast.show()
                    // The page closes only after a value arrives; on error it stays open with the
                    // typed text intact.
                    killMyself()
                }
            })
    }

    override fun launchActivity(intent: Intent) {
    }

    override fun showLoading() {
        showDialog(loadingDialog)
    }

    override fun hideLoading() {
        loadingDialog.dismiss()
    }

    override fun showMessage(message: String) {

    }

    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    override fun killMyself() {
        finish()
    }
}
