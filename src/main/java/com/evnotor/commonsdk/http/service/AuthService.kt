/*
 * Declares the Retrofit endpoints for the account side of the backend. It covers login and
 * registration, password and phone changes driven by SMS codes, profile edits, organization lookup
 * and switching, messages, feedback, version checks and one ID-card recognition call. Each method
 * only describes an HTTP request: a Retrofit instance builds the implementation, and through an
 * RxJava call adapter each call returns an Observable that sends the request when subscribed and
 * emits the decoded body. Nullable @Query parameters are dropped from the URL when null, so
 * callers pass null to leave a filter or optional field out.
 */
package com.evnotor.commonsdk.http.service

import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.commonsdk.http.entity.FeedbackBean
import com.evnotor.commonsdk.http.entity.LoginBean
import com.evnotor.commonsdk.http.entity.LoginInfo
import com.evnotor.commonsdk.http.entity.MessageBean
import com.evnotor.commonsdk.http.entity.OrgClass
import com.evnotor.commonsdk.http.entity.ProviderOrg
import com.evnotor.commonsdk.http.entity.ResetPasswordReq
import com.evnotor.commonsdk.http.entity.UpdateInfo
import com.evnotor.commonsdk.http.entity.UserInfo

import io.reactivex.Observable

import okhttp3.FormBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface AuthService {
    // region Login / Auth
    @POST("auth/login/")
    fun login(@Body loginBean: LoginBean): Observable<LoginInfo>

    @POST("auth/logout/")
    fun logout(): Observable<String>

    /**
     * Takes a caller-built RequestBody rather than a typed bean, and on success yields the same
     * LoginInfo type that login returns.
     */
    @POST("auth/user/")
    fun registerUser(@Body body: RequestBody): Observable<LoginInfo>

    @PUT("auth/user/reset/password/")
    fun resetPassword(@Body body: ResetPasswordReq): Observable<Int>

    /**
     * oldPassword and verifyCode are both nullable, so either can be left out of the request by
     * passing null; newPassword is always sent.
     */
    @PUT("auth/user/password/")
    fun updatePassword(
        @Query("newPassword") newPassword: String,
        @Query("oldPassword") oldPassword: String?,
        @Query("verifyCode") verifyCode: String?,
    ): Observable<String>

    /**
     * Uses the reset/codes path, unlike requestPhoneCode below, which posts the same phoneNumber
     * parameter to codes.
     */
    @POST("auth/user/reset/codes/")
    fun requestResetCode(@Query("phoneNumber") phoneNumber: String): Observable<Int>

    @POST("auth/user/codes/")
    fun requestPhoneCode(@Query("phoneNumber") phoneNumber: String): Observable<Int>

    /**
     * Unlike the two calls above, sends no phone number or other parameter.
     */
    @POST("auth/user/me/codes/")
    fun sendMeVerifyCode(): Observable<Int>

    /**
     * All three values are non-null, so a phone change always carries a code for the new number
     * and one for the old.
     */
    @PUT("auth/user/phone/")
    fun updatePhone(
        @Query("newPhoneNumber") newPhoneNumber: String,
        @Query("newVerifyCode") newVerifyCode: String,
        @Query("oldVerifyCode") oldVerifyCode: String,
    ): Observable<Int>
    //endregion

    // region User Info
    @GET("auth/user/me/")
    fun getUserInfo(): Observable<UserInfo>

    @PUT("auth/user/headImg/")
    fun updateHeadImg(@Query("headImg") headImg: String): Observable<String>

    @PUT("auth/user/address/")
    fun updateAddress(
        @Query("addressCode") addressCode: String,
        @Query("addressDetail") addressDetail: String,
    ): Observable<Int>

    /**
     * idCard is omitted when null, while name and idCardImg are always sent as query strings.
     */
    @PUT("auth/user/name/")
    fun updateName(
        @Query("name") name: String,
        @Query("idCard") idCard: String?,
        @Query("idCardImg") idCardImg: String,
    ): Observable<Int>

    @GET("auth/user/phone/existOrNo")
    fun checkPhoneExists(@Query("phoneNumber") phoneNumber: String): Observable<String>

    /**
     * This check and checkPhoneExists return the server's answer as raw String, and
     * checkVerifyCode returns an Int; the caller interprets the value, since nothing here maps it
     * to a boolean.
     */
    @GET("auth/user/checkPwd/")
    fun checkPassword(@Query("oldPassword") oldPassword: String): Observable<String>

    @GET("auth/user/checkCode/")
    fun checkVerifyCode(@Query("verifyCode") verifyCode: String): Observable<Int>

    @GET("auth/org/class/")
    fun getOrgClasses(@Query("orgClassType") orgClassType: Int): Observable<List<OrgClass>>

    @GET("auth/org/checkOrg/")
    fun checkOrgName(@Query("orgName") orgName: String): Observable<String>
    //endregion

    // region OCR
    @Headers(
        "Domain-Name: aliyun-ocr",
        "Authorization: APPCODE YOUR_APPCODE",
        "Content-Type: application/x-www-form-urlencoded; charset=utf-8"
    )
    /**
     * Sends three fixed headers with every call, and the FormBody matches the declared url-encoded
     * Content-Type. The response text comes back as an unparsed String.
     */
    @POST("ocr/id-card")
    fun recognizeIdCard(@Body body: FormBody): Observable<String>
    //endregion

    // region Org / Farm
    @POST("auth/org/corp/")
    fun registerCorp(@Body body: RequestBody): Observable<UserInfo>

    /**
     * start and size select the page. Each of the three nullable filters is left out when null, so
     * all null asks for an unfiltered page.
     */
    @GET("auth/org/provider/")
    fun getProviderOrgs(
        @Query("start") start: Int,
        @Query("size") size: Int,
        @Query("orgClass") orgClass: String?,
        @Query("addressCode") addressCode: String?,
        @Query("key") key: String?,
    ): Observable<BasePageResponse<ProviderOrg>>

    /**
     * Shares its path and parameters with unfollowEmployee; only the HTTP method, POST here and
     * DELETE there, tells the two apart.
     */
    @POST("auth/org/emp/follow/")
    fun followEmployee(
        @Query("farmId") farmId: String,
        @Query("relationType") relationType: Int,
    ): Observable<String>

    @DELETE("auth/org/emp/follow/")
    fun unfollowEmployee(
        @Query("farmId") farmId: String,
        @Query("relationType") relationType: Int,
    ): Observable<String>

    /**
     * Returns a LoginInfo, the same type as login, so the caller receives a new login result for
     * the chosen orgId.
     */
    @GET("auth/switch/org/")
    fun switchOrg(@Query("orgId") orgId: String): Observable<LoginInfo>
    //endregion

    // region Message
    @GET("auth/my/message/table/")
    fun getMessageTable(
        @Query("start") start: Int,
        @Query("size") size: Int,
        @Query("type") type: String?,
        @Query("key") key: String?,
        @Query("messageClass") messageClass: String?,
    ): Observable<BasePageResponse<MessageBean>>

    @PUT("auth/my/read/message")
    fun markMessageRead(@Query("messageId") messageId: String): Observable<String>

    /**
     * Takes an Int messageType, while getMessageTable filters by a nullable String type; the total
     * arrives as a String.
     */
    @GET("auth/my/message/total")
    fun getMessageTotal(@Query("messageType") messageType: Int): Observable<String>
    //endregion

    // region Feedback
    @POST("auth/user/feedback/")
    fun submitFeedback(@Body feedbackBean: FeedbackBean): Observable<Int>
    //endregion

    // region Version
    @GET("auth/version/list/?releaseStatus=1&start=1&size=1")
    fun getVersionList(): Observable<BasePageResponse<UpdateInfo>>
    //endregion
}
