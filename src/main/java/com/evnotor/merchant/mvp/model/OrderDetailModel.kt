/*
 * Implements the order detail model as a single call to DisService.getPurchaseFormDetail,
 * returning its String result as an Observable.
 */
package com.evnotor.merchant.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evnotor.merchant.http.DisService
import com.evnotor.merchant.mvp.contract.OrderDetailContract
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class OrderDetailModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), OrderDetailContract.Model {

    /**
     * Injected after construction, like mApplication below; a lateinit read before then throws.
     */
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    /**
     * The pair list is forwarded exactly as given, including null.
     */
    override fun requestOrderDetail(pairList: MutableList<String>?): Observable<String> {
        return mRepositoryManager.obtainRetrofitService(DisService::class.java).getPurchaseFormDetail(pairList)

    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
