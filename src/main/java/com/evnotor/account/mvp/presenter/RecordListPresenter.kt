/*
 * Drives the record list screen. loadRecords fetches one page through the model with
 * subscribeWithLifecycle and shows no loading indicator. If that load fails, the error handler
 * runs first and then the view resets its list. loadRecordCount sends a delete request. Only after
 * the model emits does it remove the given images from OSS and pass the view the emitted total and
 * the requested page.
 */
package com.evnotor.account.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.evnotor.account.http.entity.AccountRecord
import com.evnotor.account.mvp.contract.RecordListContract
import com.evnotor.commonsdk.ext.subscribeWithLifecycle
import com.evnotor.commonsdk.ext.subscribeWithLoading
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.commonsdk.utils.ApiHelperUtil
import com.evnotor.commonsdk.utils.OssUtil
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class RecordListPresenter @Inject constructor(model: RecordListContract.Model, rootView: RecordListContract.View)
    : BasePresenter<RecordListContract.Model, RecordListContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application

    fun loadRecords(
            pageNum: Int, pageSize: Int, searchKey: String? = null,
            effectiveTags: List<String>? = null, symbols: List<String>? = null) {
        val observable = mModel.fetchRecordPage(pageNum, pageSize, searchKey, effectiveTags, symbols)
        val subscriber = object : ErrorHandleSubscriber<BasePageResponse<AccountRecord>>(mErrorHandler) {
            override fun onNext(t: BasePageResponse<AccountRecord>) {
                mRootView.showRecordPage(t)
            }
            override fun onError(t: Throwable) {
                // super.onError must stay so mErrorHandler still sees the failure; resetList runs
                // after it.
                super.onError(t)
                mRootView.resetList()
            }
        }
        observable.subscribeWithLifecycle(mRootView, subscriber)
    }

    fun loadRecordCount(masterTableInfo: HashMap<String, String>, nexPage: Int, images: List<String>) {
        val observable = mModel.deleteRecords(masterTableInfo)
        val subscriber = object : ErrorHandleSubscriber<Int>(mErrorHandler) {
            // Images are deleted only here in onNext, so a failed deleteRecords leaves them in
            // OSS.
            override fun onNext(total: Int) {
                deleteImages(images)
                // total is the Int emitted by deleteRecords, and nexPage is passed through
                // untouched.
                mRootView.updatePage(total, nexPage)
            }
        }
        observable.subscribeWithLoading(mRootView, subscriber)
    }

    fun deleteImages(images: List<String>) {
        for (image in images) {
            // Each URL is stripped with stripUrlHost and deleted one at a time, with no result
            // gathered.
            OssUtil.deleteObjectSilently(ApiHelperUtil.stripUrlHost(image))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }


}
