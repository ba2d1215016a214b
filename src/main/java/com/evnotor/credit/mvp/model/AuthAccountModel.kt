/*
 * Queries one page of account-service records from the credit service, filtered by org ids,
 * statuses and free text, and returns the paged response as an Observable.
 */
package com.evnotor.credit.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.credit.http.CreditService
import com.evnotor.credit.http.entity.AccountServiceBean
import com.evnotor.credit.mvp.contract.AuthAccountContract
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class AuthAccountModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AuthAccountContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * All filters are nullable and forwarded as given. page and entries are not range-checked, so
     * a page of 0 or a negative entries value reaches the service unchanged.
     */
    override fun loadAccountPage(page: Int, entries: Int, orgids: List<String>?, statuses: List<String>?, textInfo: String?): Observable<BasePageResponse<AccountServiceBean>> {
        return mRepositoryManager.obtainRetrofitService(CreditService::class.java).queryAccountServices(page, entries, orgids, statuses, textInfo)
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
