package com.evnotor.app.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evnotor.app.mvp.contract.ServerContract
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.commonsdk.http.entity.ProviderOrg
import com.evnotor.commonsdk.http.service.AuthService
import com.evnotor.credit.http.CreditService
import com.evnotor.credit.http.entity.CustomerRelatedView
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Model for the provider and customer lists. Each call hands its arguments, nulls included,
 * unchanged to one Retrofit service; the Observable it returns does nothing until subscribed.
 */
@ActivityScope
class ServerModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    ServerContract.Model {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    /** The provider orgs of one org class (name) in one region (code), searched by key (type). */
    override fun loadProviders(page: Int, pageSize: Int, name: String?, code: String?, type: String?):
        Observable<BasePageResponse<ProviderOrg>> =
        mRepositoryManager.obtainRetrofitService(AuthService::class.java).getProviderOrgs(page, pageSize, name, code, type)

    /** A page of customer_related_view: name is the link, ids the where conditions, tags the order. */
    override fun loadCustomerRelated(page: Int, pageSize: Int, name: String?, ids: List<String>?, tags: List<String>?):
        Observable<BasePageResponse<CustomerRelatedView>> =
        mRepositoryManager.obtainRetrofitService(CreditService::class.java).queryCustomerRelatedViews(page, pageSize, name, ids, tags)
}
