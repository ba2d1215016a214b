/*
 * Declares the Retrofit calls for geography, product categories and farms in the industrial API.
 * Some return typed entities, while getGeoAddress, getGeoAddressInfo, getFarmCollect and both
 * farm-apply calls return the body as a String for the caller to decode. Farm applications are
 * created with POST and edited with PUT on the same path, each with a RequestBody built by the
 * caller.
 */
package com.evnotor.commonsdk.http.service

import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.commonsdk.http.entity.AddressBean
import com.evnotor.commonsdk.http.entity.BusinessRegistration
import com.evnotor.commonsdk.http.entity.FarmCategory
import com.evnotor.commonsdk.http.entity.FarmInfo
import com.evnotor.commonsdk.http.entity.ProductBean
import com.evnotor.commonsdk.http.entity.ProductCategory

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface IndustrialService {
    // region Geo
    @GET("industrial/geo/address/")
    fun getGeoAddress(@Query("addressCode") addressCode: String): Observable<String>

    @GET("industrial/geo/address/info/")
    fun getGeoAddressInfo(@Query("addressCode") addressCode: String): Observable<String>

    /**
     * Loads the AddressBean nodes for one parentId per call, so a deeper level needs another
     * request with a returned node's id.
     */
    @GET("industrial/geo/tree/")
    fun getGeoTree(@Query("parentId") parentId: String): Observable<List<AddressBean>>
    //endregion

    // region Product
    @GET("industrial/product/category/")
    fun getProductCategories(
        @Query("code") code: String,
        @Query("level") level: Int,
    ): Observable<List<ProductCategory>>
    //endregion

    // region Farm
    @GET("industrial/farm/detail/")
    fun getFarmDetail(
        @Query("farmId") farmId: String,
        @Query("longitude") longitude: String,
        @Query("latitude") latitude: String,
    ): Observable<FarmInfo>

    /**
     * Shares its path with updateFarmApply; only POST versus PUT separates a new application from
     * an edit.
     */
    @POST("industrial/farm/apply/")
    fun addFarmApply(@Body body: RequestBody): Observable<String>

    @PUT("industrial/farm/apply/")
    fun updateFarmApply(@Body body: RequestBody): Observable<String>

    @GET("industrial/farm/registration/")
    fun getBusinessRegistration(@Query("farmId") farmId: String): Observable<BusinessRegistration>

    @GET("industrial/farm/collect/")
    fun getFarmCollect(
        @Query("addressCode") addressCode: String,
        @Query("categoryCode") categoryCode: String,
    ): Observable<String>

    /**
     * farmId and keyword are omitted when null, while typeId, statusId and orderType are always
     * sent. Paging uses pageNum and pageSize here rather than start and size.
     */
    @GET("industrial/farm/product/")
    fun getFarmProductInfo(
        @Query("farmId") farmId: String?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("keyword") keyword: String?,
        @Query("typeId") typeId: Int,
        @Query("statusId") statusId: Int,
        @Query("orderType") orderType: Int,
    ): Observable<BasePageResponse<ProductBean>>

    @GET("industrial/farm/category/")
    fun getFarmCategories(
        @Query("id") id: String,
        @Query("categoryId") categoryId: Int,
    ): Observable<List<FarmCategory>>
    //endregion
}
