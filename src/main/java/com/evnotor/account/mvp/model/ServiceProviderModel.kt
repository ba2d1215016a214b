/*
 * Fetches one page of service-provider records: fetchServicePage forwards the page, page size,
 * condition and order lists and name filter unchanged to fetchAccountServicePage on the
 * AccountService Retrofit interface. It returns the resulting Observable of BasePageResponse. The
 * injected Gson and Application fields are not read in this class.
 */
package com.evnotor.account.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evnotor.account.http.AccountService
import com.evnotor.account.http.entity.AccountServiceBean
import com.evnotor.account.mvp.contract.ServiceProviderContract
import com.evnotor.commonsdk.http.BasePageResponse
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class ServiceProviderModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),
    ServiceProviderContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun fetchServicePage(
        page: Int,
        pageSize: Int,
        conditions: List<String>?,
        orders: List<String>?,
        name: String?
    ): Observable<BasePageResponse<AccountServiceBean>> {
        // The service comes from the repository manager on every call and is not kept in a field.
        return mRepositoryManager.obtainRetrofitService(AccountService::class.java)
            .fetchAccountServicePage(page,pageSize,conditions,orders,name)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
