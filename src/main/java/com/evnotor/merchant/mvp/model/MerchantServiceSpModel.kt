/*
 * Implements the fragment-scoped SP purchase page request by forwarding to
 * DisService.listProducerRelatedPurchases, the endpoint that
 * MerchantDetailModel.requestSpPurchases also uses.
 */
package com.evnotor.merchant.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.merchant.http.DisService
import com.evnotor.merchant.http.entity.SpPurchase
import com.evnotor.merchant.mvp.contract.MerchantServiceSpContract
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class MerchantServiceSpModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MerchantServiceSpContract.Model {

    /**
     * Field-injected; it is lateinit, so access before injection throws rather than returning
     * null.
     */
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    /**
     * This override names the parameter queryData while the contract names it keyword, so a caller
     * using named arguments through the contract type must write keyword. All values reach the
     * service unchanged.
     */
    override fun requestSpPurchases(pageNum: Int, pageSize: Int, queryData: String?, tagList: MutableList<String>?, positionList: MutableList<String>?): Observable<BasePageResponse<SpPurchase>> {
        return mRepositoryManager.obtainRetrofitService(DisService::class.java).listProducerRelatedPurchases(pageNum, pageSize, queryData, tagList, positionList)

    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
