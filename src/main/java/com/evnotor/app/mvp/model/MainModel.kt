/*
 * Gives the main screen's presenter four Retrofit streams: the signed-in user's info and three
 * counts shown as badges. Each method gets its service from the repository manager when called and
 * reduces the reply to a plain value.
 */
package com.evnotor.app.mvp.model

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evnotor.app.mvp.contract.MainContract
import com.evnotor.commonsdk.http.entity.UserInfo
import com.evnotor.commonsdk.http.service.AuthService
import com.evnotor.commonsdk.http.service.DisService
import com.evnotor.commonsdk.utils.ApiHelperUtil
import com.evnotor.commonsdk.utils.PrefsUtil
import com.evnotor.merchant.http.DisService as MerchantDisService
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class MainModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    MainContract.Model {
    @Inject
    lateinit var application: Application

    /**
     * Delegated to PrefsUtil under the login_client_id key, with an empty string as the default.
     */
    private val farmId: String by PrefsUtil("login_client_id", "")

    override fun getMe(): Observable<UserInfo> =
        mRepositoryManager.obtainRetrofitService(AuthService::class.java).getUserInfo()

    /**
     * Requests page 1 with page size 1 of purchase_form_app_view, filtered to this producer and
     * is_confirm 0, and keeps only totalCount, as text.
     */
    override fun getBadgeCount(): Observable<String> =
        mRepositoryManager.obtainRetrofitService(MerchantDisService::class.java)
            .listPurchaseForms(1, 1, null,
                ApiHelperUtil.buildQueryConditions("purchase_form_app_view", hashMapOf("producer_id.eq" to farmId, "is_confirm.eq" to "0")), null)
            .map { it.totalCount.toString() }

    /**
     * Sums no_confirm_num over the rows the conditions select and emits the first group's p as an
     * Int, or 0 when there is no group or p is null.
     */
    override fun getPurchaseCount(conditions: List<String>): Observable<Int> =
        mRepositoryManager.obtainRetrofitService(DisService::class.java)
            .getProducerRelatedPurchaseView("sum(producer_related_purchase_view.no_confirm_num)", null, conditions)
            .map { groups -> groups.firstOrNull()?.p?.toInt() ?: 0 }

    /**
     * The total comes back as text. It is trimmed, and toInt then fails the stream with
     * NumberFormatException on anything non-numeric.
     */
    override fun getOrderCount(): Observable<Int> =
        mRepositoryManager.obtainRetrofitService(AuthService::class.java).getMessageTotal(0).map { it.trim().toInt() }
}
