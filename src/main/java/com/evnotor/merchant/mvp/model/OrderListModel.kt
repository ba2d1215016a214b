/*
 * Implements the order list model with one activity-scoped paged request to
 * DisService.listPurchaseForms, the same call that MerchantServiceOrderModel makes from fragment
 * scope.
 */
package com.evnotor.merchant.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.merchant.http.DisService
import com.evnotor.merchant.http.entity.PurchaseForm
import com.evnotor.merchant.mvp.contract.OrderListContract
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class OrderListModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), OrderListContract.Model {

    /**
     * Field-injected after the constructor has run, so it cannot be read during construction.
     */
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    /**
     * The page number, page size, query text and the state and manager lists reach the service
     * unchanged. Null filters stay null, and no paging bounds are checked here.
     */
    override fun requestPurchaseForms(pageNum: Int, pageSize: Int, queryData: String?, stateList: MutableList<String>?, managerList: MutableList<String>?): Observable<BasePageResponse<PurchaseForm>> {
        return mRepositoryManager.obtainRetrofitService(DisService::class.java).listPurchaseForms(pageNum, pageSize, queryData, stateList, managerList)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
