/*
 * Requests FarmCollect data for an address code and a category code, and loads a filtered page of
 * products for a farm, passing each result to the view. The FarmCollect request returns a raw
 * string that is parsed here with Gson, while the product page arrives already typed and is passed
 * on untouched. Every way of not producing a FarmCollect is reported to the view as null: an empty
 * input code, an empty or "null" body, or a parse exception. The view therefore has a single
 * no-data case.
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
import com.evnotor.commonsdk.http.entity.FarmCollect
import com.evnotor.commonsdk.http.entity.ProductBean
import com.evnotor.credit.mvp.contract.IndustryStatusContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class IndustryStatusPresenter @Inject constructor(model: IndustryStatusContract.Model, rootView: IndustryStatusContract.View)
    : BasePresenter<IndustryStatusContract.Model, IndustryStatusContract.View>(model, rootView) {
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

    fun getFarmCollect(addressCode: String, categoryCode: String) {
        // An empty code skips the model call entirely and reports no data at once, so no request
        // is ever made with a missing code.
        if(addressCode.isEmpty() || categoryCode.isEmpty()){
            mRootView.showFarmCollect(null)
            return
        }
        mModel.submitIndustryQuery(addressCode, categoryCode)
                .subscribeWithLoading(mRootView, object : ErrorHandleSubscriber<String>(mErrorHandler) {
                    override fun onNext(t: String) {
                        // The response is raw JSON; empty or "null" means no data
                        if(t.isNotEmpty() && t != "null"){
                            try {
                                val gson = Gson()
                                // The anonymous TypeToken supplies the target type; any exception
                                // from parsing is caught below, printed and turned into null, so
                                // it never reaches mErrorHandler.
                                val data: FarmCollect = gson.fromJson(t, object : TypeToken<FarmCollect>(){}.type)
                                mRootView.showFarmCollect(data)
                            } catch (e: Exception){
                                e.printStackTrace()
                                mRootView.showFarmCollect(null)
                            }

                        } else {
                            mRootView.showFarmCollect(null)
                        }
                    }
                })
    }

    fun loadProducts(farmId: String,
                     pageNum: Int, pageSize: Int,
                     keyword: String?,
                     typeId: Int, status: Int, orderType: Int
    ) {
        // All filters go to the model unchanged, and the whole page is handed to the view.
        // Failures use the default ErrorHandleSubscriber handling through mErrorHandler.
        mModel.loadIndustryProductPage(farmId, pageNum, pageSize, keyword, typeId, status, orderType)
                .subscribeWithLoading(mRootView, object : ErrorHandleSubscriber<BasePageResponse<ProductBean>>(mErrorHandler) {
                    override fun onNext(t: BasePageResponse<ProductBean>) {
                        mRootView.showIndustryProductPage(t)
                    }
                })

    }

}
