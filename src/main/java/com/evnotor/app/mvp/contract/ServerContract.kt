/*
 * Contract for the server screen. The model loads pages of provider organisations, filtered by
 * optional name, code and type, and pages of customer-related entries, filtered by optional name,
 * ids and tags. The view receives the provider page, an error signal, and a single
 * CustomerRelatedView, while the model yields a whole page.
 */
package com.evnotor.app.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.commonsdk.http.entity.ProviderOrg
import com.evnotor.credit.http.entity.CustomerRelatedView
import io.reactivex.Observable

interface ServerContract {
    interface View : IView {
        fun onProviderOrgsLoaded(response: BasePageResponse<ProviderOrg>)

        fun showError()

        fun onCustomerRelatedViewLoaded(response: CustomerRelatedView)
    }

    interface Model : IModel {
        fun loadProviders(page: Int, pageSize: Int, name: String?, code: String?, type: String?): Observable<BasePageResponse<ProviderOrg>>

        fun loadCustomerRelated(page: Int, pageSize: Int, name: String?, ids: List<String>?, tags: List<String>?):
            Observable<BasePageResponse<CustomerRelatedView>>
    }
}
