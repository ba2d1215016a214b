/*
 * Supplies paged lists for a fragment: provider orgs from the auth service, customer-related views
 * and level reviews from the credit service, plus loan products filtered by org. Because it is
 * @FragmentScope, unlike the @ActivityScope models here, one instance lives as long as its
 * fragment's component. Every method forwards its arguments unchanged and returns the service
 * Observable unsubscribed.
 */
package com.evnotor.credit.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.commonsdk.http.entity.ProviderOrg
import com.evnotor.commonsdk.http.service.AuthService
import com.evnotor.credit.http.CreditService
import com.evnotor.credit.http.entity.CustomerRelatedView
import com.evnotor.credit.http.entity.LevelReview
import com.evnotor.credit.http.entity.LoanProduct
import com.evnotor.credit.mvp.contract.CreditContract
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class CreditModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CreditContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * orgCode, orgName and cellphone are nullable filters passed straight through; nothing here
     * trims or validates them.
     */
    override fun loadProviderOrgPage(page: Int, entries: Int, orgCode: String?, orgName: String?, cellphone: String?): Observable<BasePageResponse<ProviderOrg>> {
        return mRepositoryManager.obtainRetrofitService(AuthService::class.java).getProviderOrgs(page, entries, orgCode, orgName, cellphone)
    }

    override fun loadCustomerRelatedPage(page: Int, entries: Int, textInfo: String?, orgId: List<String>?, statuses: List<String>?): Observable<BasePageResponse<CustomerRelatedView>> {
        return mRepositoryManager.obtainRetrofitService(CreditService::class.java).queryCustomerRelatedViews(page, entries, textInfo, orgId, statuses)
    }

    override fun loadLevelReviewPage(page: Int, entries: Int, textInfo: String?, orgId: List<String>?, statuses: List<String>?): Observable<BasePageResponse<LevelReview>> {
        return mRepositoryManager.obtainRetrofitService(CreditService::class.java).queryLevelReviews(page, entries, textInfo, orgId, statuses)
    }

    /**
     * Calls the same queryLoanProducts as ApplyModel.loadLoanProducts, here with org ids, so both
     * depend on how that endpoint reads the list.
     */
    override fun loadLoanProducts(orgIds: List<String>?): Observable<List<LoanProduct>> {
        return mRepositoryManager.obtainRetrofitService(CreditService::class.java).queryLoanProducts(orgIds)
    }
}
