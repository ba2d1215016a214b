/*
 * Sends labor-authorization data to the model and relays each reply to the view. Every public
 * method starts one model request and subscribes an anonymous ErrorHandleSubscriber through
 * subscribeWithLoading, which casts the emitted value to String. Save and update replies go to the
 * view as messages, while getEmp parses a JSON array and shows only its first record.
 */
package com.evnotor.credit.mvp.presenter

import android.app.Application
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.evnotor.commonsdk.ext.subscribeWithLoading
import com.evnotor.credit.http.entity.CustomerEmp
import com.evnotor.credit.mvp.contract.AuthLaborContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import java.util.HashMap
import javax.inject.Inject

@ActivityScope
class AuthLaborPresenter @Inject constructor(model: AuthLaborContract.Model, rootView: AuthLaborContract.View) : BasePresenter<AuthLaborContract.Model, AuthLaborContract.View>(model, rootView) {
    /**
     * Field-injected after construction, so it cannot be used in the constructor; every subscriber
     * in this class is built with it.
     */
    @Inject lateinit var mErrorHandler: RxErrorHandler
    @Inject lateinit var mApplication: Application
    @Inject lateinit var mImageLoader: ImageLoader
    @Inject lateinit var mAppManager: AppManager

    /**
     * The reply must be a String; it is shown unchanged through showErrorMessage, and any other
     * emitted type fails the cast in onNext.
     */
    fun saveLabor(data: HashMap<String, Any>) {
        mModel.submitLaborAuth(data)
            .subscribeWithLoading(mRootView, object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(o: Any) {
                    handleSaveResult(o as String)
                }

                private fun handleSaveResult(t: String) {
                    mRootView.showErrorMessage(t)
                }
            })
    }

    fun getEmp(ids: List<String>?, types: List<String>?){
        mModel.loadLaborRecords(ids, types)
            .subscribeWithLoading(mRootView, object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(o: Any) {
                    handleEmpResult(o as String)
                }

                private fun handleEmpResult(t: String) {
                    // Gson returns null rather than a list for an empty or literal "null" body, so
                    // both cases skip parsing and clear the view with null.
                    if(t.isNotEmpty() && t != "null"){
                        try {
                            val data : List<CustomerEmp> = Gson().fromJson(
                                t,
                                object : TypeToken<List<CustomerEmp>>() {}.type
                            );
                            // Only the first record is used: a two-element array shows element 0,
                            // and "[]" shows null.
                            if(data.size > 0){
                                mRootView.showLaborInfo(data[0])
                            }else{
                                mRootView.showLaborInfo(null)
                            }
                        }catch (e: Exception){
                            // Malformed JSON lands here and is treated like an empty result.
                            e.printStackTrace()
                            mRootView.showLaborInfo(null)
                        }
                    }else{
                        mRootView.showLaborInfo(null)
                    }
                }

                // The refresh callback runs before the shared error handling in super.
                override fun onError(t: Throwable) {
                    mRootView.showLaborRefresh()
                    super.onError(t)

                }
            })
    }

    /**
     * Works like saveLabor but calls submitLaborQuery for an existing record id, and the reply
     * goes to showWarningMessage.
     */
    fun updateLabor(datum_customer_emp_id: String, data: HashMap<String, Any>) {
        mModel.submitLaborQuery(datum_customer_emp_id, data)
            .subscribeWithLoading(mRootView, object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(o: Any) {
                    handleUpdateResult(o as String)
                }

                private fun handleUpdateResult(t: String) {
                    mRootView.showWarningMessage(t)
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
