/*
 * Declares the HTTP endpoints of the credit, account and insurance services as a Retrofit
 * interface whose calls each yield an RxJava Observable. List queries take optional where and
 * order lists. Paged endpoints also take an index and size and return a BasePageResponse of a
 * typed entity. Most unpaged list queries return the raw response as a String for the caller to
 * parse. Writes send a prepared RequestBody and address an existing record by an id placed in the
 * path, and several resources use one path for their create, update, delete and list calls,
 * differing only in HTTP method.
 */
package com.evnotor.credit.http

import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.credit.http.entity.AccountServiceBean
import com.evnotor.credit.http.entity.AgrInsurance
import com.evnotor.credit.http.entity.BankEnum
import com.evnotor.credit.http.entity.CustomerRelatedView
import com.evnotor.credit.http.entity.FinancePolicy
import com.evnotor.credit.http.entity.InsuranceOrder
import com.evnotor.credit.http.entity.InsuranceType
import com.evnotor.credit.http.entity.LevelReview
import com.evnotor.credit.http.entity.LevelScore
import com.evnotor.credit.http.entity.LoanProduct
import com.evnotor.credit.http.entity.PolicyCapital
import com.evnotor.credit.http.entity.VisitRecord
import com.evnotor.credit.http.entity.WarrantFeeRecordView
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation of this interface, and no request reaches the network until
 * the returned Observable is subscribed to. A null where, order, link or groupFields argument
 * leaves that query parameter out of the URL. Each element of a where or order list is sent as its
 * own repeated parameter, so where = ["a", "b"] becomes where=a&where=b. Path ids are URL-encoded
 * before substitution, so an id containing a slash stays inside its single path segment instead of
 * adding another.
 */
interface CreditService {

    /*
    * 查询贷款产品
    */
    @GET("api/credit/credit_load_product")
    fun queryLoanProducts(@Query("where")where: List<String>?): Observable<List<LoanProduct>>

    /*
    * 主体客户关系视图
    */
    @GET("api/credit/customer_related_view")
    fun queryCustomerRelatedViews(
      @Query("index")index: Int,
      @Query("size")size: Int,
      @Query("link")link: String?,
      @Query("where")where: List<String>?,
      @Query("order")order: List<String>?
    ): Observable<BasePageResponse<CustomerRelatedView>>

    /*
    * 更新用户关系视图
    */
    @PUT("api/account/customer_related/{customer_related_id}")
    fun updateCustomerRelated(@Path("customer_related_id")customerRelatedId: String, @Body body: RequestBody): Observable<Int>

    /*
    * 列出等级认定
    */
    @GET("api/credit/credit_level_review")
    fun queryLevelReviews(
      @Query("index")index: Int,
      @Query("size")size: Int,
      @Query("link")link: String?,
      @Query("where")where: List<String>?,
      @Query("order")order: List<String>?
    ): Observable<BasePageResponse<LevelReview>>

    /*
    * 列出信用评分
    */
    @GET("api/credit/credit_level_score")
    fun queryLevelScores(
      @Query("index")index: Int,
      @Query("size")size: Int,
      @Query("link")link: String?,
      @Query("where")where: List<String>?,
      @Query("order")order: List<String>?
    ): Observable<BasePageResponse<LevelScore>>

    /*
    * 列出用户等级:我的信息
    */
    @GET("api/credit/credit_level_customer")
    fun queryCreditLevelCustomers(
      @Query("where")where: List<String>?,
      @Query("order")order: List<String>?
    ): Observable<String>

    /*
    * 列出所有用户账户服务
    */
    @GET("api/account/account_service_view")
    fun queryAccountServices(
      @Query("index")index: Int,
      @Query("size")size: Int,
      @Query("where")where: List<String>?,
      @Query("order")order: List<String>?,
      @Query("link")link: String?
    ): Observable<BasePageResponse<AccountServiceBean>>

