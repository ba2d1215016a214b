/*
 * Implements order confirmation with two DisService calls: a detail fetch keyed by a list of pair
 * strings, and an update that sends a converted map under a where string.
 */
package com.evnotor.merchant.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evnotor.commonsdk.utils.ApiHelperUtil
import com.evnotor.merchant.http.DisService
import com.evnotor.merchant.mvp.contract.OrderConfirmContract
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class OrderConfirmModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), OrderConfirmContract.Model {

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    /**
     * Calls getPurchaseFormDetail, the same request that OrderDetailModel.requestOrderDetail
     * makes, and passes a null list through as null.
     */
    override fun requestOrderId(pairList: MutableList<String>?): Observable<String> {
        return mRepositoryManager.obtainRetrofitService(DisService::class.java).getPurchaseFormDetail(pairList)

    }

    /**
     * ApiHelperUtil.toRequestBody converts the map before the call to updatePurchaseDetail. where
     * goes in as that call's first argument, untouched.
     */
    override fun submitOrder(where: String, data: HashMap<String, Any>): Observable<Int> {
        val toRequestBody = ApiHelperUtil.toRequestBody(data)
        return mRepositoryManager.obtainRetrofitService(DisService::class.java).updatePurchaseDetail(where, toRequestBody)

    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
