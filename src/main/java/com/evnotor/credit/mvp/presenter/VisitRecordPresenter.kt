/*
 * Fetches a page of visit records, optionally filtered by keyword and by lists of start and end
 * dates, and passes the page to showVisitRecordPage. The request is subscribed with
 * subscribeWithLifecycle against the view, and a failure only triggers showVisitRefresh.
 */
package com.evnotor.credit.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.evnotor.commonsdk.ext.subscribeWithLifecycle
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.credit.http.entity.VisitRecord
import com.evnotor.credit.mvp.contract.VisitRecordContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

/**
 * 访问记录
 */
@ActivityScope
class VisitRecordPresenter @Inject
internal constructor(model: VisitRecordContract.Model, rootView: VisitRecordContract.View) : BasePresenter<VisitRecordContract.Model, VisitRecordContract.View>(model, rootView) {

    @Inject
    lateinit internal var mErrorHandler: RxErrorHandler
    @Inject
    lateinit internal var mApplication: Application

    /**
     * 获取访问记录
     */
    fun loadVisitRecords(page: Int, pageSize: Int, keyword: String? = null, startDates: List<String>? = null, endDates: List<String>? = null) {
        // The Observable from the model is subscribed in the same expression, so each call starts
        // a new request, and null filters are forwarded as they are.
        mModel.loadVisitRecordPage(page, pageSize, keyword, startDates, endDates).subscribeWithLifecycle(mRootView, object : ErrorHandleSubscriber<BasePageResponse<VisitRecord>>(mErrorHandler) {

            override fun onNext(t: BasePageResponse<VisitRecord>) {
                onVisitRecordsLoaded(t)
            }

            private fun onVisitRecordsLoaded(t: BasePageResponse<VisitRecord>) {
                mRootView.showVisitRecordPage(t)
            }

            // super.onError is not called here, so mErrorHandler is not handed the failure and
            // only the view's refresh state is reset.
            override fun onError(t: Throwable) {
                mRootView.showVisitRefresh()
            }

        })
    }
}