    /**
     * Lists finance policies one page at a time. The index and size values go to the server
     * unchanged, so whether index counts from zero or one, and any upper limit on size, are
     * decided by the server rather than here. The body is parsed into a BasePageResponse of
     * FinancePolicy instead of being handed back as text, so its shape must match that entity.
     */
    @GET("api/credit/datum_finance_policy")
    fun queryFinancePolicies(
      @Query("index")index: Int,
      @Query("size")size: Int,
      @Query("link")link: String?,
      @Query("where")where: List<String>?,
      @Query("order")order: List<String>?
    ): Observable<BasePageResponse<FinancePolicy>>

    /*
    * 列出银行枚举
    */
    @GET("api/credit/bank_enum")
    fun queryBankEnums(@Query("where")where: List<String>?) : Observable<List<BankEnum>>

    /**
     * Pages of PolicyCapital come from the same path that createCapitalSource posts to and that
     * updateCapitalSource and deleteCapitalSource extend with /{id}. A list already shown to the
     * user reflects one of those writes only after this query is subscribed to again. The link,
     * where and order arguments follow the same positional order as the other paged queries in
     * this interface.
     */
    @GET("api/credit/datum_customer_finance_capital_source")
    fun queryCapitalSources(
      @Query("index")index: Int,
      @Query("size")size: Int,
      @Query("link")link: String?,
      @Query("where")where: List<String>?,
      @Query("order")order: List<String>?
    ): Observable<BasePageResponse<PolicyCapital>>

    /*
    * 新增资金来源
    */
    @POST("api/credit/datum_customer_finance_capital_source")
    fun createCapitalSource(@Body body: RequestBody): Observable<String>

    /*
    * 修改资金来源
    */
    @PUT("api/credit/datum_customer_finance_capital_source/{id}")
    fun updateCapitalSource(@Path("id")id: String, @Body body: RequestBody): Observable<String>

    /*
    * 删除资金来源
    */
    @DELETE("api/credit/datum_customer_finance_capital_source/{id}")
    fun deleteCapitalSource(@Path("id")id: String): Observable<String>

    /*
    * 查询保险公司
    */
    @GET("api/credit/datum_customer_insurance_agency")
    fun queryInsuranceAgencies(@Query("where")where: List<String>?, @Query("order")order: List<String>?): Observable<String>

    /*
    * 查询保险种类
    */
    @GET("api/insurance/insurance_class")
    fun queryInsuranceClasses(@Query("where")where: List<String>?, @Query("order")order: List<String>?, @Query("groupFields")groupFields: String?): Observable<String>

    /*
    * 分页列出保险种类
    */
    @GET("api/insurance/insurance_class")
    fun queryInsuranceTypes(
      @Query("index")index: Int,
      @Query("size")size: Int,
      @Query("where")where: List<String>?,
      @Query("order")order: List<String>?
    ): Observable<BasePageResponse<InsuranceType>>

    /*
    * 新增保单订单
    */
    @POST("api/credit/datum_customer_insurance_order")
    fun createInsuranceOrder(@Body body: RequestBody): Observable<String>

    /*
    * 修改保单订单
    */
    @PUT("api/credit/datum_customer_insurance_order/{id}")
    fun updateInsuranceOrder(@Path("id")id: String, @Body body: RequestBody): Observable<String>

    /*
    * 删除保单订单
    */
    @DELETE("api/credit/datum_customer_insurance_order/{id}")
    fun deleteInsuranceOrder(@Path("id")id: String): Observable<String>

    /*
    * 列出保单订单
    */
    @GET("api/credit/datum_customer_insurance_order")
    fun queryInsuranceOrders(
      @Query("index")index: Int,
      @Query("size")size: Int,
      @Query("where")where: List<String>?,
      @Query("order")order: List<String>?
    ): Observable<BasePageResponse<InsuranceOrder>>

    /*
    * 列出保单订单
    */
    @GET("api/credit/datum_customer_insurance_order")
    fun queryInsuranceOrderList(
      @Query("where")where: List<String>?,
      @Query("order")order: List<String>?
    ): Observable<String>

    /*
    * 新增保单
    */
    @POST("api/credit/datum_agr_insurance")
    fun createAgrInsurance(@Body body: RequestBody): Observable<String>

