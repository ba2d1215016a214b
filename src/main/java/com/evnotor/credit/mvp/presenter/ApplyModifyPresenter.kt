/*
 * Backs a view that edits an application: it loads a farm's details, the bank list and the loan
 * products, and sends either a modification or a draft. Each method asks the model for an
 * Observable and subscribes through a commonsdk extension bound to mRootView. The subscriber is an
 * ErrorHandleSubscriber whose onNext hands the result to one view method. The two lookup lists use
 * subscribeWithLifecycle, while the farm, save and update calls use subscribeWithLoading. Only
 * loadFarmInfo replaces the default error path.
 */
package com.evnotor.credit.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.evnotor.commonsdk.ext.subscribeWithLifecycle
import com.evnotor.commonsdk.ext.subscribeWithLoading
import com.evnotor.commonsdk.http.entity.FarmInfo
import com.evnotor.credit.http.entity.BankEnum
import com.evnotor.credit.http.entity.LoanProduct
import com.evnotor.credit.mvp.contract.ApplyModifyContract
import io.reactivex.Observable
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class ApplyModifyPresenter @Inject constructor(model: ApplyModifyContract.Model, rootView: ApplyModifyContract.View) : BasePresenter<ApplyModifyContract.Model, ApplyModifyContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    fun loadFarmInfo(farmId: String) {
        val observable: Observable<FarmInfo> = mModel.loadFarmInfo(farmId)
        observable.subscribeWithLoading(mRootView, object : ErrorHandleSubscriber<FarmInfo>(mErrorHandler) {
            override fun onNext(farm: FarmInfo) {
                mRootView.showFarmInfo(farm)
            }

            // Overriding onError means the default ErrorHandleSubscriber handling (mErrorHandler)
            // is not invoked for this request. The view gets showFarmInfoFailed instead.
            override fun onError(t: Throwable) {
                mRootView.showFarmInfoFailed()
            }
        })
    }

    /**
     * A call with no argument passes null to loadBankList. How null is treated is up to the model.
     */
    fun loadBankEnums(orgClassIds: List<String>? = null) {
        val observable: Observable<List<BankEnum>> = mModel.loadBankList(orgClassIds)
        // subscribeWithLifecycle is used here rather than subscribeWithLoading, so fetching the bank list
        // shows no loading indicator. Failures still go to mErrorHandler.
        observable.subscribeWithLifecycle(mRootView, object : ErrorHandleSubscriber<List<BankEnum>>(mErrorHandler) {
            override fun onNext(bankList: List<BankEnum>) {
                mRootView.showBankList(bankList)
            }
        })
    }

    /**
     * Follows the same pattern as loadBankEnums: orgClassIds defaults to null, no loading
     * indicator is shown, errors go to mErrorHandler, and the whole list goes to showLoanProducts.
     */
    fun loadLoanProducts(orgClassIds: List<String>? = null) {
        val observable: Observable<List<LoanProduct>> = mModel.loadLoanProducts(orgClassIds)
        observable.subscribeWithLifecycle(mRootView, object : ErrorHandleSubscriber<List<LoanProduct>>(mErrorHandler) {
            override fun onNext(loanProducts: List<LoanProduct>) {
                mRootView.showLoanProducts(loanProducts)
            }
        })
    }

    /**
     * Sends data through the model's submitModify and hands the returned String to
     * showApplyUpdated. The map is passed on unchanged.
     */
    fun saveApplication(data: HashMap<String, Any>) {
        val observable: Observable<String> = mModel.submitModify(data)
        observable.subscribeWithLoading(mRootView, object : ErrorHandleSubscriber<String>(mErrorHandler) {
            override fun onNext(bizNumber: String) {
                mRootView.showApplyUpdated(bizNumber)
            }
        })
    }

    /**
     * Uses submitApplyDraft instead of submitModify. It differs from saveApplication only in which
     * model call it makes and which view callback receives the result.
     */
    fun updateApplication(data: HashMap<String, Any>) {
        val observable: Observable<String> = mModel.submitApplyDraft(data)
        observable.subscribeWithLoading(mRootView, object : ErrorHandleSubscriber<String>(mErrorHandler) {
            // The String from submitApplyDraft is shown through showApplyAdded unchanged. On
            // error nothing is shown beyond what mErrorHandler does.
            override fun onNext(bizNumber: String) {
                mRootView.showApplyAdded(bizNumber)
            }
        })
    }

    /**
     * Adds nothing beyond BasePresenter.onDestroy.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
