/*
 * Declares the Retrofit endpoints under api/account for reading and changing account projects,
 * record details, farm tax and service views, reports, related links and the service farm list.
 * Retrofit generates the implementation, and each method returns an RxJava Observable, so no
 * request goes out until something subscribes. Read calls pass filters as where, order and link
 * query values, and paged calls add index and size.
 */
package com.evnotor.account.http

import com.evnotor.account.http.entity.AccountProject
import com.evnotor.account.http.entity.AccountProjectDetail
import com.evnotor.account.http.entity.AccountRecord
import com.evnotor.account.http.entity.AccountServiceBean
import com.evnotor.account.http.entity.FarmTaxView
import com.evnotor.account.http.entity.RelatedBatch
import com.evnotor.account.http.entity.RelatedDelete
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.commonsdk.http.entity.GroupFunc
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface AccountService{
    /**
     * Each element of where becomes its own where= query parameter; a null list omits the
     * parameter, so no filter is sent.
     */
    @GET("api/account/account_project")
    fun fetchAccountProjects(
            @Query("where")where: List<String>?)
    :Observable<List<AccountProject>>

    @GET("api/account/account_project_detail")
    fun fetchAccountProjectDetails(
            @Query("where")where: List<String>?)
            :Observable<List<AccountProjectDetail>>

    /**
     * index and size go to the server unchanged; the page comes back wrapped in BasePageResponse.
     */
    @GET("api/account/account_record_detail")
    fun fetchAccountRecordPage(
            @Query("index") index:Int,
            @Query("size") size:Int,
            @Query("link") link:String?,
            @Query("where") where:List<String>?,
            @Query("order") order:List<String>?,
    )
    : Observable<BasePageResponse<AccountRecord>>

    @GET("api/account/farm_tax_view")
    fun fetchFarmTaxPage(
            @Query("index") index:Int,
            @Query("size") size:Int,
            @Query("where") where:List<String>?
    )
    : Observable<BasePageResponse<FarmTaxView>>

    /**
     * Parameter order differs from fetchAccountRecordPage, with link last, so positional callers
     * must follow this signature.
     */
    @GET("api/account/account_service_view")
    fun fetchAccountServicePage(
            @Query("index") index:Int,
            @Query("size") size:Int,
            @Query("where") where:List<String>?,
            @Query("order") order:List<String>?,
            @Query("link") link:String?
    )
            : Observable<BasePageResponse<AccountServiceBean>>

    /**
     * The body is a prebuilt RequestBody, so the caller sets its media type; id is URL-encoded
     * into the path.
     */
    @PUT("api/account/account_record_detail/{id}")
    fun updateAccountRecordDetail(
        @Path("id")id:String,
        @Body requestBody: RequestBody
    )
    : Observable<Int>

    @PUT("api/account/account_record/{id}")
    fun updateAccountRecord(
            @Path("id")id:String,
            @Body requestBody: RequestBody
    )
    : Observable<Int>
    @POST("api/account/related/batch/")
    fun addRelatedBatch(
            @Body relatedBatch:RelatedBatch
    )
    :Observable<Int>
    @PUT("api/account/related/record/")
    fun updateRelatedRecord(
            @Body relatedBatch: RelatedBatch
    ):Observable<Int>
    @HTTP(method = "DELETE",path = "api/account/related/delete/",hasBody = true)
    fun deleteRelated(
            @Body relatedDelete: RelatedDelete
    ):Observable<Int>
    /**
     * Same path as fetchAccountRecordPage, but it sends groupFunc without paging and reads the
     * reply as a plain GroupFunc list.
     */
    @GET("api/account/account_record_detail")
    fun fetchGroupFuncs(
            @Query("groupFunc") groupFunc:String,
            @Query("link") link:String?,
            @Query("where") where:List<String>?
    )
    :Observable<List<GroupFunc>>

    /**
     * The reply is delivered as a raw String, as in the three String calls below, so parsing is
     * left to the caller.
     */
    @GET("api/account/report_diy_info")
    fun fetchReportDiyInfo(
            @Query("where") where: List<String>?,
            @Query("link") link: String?,
            @Query("order") order: List<String>?
    ): Observable<String>

    @GET("api/account/report_diy_cells_value")
    fun fetchReportDiyCellsValue(
            @Query("link") link: String?,
            @Query("where") where: List<String>?,
            @Query("order") order: List<String>?
    ): Observable<String>

    @GET("api/account/special_fund_report_detail")
    fun fetchSpecialFundReport(
            @Query("link") link: String?,
            @Query("where") where: List<String>?,
            @Query("order") order: List<String>?
    ): Observable<String>

    /**
     * Shares its path with fetchServiceFarmList; only the HTTP method separates adding from
     * reading.
     */
    @POST("api/account/service_farm_list")
    fun addServiceFarmList(
            @Body requestBody:RequestBody
    )
    :Observable<Int>

    @GET("api/account/service_farm_list")
    fun fetchServiceFarmList(
            @Query("where") where: List<String>?
    ): Observable<String>
}
