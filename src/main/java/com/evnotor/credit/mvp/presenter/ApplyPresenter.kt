/*
 * Drives the loan application screen: each public method asks ApplyContract.Model for one piece of
 * data, subscribes to the returned stream, and hands the result to one ApplyContract.View method
 * after casting it from Any. Farm info, organisation classes, submit and draft calls use
 * subscribeWithLoading, while the bank list and loan product list use subscribeWithLifecycle.
 * Every subscriber is built from the injected mErrorHandler, so injection must finish before any
 * method is called. The presenter keeps no state between calls; each request stands alone.
 */
package com.evnotor.credit.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.evnotor.commonsdk.ext.subscribeWithLifecycle
import com.evnotor.commonsdk.ext.subscribeWithLoading
import com.evnotor.commonsdk.http.entity.FarmInfo
import com.evnotor.commonsdk.http.entity.OrgClass
import com.evnotor.credit.http.entity.BankEnum
import com.evnotor.credit.http.entity.LoanProduct
import com.evnotor.credit.mvp.contract.ApplyContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class ApplyPresenter @Inject
constructor(model: ApplyContract.Model, rootView: ApplyContract.View)
    : BasePresenter<ApplyContract.Model, ApplyContract.View>(model, rootView) {
    // Passed to every ErrorHandleSubscriber below; as a lateinit field, calling any load or submit
    // method before Dagger injects it throws UninitializedPropertyAccessException.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application


    /**
     * 加载农场信息
     * @param farmId 农场ID
     */
    fun loadFarmInfo(farmId: String) {
        // A result that is not a FarmInfo makes the cast in handleFarmInfo throw.
        mModel.loadFarmInfo(farmId)
                .subscribeWithLoading(mRootView, object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        handleFarmInfo(t)
                    }

                    private fun handleFarmInfo(t: Any) {
                        mRootView.showFarmInfo(t as FarmInfo)
                    }

                    // Overriding onError without calling super means ErrorHandleSubscriber never
                    // hands the error to mErrorHandler; the view only gets showApplyEmpty.
                    override fun onError(t: Throwable) {
                        mRootView.showApplyEmpty()
                    }
                })
    }

    /**
     * 加载机构分类列表
     * @param kind 类型
     */
    fun loadOrgClasses(kind: Int) {
        mModel.loadOrgClasses(kind)
                .subscribeWithLoading(mRootView, object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        handleOrgClasses(t)
                    }

                    private fun handleOrgClasses(t: Any) {

                        // The cast only checks that t is a MutableList; the OrgClass element type
                        // is erased at runtime, so a list of other objects passes here and fails
                        // later where elements are used as OrgClass.
                        mRootView.showOrgClasses(t as MutableList<OrgClass>)
                    }

                    // Any failure here, including the cast below, reaches this handler and calls
                    // showOrgClassesFailed without passing through RxErrorHandler.
                    override fun onError(t: Throwable) {
                        mRootView.showOrgClassesFailed()
                    }
                })
    }

    /**
     * 加载银行列表
     * @param products 贷款产品列表
     */
    fun loadBankEnums(products: List<String>? = null) {
        // products defaults to null and reaches the model unchanged; with no onError override,
        // failures go through ErrorHandleSubscriber to mErrorHandler and the view gets no
        // callback.
        mModel.loadBankList(products)
                .subscribeWithLifecycle(mRootView, object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        handleBankEnums(t)
                    }

                    private fun handleBankEnums(t: Any) {
                        mRootView.showBankList(t as MutableList<BankEnum>)
                    }
                })
    }

    /**
     * 加载贷款类型
     * @param banks 银行列表
     */
    fun loadLoanProducts(banks: List<String>? = null) {
        // Mirrors loadBankEnums with the roles swapped: a bank filter goes in and a loan product
        // list comes out, with the same erased element type in the cast.
        mModel.loadLoanProducts(banks)
                .subscribeWithLifecycle(mRootView, object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        handleLoanProducts(t)
                    }

                    private fun handleLoanProducts(t: Any) {
                        mRootView.showLoanProducts(t as MutableList<LoanProduct>)
                    }

                })
    }

    /**
     * 贷款申请提交
     * @param data 申请数据
     */
    fun submitApply(data: HashMap<String, Any>) {
        // Errors are left to mErrorHandler; only a successful result reaches the view, and a
        // non-String result throws in the cast.
        mModel.submitApply(data)
                .subscribeWithLoading(mRootView, object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        handleSubmitResult(t)
                    }

                    private fun handleSubmitResult(t: Any) {
                        // The updated application's result goes to showApplyUpdated.
                        mRootView.showApplyUpdated(t as String)
                    }
                })
    }

    /**
     * 保存草稿
     */
    fun saveApply(data: java.util.HashMap<String, Any>) {
        // java.util.HashMap is the type that Kotlin's HashMap alias names, so the same map can be
        // passed to submitApply or saveApply.
        mModel.submitApplyDraft(data)
                .subscribeWithLoading(mRootView, object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        handleSaveResult(t)
                    }

                    private fun handleSaveResult(t: Any) {
                        // The added application's result goes to showApplyAdded, unlike
                        // submitApply.
                        mRootView.showApplyAdded(t as String)
                    }
                })
    }
}
