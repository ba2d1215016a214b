/*
 * Supplies the lookups and the submission behind scoring: organisation classes come from
 * AuthService, farm categories and the score update go through IndustrialService, and scored
 * product items come from CreditService. Each method obtains its service through
 * mRepositoryManager on every call and returns the Retrofit Observable without subscribing, so the
 * presenter controls threading and lifecycle.
 */
package com.evnotor.credit.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evnotor.commonsdk.http.entity.FarmCategory
import com.evnotor.commonsdk.http.entity.OrgClass
import com.evnotor.commonsdk.http.service.AuthService
import com.evnotor.commonsdk.http.service.IndustrialService
import com.evnotor.commonsdk.utils.ApiHelperUtil
import com.evnotor.credit.http.CreditService
import com.evnotor.credit.mvp.contract.ScoreContract
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class ScoreModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ScoreContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun loadOrgClasses(classifyType: Int): Observable<List<OrgClass>> {
        return mRepositoryManager.obtainRetrofitService<AuthService>(AuthService::class.java)
                .getOrgClasses(classifyType)
    }

    override fun loadFarmCategories(id: String, categoryId: Int): Observable<List<FarmCategory>> {
        return mRepositoryManager.obtainRetrofitService<IndustrialService>(IndustrialService::class.java)
                .getFarmCategories(id, categoryId)
    }

    /**
     * Returns the raw String response, leaving parsing to the caller. Null lists pass through
     * unchanged.
     */
    override fun loadScoreItems(farmIds: List<String>?, products: List<String>?): Observable<String> {
        return mRepositoryManager.obtainRetrofitService<CreditService>(CreditService::class.java)
                .queryFarmAllProducts(farmIds, products)
    }

    override fun submitScore(data: HashMap<String, Any>): Observable<String> {
        // The map is turned into a request body by ApiHelperUtil before it is posted to
        // updateFarmApply. Whatever encoding that helper applies decides what the server receives.
        val body = ApiHelperUtil.toRequestBody(data)
        return mRepositoryManager.obtainRetrofitService<IndustrialService>(IndustrialService::class.java)
                .updateFarmApply(body)
    }
}
