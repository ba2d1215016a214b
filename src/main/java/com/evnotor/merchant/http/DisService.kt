/*
 * Declares the HTTP endpoints for purchase forms, purchase plans and producer-to-service links,
 * each returning an RxJava Observable. The four list methods share paging and filter query
 * parameters and return typed BasePageResponse rows. The write methods take a caller-built
 * RequestBody and return an Int.
 */
package com.evnotor.merchant.http

import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.merchant.http.entity.MerchantInfo
import com.evnotor.merchant.http.entity.PurchaseForm
import com.evnotor.merchant.http.entity.PurchasePlan
import com.evnotor.merchant.http.entity.SpPurchase
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface DisService {
    /**
     * Each element of where becomes its own repeated where query parameter, and a null list adds
     * none.
     */
    @GET("api/distribute/purchase_form_detail_app_view")
    fun getPurchaseFormDetail(@Query("where") where: List<String>?): Observable<String>

    /**
     * A null link, where or order leaves that parameter out of the URL.
     */
    @GET("api/customer/purchase_plan_app_view")
    fun listPurchasePlans(
        @Query("index") index: Int,
        @Query("size") size: Int,
        @Query("link") link: String?,
        @Query("where") where: List<String>?,
        @Query("order") order: List<String>?
    ): Observable<BasePageResponse<PurchasePlan>>

    @GET("api/distribute/producer_related_purchase_view")
    fun listProducerRelatedPurchases(
        @Query("index") index: Int,
        @Query("size") size: Int,
        @Query("link") link: String?,
        @Query("where") where: List<String>?,
        @Query("order") order: List<String>?
    ): Observable<BasePageResponse<SpPurchase>>

    @GET("api/distribute/producer_related_service_view")
    fun listProducerRelatedServices(
        @Query("index") index: Int,
        @Query("size") size: Int,
        @Query("link") link: String?,
        @Query("where") where: List<String>?,
        @Query("order") order: List<String>?
    ): Observable<BasePageResponse<MerchantInfo>>

    /**
     * Here where is one required string rather than a list, sent as a query parameter after the
     * trailing where/ path.
     */
    @PUT("api/distribute/purchase_detail/where/")
    fun updatePurchaseDetail(@Query("where") where: String, @Body body: RequestBody): Observable<Int>

    /**
     * The body is sent as the caller built it, so its content type comes from that RequestBody.
     */
    @POST("api/distribute/producer_related")
    fun createProducerRelated(@Body body: RequestBody): Observable<Int>

    @GET("api/distribute/purchase_form_app_view")
    fun listPurchaseForms(
        @Query("index") index: Int,
        @Query("size") size: Int,
        @Query("link") link: String?,
        @Query("where") where: List<String>?,
        @Query("order") order: List<String>?
    ): Observable<BasePageResponse<PurchaseForm>>
}
