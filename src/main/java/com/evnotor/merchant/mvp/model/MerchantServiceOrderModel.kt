/*
 * Implements the fragment-scoped purchase-form page request by forwarding straight to
 * DisService.listPurchaseForms. OrderListModel makes the same call from activity scope.
 */
package com.evnotor.merchant.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.merchant.http.DisService
import com.evnotor.merchant.http.entity.PurchaseForm
import com.evnotor.merchant.mvp.contract.MerchantServiceOrderContract
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class MerchantServiceOrderModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MerchantServiceOrderContract.Model {

    /**
     * Injected as a field after construction, so it cannot be used until injection has completed.
     */
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    /**
     * Null query text or null filter lists pass through as null. The Observable is returned
     * without subscribing or scheduling, so the caller decides the threading.
     */
    override fun requestPurchaseForms(pageNum: Int, pageSize: Int, queryData: String?, stateList: MutableList<String>?, managerList: MutableList<String>?): Observable<BasePageResponse<PurchaseForm>> {
        return mRepositoryManager.obtainRetrofitService(DisService::class.java).listPurchaseForms(pageNum, pageSize, queryData, stateList, managerList)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
