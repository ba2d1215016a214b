/*
 * Loads policy capital records page by page with optional keyword, insurance type and region
 * filters, and requests a single record by id. Each call subscribes through subscribeWithLoading
 * with the view and an ErrorHandleSubscriber built on the injected RxErrorHandler. Nothing is
 * stored between calls.
 */
package com.evnotor.credit.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.evnotor.commonsdk.ext.subscribeWithLoading
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.credit.http.entity.PolicyCapital
import com.evnotor.credit.mvp.contract.PolicyCapitalContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class PolicyCapitalPresenter @Inject constructor(model: PolicyCapitalContract.Model, rootView: PolicyCapitalContract.View)
    : BasePresenter<PolicyCapitalContract.Model, PolicyCapitalContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * The three filters default to null and are forwarded unchanged, so callers can page without
     * filtering.
     */
    fun loadPolicyCapitalPage(page: Int, pageSize: Int, keywords: String? = null, insuranceType: List<String>? = null, region: List<String>? = null) {
        mModel.loadPolicyCapitalPage(page, pageSize, keywords, insuranceType, region)
            .subscribeWithLoading(mRootView, object : ErrorHandleSubscriber<BasePageResponse<PolicyCapital>>(mErrorHandler) {
                override fun onNext(t: BasePageResponse<PolicyCapital>) {
                    mRootView.showPolicyCapitalPage(t)
                }
                // Because super is not called, the inherited error handling is skipped, and a
                // failed page load only triggers showCapitalRefresh.
                override fun onError(t: Throwable) {
                    mRootView.showCapitalRefresh()
                }
            })
    }

    fun loadPolicyCapitalDetail(id: String) {
        mModel.loadPolicyCapitalDetail(id)
            .subscribeWithLoading(mRootView, object : ErrorHandleSubscriber<String>(mErrorHandler) {
                override fun onNext(t: String) {
                    mRootView.showCapitalEmpty()
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
