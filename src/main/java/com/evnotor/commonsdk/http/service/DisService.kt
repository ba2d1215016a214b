/*
 * Declares one Retrofit call for the producer-related purchase view, grouped by groupFunc. A null
 * link is omitted, and each where element is sent as its own where parameter.
 */
package com.evnotor.commonsdk.http.service

import com.evnotor.commonsdk.http.entity.GroupFunc

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

/** 生产者关联采购视图。 */
interface DisService {
    @GET("api/distribute/producer_related_purchase_view")
    fun getProducerRelatedPurchaseView(
        @Query("groupFunc") groupFunc: String,
        @Query("link") link: String?,
        @Query("where") where: List<String>?,
    ): Observable<List<GroupFunc>>
}
