/*
 * Declares one paged search of quality standards, where index and size pick the page. The key and
 * addressCode filters are left out of the request when null, which returns an unfiltered page.
 */
package com.evnotor.commonsdk.http.service

import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.commonsdk.http.entity.QualityStandard

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface InfoService {
    //region Quality standards
    @GET("info/data/QualityStandard/new/")
    fun getQualityStandards(
        @Query("index") index: Int,
        @Query("size") size: Int,
        @Query("key") key: String?,
        @Query("addressCode") addressCode: String?,
    ): Observable<BasePageResponse<QualityStandard>>
    //endregion
}
