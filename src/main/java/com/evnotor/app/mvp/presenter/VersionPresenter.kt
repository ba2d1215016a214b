/*
 * Checks the server for an app update and asks for the permission needed to install it.
 * loadUpdateInfo shows only the first update record; if the list is null or empty the view is not
 * called, and failures go only to the injected RxErrorHandler. requestInstallPermission asks for
 * REQUEST_INSTALL_PACKAGES through PermissionUtil and RxPermissions and answers the view through
 * one of three callbacks.
 */
package com.evnotor.app.mvp.presenter

import android.Manifest
import android.app.Activity
import android.app.Application
import android.os.Build
import android.support.annotation.RequiresApi
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.PermissionUtil
import com.tbruyelle.rxpermissions2.RxPermissions
import com.evnotor.app.mvp.contract.VersionContract
import com.evnotor.commonsdk.ext.subscribeWithLoading
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.commonsdk.http.entity.UpdateInfo
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

/**
 * 版本升级
 */
@ActivityScope
class VersionPresenter
@Inject
constructor(
    model: VersionContract.Model,
    rootView: VersionContract.View
) : BasePresenter<VersionContract.Model, VersionContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler


    @Inject
    lateinit var mApplication: Application



    @Inject
    lateinit var mAppManager: AppManager


    fun loadUpdateInfo() {
        val observable = mModel.loadUpdateInfo()
        observable.subscribeWithLoading(mRootView, object : ErrorHandleSubscriber<BasePageResponse<UpdateInfo>>(mErrorHandler) {
            override fun onNext(t: BasePageResponse<UpdateInfo>) {
                val data = t.data
                if (data != null && data.isNotEmpty()) {
                    mRootView.showUpdateInfo(data[0])
                }
            }
        })
    }



    /**
     * 请求运行时的权限
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun requestInstallPermission(requestCode: Int, activity: Activity) {
        // On success, the caller's requestCode is passed back unchanged to onPermissionResult. A
        // refusal marked "never ask again" gets its own view call, while a plain refusal only
        // shows a message that the update cannot go on.
        val permission = object : PermissionUtil.RequestPermission {
            override fun onRequestPermissionFailureWithAskNeverAgain(strings: List<String>?) {
                mRootView.showInstallPermissionDenied()
            }

            override fun onRequestPermissionSuccess() {
                mRootView.onPermissionResult(requestCode)
            }

            override fun onRequestPermissionFailure(strings: List<String>?) {
                mRootView.showMessage("拒绝相关权限，更新无法进行！")
            }
        }
        // RxPermissions is built from the given activity on each call, so every request is tied to
        // the activity passed in.
        val rxPermissions = RxPermissions(activity)
        PermissionUtil.requestPermission(permission, rxPermissions, mErrorHandler, Manifest.permission.REQUEST_INSTALL_PACKAGES)
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
