/*
 * Loads paged credit data for a fragment and pushes each result to its view. Every method calls
 * one model loader, passing paging and optional filters that default to null. It then subscribes
 * an ErrorHandleSubscriber that casts the emitted value to the expected page or list type.
 * Provider orgs and level reviews pass the whole page through, customer related views keep only
 * the first item, and loan products use subscribeWithLifecycle rather than subscribeWithLoading.
 */
package com.evnotor.credit.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import com.evnotor.commonsdk.ext.subscribeWithLifecycle
import com.evnotor.commonsdk.ext.subscribeWithLoading
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.commonsdk.http.entity.ProviderOrg
import com.evnotor.credit.http.entity.CustomerRelatedView
import com.evnotor.credit.http.entity.LevelReview
import com.evnotor.credit.http.entity.LoanProduct
import com.evnotor.credit.mvp.contract.CreditContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class CreditPresenter @Inject constructor(model: CreditContract.Model, rootView: CreditContract.View) : BasePresenter<CreditContract.Model, CreditContract.View>(model, rootView) {
    @Inject lateinit var mErrorHandler: RxErrorHandler
    @Inject lateinit var mApplication: Application

    /**
     * Filters default to null, so loadProviderOrgs(1, 20) passes null name, code and type to the
     * model. On failure the shared handler runs first, then the view is asked to show its refresh
     * state.
     */
    fun loadProviderOrgs(page: Int, pageSize: Int, name: String? = null, code: String? = null, type: String? = null) {
        mModel.loadProviderOrgPage(page, pageSize, name, code, type)
            .subscribeWithLoading(mRootView, object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(o: Any) {
                    handleProviderOrgs(o as BasePageResponse<ProviderOrg>)
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView.showCreditRefresh()
                }

                private fun handleProviderOrgs(t: BasePageResponse<ProviderOrg>) {
                    mRootView.showProviderOrgPage(t)
                }
            })
    }

    fun loadRelatedViews(page: Int, pageSize: Int, name: String? = null, ids: List<String>? = null, types: List<String>? = null){
        mModel.loadCustomerRelatedPage(page, pageSize, name, ids, types)
            .subscribeWithLoading(mRootView, object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(o: Any) {
                    handleRelatedViews(o as BasePageResponse<CustomerRelatedView>)
                }

                private fun handleRelatedViews(t: BasePageResponse<CustomerRelatedView>) {
                    // Only element 0 of the page is shown. A null or empty data list makes no view
                    // call at all, so the view keeps whatever it showed before.
                    if(t.data != null && t.data!!.size > 0)
                        mRootView.showCustomerRelated(t.data!![0])
                }
            })
    }

    /**
     * Follows the same flow as loadProviderOrgs but has no onError override, so failures reach
     * only the shared handler.
     */
    fun loadLevelReviews(page: Int, pageSize: Int, name: String? = null, ids: List<String>? = null, types: List<String>? = null){
        mModel.loadLevelReviewPage(page, pageSize, name, ids, types)
            .subscribeWithLoading(mRootView, object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(o: Any) {
                    handleLevelReviews(o as BasePageResponse<LevelReview>)
                }

                private fun handleLevelReviews(t: BasePageResponse<LevelReview>) {
                    mRootView.showLevelReviewPage(t)
                }
            })
    }

    /**
     * Passes the optional list to the model unchanged and expects a plain List of LoanProduct
     * rather than a page wrapper.
     */
    fun loadLoanProducts(list: List<String>? = null){
        mModel.loadLoanProducts(list)
            .subscribeWithLifecycle(mRootView, object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(o: Any) {
                    handleLoanProducts(o as List<LoanProduct>)
                }

                private fun handleLoanProducts(t: List<LoanProduct>) {
                    mRootView.showLoanProducts(t)
                }
            })
    }
}
