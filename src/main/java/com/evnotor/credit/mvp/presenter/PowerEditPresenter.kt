/*
 * Sends power-record edits to the model and passes the server's reply text to the view. Each
 * method hands the caller's map straight to a model call and subscribes through
 * subscribeWithLifecycle with mRootView. Only onNext is overridden, so stream errors stay with
 * ErrorHandleSubscriber, which hands them to mErrorHandler.
 */
package com.evnotor.credit.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.evnotor.commonsdk.ext.subscribeWithLifecycle
import com.evnotor.credit.mvp.contract.PowerEditContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class PowerEditPresenter @Inject constructor(model: PowerEditContract.Model, rootView: PowerEditContract.View)
    : BasePresenter<PowerEditContract.Model, PowerEditContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * The map goes to submitPowerInfo as is, and the reply string reaches showErrorMessage without
     * parsing.
     */
    fun submitEdit(data: HashMap<String, Any>) {
        mModel.submitPowerInfo(data)
                .subscribeWithLifecycle(mRootView, object : ErrorHandleSubscriber<String>(mErrorHandler) {
                    override fun onNext(t: String) {
                        mRootView.showErrorMessage(t)
                    }
                })
    }

    /**
     * credit_ele_table_id selects the existing table that submitPowerEdit changes; the reply goes
     * to showWarningMessage instead of showErrorMessage.
     */
    fun submitEleTableEdit(credit_ele_table_id: String, data: HashMap<String, Any>) {
        mModel.submitPowerEdit(credit_ele_table_id, data)
                .subscribeWithLifecycle(mRootView, object : ErrorHandleSubscriber<String>(mErrorHandler) {
                    override fun onNext(t: String) {
                        mRootView.showWarningMessage(t)
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
