/*
 * Declares a download from any absolute or relative URL. @Streaming returns the body unbuffered,
 * so the subscriber must read and close it.
 */
package com.evnotor.commonsdk.http.service

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownloadService {
    @Streaming
    @Headers("accept: application/octet-stream")
    @GET
    fun downloadFile(@Url url: String): Observable<ResponseBody>
}
