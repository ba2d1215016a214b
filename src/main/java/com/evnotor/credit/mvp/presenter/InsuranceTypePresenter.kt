/*
 * Serves insurance types in two ways: as pages through loadInsuranceTypePage, and as a filtered
 * option list. The option list arrives as raw JSON text and is parsed here with Gson. Both
 * requests go through subscribeWithLoading with the view and an ErrorHandleSubscriber built on the
 * injected RxErrorHandler. Every string the option request delivers leads to a showInsuranceTypes
 * call. Blank, "null" or unparseable text produces an empty list.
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
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.credit.http.entity.InsuranceType
import com.evnotor.credit.mvp.contract.InsuranceTypeContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class InsuranceTypePresenter @Inject constructor(model: InsuranceTypeContract.Model, rootView: InsuranceTypeContract.View)
    : BasePresenter<InsuranceTypeContract.Model, InsuranceTypeContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    fun loadInsuranceTypePage(page: Int, pageSize: Int, status: List<String>? = null, name: List<String>? = null) {
        mModel.loadInsuranceTypePage(page, pageSize, status, name)
            .subscribeWithLoading(mRootView, object : ErrorHandleSubscriber<BasePageResponse<InsuranceType>>(mErrorHandler) {
                override fun onNext(t: BasePageResponse<InsuranceType>) {
                    mRootView.showInsuranceTypePage(t)
                }
                // This does not call super, so the inherited error handling is skipped and the
                // view only receives showTypeRefresh.
                override fun onError(t: Throwable) {
                    mRootView.showTypeRefresh()
                }

            })

    }

    /**
     * The model returns the body as a String rather than typed objects, so decoding and its
     * failure cases are handled in onNext below.
     */
    fun getInsuranceType(category: List<String>?, insurer: List<String>?, name: String?) {
        mModel.loadInsuranceTypeOptions(category, insurer, name)
            .subscribeWithLoading(mRootView, object : ErrorHandleSubscriber<String>(mErrorHandler) {
                override fun onNext(t: String) {
                    // An empty body or the literal text "null" skips Gson and yields an empty
                    // list; for example, "null" shows zero types without any parse.
                    if (t.isNotEmpty() && t != "null") {
                        try {
                            // The anonymous TypeToken subclass keeps the generic
                            // List<InsuranceType> type at runtime, so Gson builds InsuranceType
                            // elements rather than generic maps.
                            val type = object : TypeToken<List<InsuranceType>?>() {}.type
                            val data = Gson().fromJson<List<InsuranceType>>(t, type)
                            mRootView.showInsuranceTypes(data)
                        }
                        catch (e: Exception) {
                            e.printStackTrace()
                            mRootView.showInsuranceTypes(arrayListOf())
                        }
                    }
                    else {
                        mRootView.showInsuranceTypes(arrayListOf())
                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
