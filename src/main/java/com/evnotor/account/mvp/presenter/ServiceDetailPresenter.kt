/*
 * Drives the service detail screen: it submits an application map through the model and runs a
 * phone-call permission request. Submission reports the emitted Int to onSaveStatus and leaves
 * failures to mErrorHandler. PermissionUtil.callPhone is given a callback that closes the detail
 * when permission is granted. On refusal it shows one of two messages, depending on whether asking
 * again was also refused.
 */
package com.evnotor.account.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.PermissionUtil
import com.tbruyelle.rxpermissions2.RxPermissions
import com.evnotor.account.mvp.contract.ServiceDetailContract
import com.evnotor.commonsdk.ext.subscribeWithLoading
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class ServiceDetailPresenter @Inject constructor(model: ServiceDetailContract.Model, rootView: ServiceDetailContract.View)
    : BasePresenter<ServiceDetailContract.Model, ServiceDetailContract.View>(model, rootView){

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mRxPermissions: RxPermissions

    fun submitApplication(data: HashMap<String, Any>) {
        val observable = mModel.saveServiceDetail(data)
        val subscriber = object : ErrorHandleSubscriber<Int>(mErrorHandler) {
            override fun onNext(code: Int) {
                mRootView.onSaveStatus(code)
            }
            // This override only calls super, so on failure the view gets no onSaveStatus call.
            override fun onError(t: Throwable) {
                super.onError(t)
            }
        }
        observable.subscribeWithLoading(mRootView, subscriber)
    }

    /**
     * 申请权限
     */
    fun requestPermissions() {
        val callback = object : PermissionUtil.RequestPermission {
            override fun onRequestPermissionSuccess() {
                mRootView.closeDetail()
            }

            // The denied permissions list is not read; the message is fixed.
            override fun onRequestPermissionFailure(permissions: List<String>?) {
                mRootView.showMessage("拒绝相关权限，田园管家无法使用！")
            }

            override fun onRequestPermissionFailureWithAskNeverAgain(permissions: List<String>?) {
                mRootView.showMessage("拒绝相关权限，请在手机设置中打开权限后使用田园管家！")
            }
        }
        // mRxPermissions and mErrorHandler are lateinit injected fields, so this must run only
        // after injection has filled them, or access throws.
        PermissionUtil.callPhone(callback, mRxPermissions, mErrorHandler)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
