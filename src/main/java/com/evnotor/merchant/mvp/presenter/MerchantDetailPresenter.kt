/*
 * Drives a merchant detail screen. Each load method asks the model for one paged list or a count,
 * then routes the result to a matching view callback. Every request goes through
 * subscribeWithLoading with an ErrorHandleSubscriber built on the injected mErrorHandler, so
 * injection must finish before any load call. Failure handling differs by method: plans hide the
 * loader, upstream purchases finish load-more, and merchants show the error view. A separate
 * permission check runs through PermissionUtil with the injected RxPermissions.
 */
package com.evnotor.merchant.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.PermissionUtil
import com.tbruyelle.rxpermissions2.RxPermissions
import com.evnotor.commonsdk.ext.subscribeWithLoading
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.merchant.http.entity.MerchantInfo
import com.evnotor.merchant.http.entity.PurchasePlan
import com.evnotor.merchant.http.entity.SpPurchase
import com.evnotor.merchant.mvp.contract.MerchantDetailContract
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class MerchantDetailPresenter @Inject constructor(model: MerchantDetailContract.Model, rootView: MerchantDetailContract.View)
    : BasePresenter<MerchantDetailContract.Model, MerchantDetailContract.View>(model, rootView) {
    /**
     * Passed to every ErrorHandleSubscriber below and to the permission request; as a lateinit
     * field, reading it before injection throws.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    /**
     * Used only by requestPermissions, which hands it to PermissionUtil.callPhone.
     */
    @Inject
    lateinit var mRxPermissions: RxPermissions

    /**
     * 获取项目列表
     */
    fun loadPurchasePlans(page: Int, pageSize: Int, keyword: String? = null, keys: List<String>? = null, values: List<String>? = null) {
        // keys and values are copied into mutable lists because the model takes MutableList; a
        // null filter stays null rather than becoming an empty list.
        mModel.requestPurchasePlans(page, pageSize, keyword, keys?.toMutableList(), values?.toMutableList())
                .subscribeWithLoading(mRootView, object : ErrorHandleSubscriber<BasePageResponse<PurchasePlan>>(mErrorHandler) {
                    // super.onError is not called, so this override alone decides what happens on
                    // failure, without mErrorHandler's default handling.
                    override fun onError(t: Throwable) {
                        mRootView.hideLoading()
                    }

                    override fun onNext(t: BasePageResponse<PurchasePlan>) {
                        mRootView.showPurchasePlans(t)
                    }
                })
    }

    /**
     * 获取采购单数量
     */
    fun loadPurchaseCount(data: HashMap<String, Any>) {
        // The count comes from submitPurchase. A positive result picks the tab, so a result of 3
        // calls selectTab(3), while 0 or any negative value only ends the refresh.
        mModel.submitPurchase(data)
                .subscribeWithLoading(mRootView, object : ErrorHandleSubscriber<Int>(mErrorHandler) {
                    override fun onNext(t: Int) {
                        if (t > 0) {
                            mRootView.selectTab(t)
                        } else {
                            mRootView.finishRefresh()
                        }
                    }
                })
    }

    /**
     * 获取上家采购单
     */
    fun loadSpPurchases(page: Int, pageSize: Int, keyword: String? = null, keys: List<String>? = null, values: List<String>? = null) {
        mModel.requestSpPurchases(page, pageSize, keyword, keys?.toMutableList(), values?.toMutableList())
                .subscribeWithLoading(mRootView, object : ErrorHandleSubscriber<BasePageResponse<SpPurchase>>(mErrorHandler) {
                    override fun onError(t: Throwable) {
                        // A failure only closes the load-more state, and the view gets no other
                        // callback.
                        mRootView.finishLoadMore()
                    }

                    override fun onNext(t: BasePageResponse<SpPurchase>) {
                        mRootView.showSpPurchases(t)
                    }
                })
    }

    /**
     * 获取合作商家
     */
    fun loadMerchantInfos(page: Int, pageSize: Int, keyword: String? = null, keys: List<String>? = null, values: List<String>? = null) {
        mModel.requestMerchants(page, pageSize, keyword, keys?.toMutableList(), values?.toMutableList())
                .subscribeWithLoading(mRootView, object : ErrorHandleSubscriber<BasePageResponse<MerchantInfo>>(mErrorHandler) {
                    override fun onError(t: Throwable) {
                        // A merchant load failure switches the view to its error state instead of
                        // just hiding the loader.
                        mRootView.showError()
                    }

                    override fun onNext(t: BasePageResponse<MerchantInfo>) {
                        mRootView.showMerchants(t)
                    }
                })
    }

    // permission

    /**
     * 权限检查
     */
    fun requestPermissions() {
        // Both failure callbacks show error text; success shows the empty view.
        PermissionUtil.callPhone(object : PermissionUtil.RequestPermission {
            // Runs when the user denied the permission and chose never to be asked again, so the
            // message points to the phone's settings.
            override fun onRequestPermissionFailureWithAskNeverAgain(permissions: MutableList<String>?) {
                mRootView.showMessage("拒绝相关权限，请在手机设置中打开权限后使用丰收助手！")
            }

            override fun onRequestPermissionSuccess() {
                mRootView.showEmpty()
            }

            override fun onRequestPermissionFailure(permissions: MutableList<String>?) {
                mRootView.showMessage("拒绝相关权限，丰收助手无法使用！")
            }
        }, mRxPermissions, mErrorHandler)
    }

    /**
     * Only defers to BasePresenter; no extra cleanup happens here.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
