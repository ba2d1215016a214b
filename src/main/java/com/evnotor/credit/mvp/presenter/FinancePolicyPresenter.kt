/*
 * Loads a page of finance policies and hands it to the view. loadPolicies forwards its paging and
 * filter arguments to the model and subscribes through subscribeWithLoading, casting the emitted
 * value to a BasePageResponse of FinancePolicy.
 */
package com.evnotor.credit.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.evnotor.commonsdk.ext.subscribeWithLoading
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.credit.http.entity.FinancePolicy
import com.evnotor.credit.mvp.contract.FinancePolicyContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class FinancePolicyPresenter @Inject constructor(model: FinancePolicyContract.Model, rootView: FinancePolicyContract.View) : BasePresenter<FinancePolicyContract.Model, FinancePolicyContract.View>(model, rootView) {
    /**
     * Injected after construction and given to the subscriber in loadPolicies.
     */
    @Inject lateinit var mErrorHandler: RxErrorHandler
    @Inject lateinit var mApplication: Application
    @Inject lateinit var mImageLoader: ImageLoader
    @Inject lateinit var mAppManager: AppManager

    /**
     * Filters default to null, and the page response reaches showFinancePolicyPage unchanged.
     */
    fun loadPolicies(page: Int, pageSize: Int, name: String? = null, ids: List<String>? = null, types: List<String>? = null){
        mModel.loadFinancePolicyPage(page, pageSize, name, ids, types)
            .subscribeWithLoading(mRootView, object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(o: Any) {
                    handlePolicies(o as BasePageResponse<FinancePolicy>)
                }

                // On failure the view is only asked to show its policy refresh state, because this
                // override does not call super.
                override fun onError(t: Throwable) {
                    mRootView.showPolicyRefresh()
                }

                private fun handlePolicies(t: BasePageResponse<FinancePolicy>) {
                    mRootView.showFinancePolicyPage(t)
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
