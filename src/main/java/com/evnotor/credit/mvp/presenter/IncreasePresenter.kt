/*
 * Loads two kinds of data for one screen and passes each result to the injected view. Related
 * customers are fetched as a page filtered by keyword, tags and labels, and only its first record
 * reaches the view. The business registration for a farm is fetched as a single object. Both
 * requests are subscribed through the commonsdk extensions with an ErrorHandleSubscriber built on
 * the injected RxErrorHandler, so mErrorHandler must be injected before either load method runs.
 */
package com.evnotor.credit.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.evnotor.commonsdk.ext.subscribeWithLifecycle
import com.evnotor.commonsdk.ext.subscribeWithLoading
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.commonsdk.http.entity.BusinessRegistration
import com.evnotor.credit.http.entity.CustomerRelatedView
import com.evnotor.credit.mvp.contract.IncreaseContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import java.io.EOFException
import javax.inject.Inject

@ActivityScope
class IncreasePresenter @Inject constructor(model: IncreaseContract.Model, rootView: IncreaseContract.View)
    : BasePresenter<IncreaseContract.Model, IncreaseContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager


    override fun onDestroy() {
        super.onDestroy()
    }

    fun loadRelatedCustomers(page: Int, pageSize: Int, keyword: String? = null, tags: List<String>? = null,
                             labels: List<String>? = null) {
        // keyword, tags and labels default to null and go to the model unchanged; this request
        // uses subscribeWithLifecycle, while loadBusinessRegistration uses subscribeWithLoading.
        mModel.loadIncreaseCustomerPage(page, pageSize, keyword, tags, labels)
                .subscribeWithLifecycle(mRootView, object : ErrorHandleSubscriber<BasePageResponse<CustomerRelatedView>>(mErrorHandler) {
                    override fun onNext(t: BasePageResponse<CustomerRelatedView>) {
                        // Only the first related customer is shown
                        if (t.data != null && t.data!!.size>0) {
                            mRootView.showIncreaseCustomer(t.data!![0])
                        }
                    }
                })
    }

    fun loadBusinessRegistration(farmId: String) {
        mModel.loadBusinessRegistration(farmId)
                .subscribeWithLoading(mRootView, object : ErrorHandleSubscriber<BusinessRegistration>(mErrorHandler) {
                    override fun onNext(t: BusinessRegistration) {
                        mRootView.showBusinessRegistration(t)
                    }

                    override fun onError(t: Throwable) {
                        // An empty response body means no registration exists
                        if (t is EOFException) {
                            mRootView.showBusinessRegistration(null);
                        } else {
                            super.onError(t)
                        }
                    }
                })
    }

}
