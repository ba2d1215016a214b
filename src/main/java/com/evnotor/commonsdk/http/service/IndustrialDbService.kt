/*
 * Declares create, read, update and delete calls for farm live videos, plus a read of product
 * market statistics. Reads send one where parameter per list element, or none when the list is
 * null. Updates and deletes put the record id in the path, and reads return raw String bodies.
 */
package com.evnotor.commonsdk.http.service

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface IndustrialDbService {
    @GET("api/industrial_db/farm_live_video")
    fun getLiveVideos(@Query("where") where: List<String>?): Observable<String>

    @POST("api/industrial_db/farm_live_video")
    fun addLiveVideo(@Body body: RequestBody): Observable<String>

    @PUT("api/industrial_db/farm_live_video/{id}")
    fun updateLiveVideo(@Path("id") id: String, @Body body: RequestBody): Observable<Int>

    @DELETE("api/industrial_db/farm_live_video/{id}")
    fun deleteLiveVideo(@Path("id") id: String): Observable<Int>

    @GET("api/industrial_db/product_market_statics")
    fun getProductMarketStatics(@Query("where") where: List<String>?): Observable<String>
}
