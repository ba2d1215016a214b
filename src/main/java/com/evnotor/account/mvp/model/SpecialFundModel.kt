/*
 * Requests a special-fund report: fetchFundReport passes the special key and the optional
 * condition and order lists straight to fetchSpecialFundReport on the AccountService Retrofit
 * interface.
 */
package com.evnotor.account.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evnotor.account.http.AccountService
import com.evnotor.account.mvp.contract.SpecialFundContract
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class SpecialFundModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),
    SpecialFundContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    /**
     * The report arrives as a raw String Observable, and any parsing is left to whoever
     * subscribes.
     */
    override fun fetchFundReport(
        special: String?,
        conditions: List<String>?,
        orders: List<String>?
    ): Observable<String> {
        return mRepositoryManager.obtainRetrofitService(AccountService::class.java)
            .fetchSpecialFundReport(special, conditions,orders)
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
