/*
 * Fetches a single market for a farm and pages through that market's products. Market info comes
 * back as JSON text, which is decoded into a list of MarketBean; only the first entry is shown.
 * Products arrive as a typed BasePageResponse and are passed straight to the view. A null farm id
 * goes directly to showMarketInfo(null) without a request, and each decoding failure path also
 * ends in showMarketInfo(null), so the view must accept a null market.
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
import com.evnotor.commonsdk.http.entity.ProductBean
import com.evnotor.credit.http.entity.MarketBean
import com.evnotor.credit.mvp.contract.MarketContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class MarketPresenter @Inject constructor(model: MarketContract.Model, rootView: MarketContract.View)
    : BasePresenter<MarketContract.Model, MarketContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    fun getMarket(farmId: String?) {
        if (farmId == null) {
            mRootView.showMarketInfo(null)
        }
        else {
            mModel.loadMarketInfo(farmId)
                .subscribeWithLoading(mRootView, object : ErrorHandleSubscriber<String>(mErrorHandler) {
                    override fun onNext(t: String) {
                        // Blank text and the literal "null" skip parsing and report no market.
                        if (t.isNotEmpty() && t != "null") {
                            try {
                                val type = object : TypeToken<List<MarketBean>?>() {}.type
                                val data = Gson().fromJson<List<MarketBean>>(t, type)
                                // Only the first element is used. For example, "[]" parses to an
                                // empty list and shows null, while a two-element array shows just
                                // the first bean.
                                if (data.isNotEmpty()) {
                                    mRootView.showMarketInfo(data.get(0))
                                }
                                else {
                                    mRootView.showMarketInfo(null)
                                }
                            }
                            catch (e: Exception) {
                                e.printStackTrace()
                                mRootView.showMarketInfo(null)
                            }
                        }
                        else {
                            mRootView.showMarketInfo(null)
                        }
                    }
                })
        }
    }

    /**
     * All sort and filter arguments are forwarded to the model unchanged. Failures fall to the
     * inherited onError because it is not overridden.
     */
    fun loadMarketProductPage(farmId: String, page: Int, pageSize: Int, keyword: String?, category: Int, sleSort: Int, order: Int) {
        mModel.loadMarketProductPage(farmId, page, pageSize, keyword, category, sleSort, order)
            .subscribeWithLoading(mRootView, object : ErrorHandleSubscriber<BasePageResponse<ProductBean>>(mErrorHandler) {
                override fun onNext(t: BasePageResponse<ProductBean>) {
                    mRootView.showMarketProductPage(t)
                }

            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