    /*
    * 修改保单
    */
    @PUT("api/credit/datum_agr_insurance/{id}")
    fun updateAgrInsurance(@Path("id")id: String, @Body body: RequestBody): Observable<String>

    /*
    * 删除保单
    */
    @DELETE("api/credit/datum_agr_insurance/{id}")
    fun deleteAgrInsurance(@Path("id")id: String): Observable<String>

    /*
    * 列出保单
    */
    @GET("api/credit/datum_agr_insurance")
    fun queryAgrInsurances(
      @Query("index")index: Int,
      @Query("size")size: Int,
      @Query("link")link: String?,
      @Query("where")where: List<String>?,
      @Query("order")order: List<String>?
    ): Observable<BasePageResponse<AgrInsurance>>

    /*
    * 新增市场人员配置
    */
    @POST("api/credit/datum_customer_emp")
    fun createCustomerEmp(@Body body: RequestBody): Observable<String>

    /*
    * 修改市场人员配置
    */
    @PUT("api/credit/datum_customer_emp/{datum_customer_emp_id}")
    fun updateCustomerEmp(@Path("datum_customer_emp_id")customerEmpId: String, @Body body: RequestBody): Observable<String>

    /*
    * 列出市场人员配置
    */
    @GET("api/credit/datum_customer_emp")
    fun queryCustomerEmps(@Query("where")where: List<String>?, @Query("order")order: List<String>?): Observable<String>

    /*
    * 新增电商品表
    */
    @POST("api/credit/datum_customer_ele_table")
    fun createEleTable(@Body body: RequestBody): Observable<String>

    /*
    * 修改电商品表
    */
    @PUT("api/credit/datum_customer_ele_table/{credit_ele_table_id}")
    fun updateEleTable(@Path("credit_ele_table_id")eleTableId: String, @Body body: RequestBody): Observable<String>

    /*
    * 删除电商品表
    */
    @DELETE("api/credit/datum_customer_ele_table/{credit_ele_table_id}")
    fun deleteEleTable(@Path("credit_ele_table_id")eleTableId: String): Observable<String>

    /*
    * 列出电商品表
    */
    @GET("api/credit/datum_customer_ele_table")
    fun queryEleTables(
      @Query("where")where: List<String>?,
      @Query("order")order: List<String>?
    ): Observable<String>

    /*
    * 列出电商发布费订单
    */
    @GET("api/credit/datum_customer_ele_fee")
    fun queryEleFees(
      @Query("where")where: List<String>?,
      @Query("order")order: List<String>?
    ): Observable<String>

    /**
     * Unpaged read of the farm product view. Like the other String-returning queries, it hands
     * back the body as text, so the caller owns turning it into whatever structure this view
     * returns. The where and order lists narrow and sort the rows on the server side.
     */
    @GET("api/credit/farm_all_product_view")
    fun queryFarmAllProducts(
      @Query("where")where: List<String>?,
      @Query("order")order: List<String>?
    ): Observable<String>

    /**
     * Visit records are paged and parsed into VisitRecord items, taking index, size, link, where
     * and order in that order. Most other paged queries with a link use the same order, but
     * queryAccountServices puts link last. Callers passing arguments by position must therefore
     * check the order for each method before copying a call from one query to another.
     */
    @GET("api/credit/credit_visit_record")
    fun queryVisitRecords(
      @Query("index")index: Int,
      @Query("size")size: Int,
      @Query("link")link: String?,
      @Query("where")where: List<String>?,
      @Query("order")order: List<String>?
    ): Observable<BasePageResponse<VisitRecord>>

    /*
    * 列出保会记录
    */
    @GET("api/credit/credit_warrant_fee_record_view")
    fun queryWarrantFeeRecords(
      @Query("index")index: Int,
      @Query("size")size: Int,
      @Query("link")link: String?,
      @Query("where")where: List<String>?,
      @Query("order")order: List<String>?
    ): Observable<BasePageResponse<WarrantFeeRecordView>>
}
