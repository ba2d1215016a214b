/*
 * Fetches the system message list page by page and marks single messages as read, each through the
 * AuthService Retrofit service from the repository manager. Both methods return the service's
 * Observable as is, so threading, subscription and error handling are left to the caller.
 */
package com.evnotor.user.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.commonsdk.http.entity.MessageBean
import com.evnotor.commonsdk.http.service.AuthService
import com.evnotor.user.mvp.contract.MessageSystemContract

import io.reactivex.Observable

import javax.inject.Inject

/**
 * 系统消息model
 */
@FragmentScope
class MessageSystemModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    MessageSystemContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun getMessageList(
        page: Int,
        pageSize: Int,
        keyword: String?,
        startDate: String?,
        endDate: String?
    ): Observable<BasePageResponse<MessageBean>> {
        // Page, page size and the nullable keyword and date filters are forwarded in the same
        // order, with no checks or defaults applied here.
        return mRepositoryManager.obtainRetrofitService(AuthService::class.java).getMessageTable(page, pageSize, keyword, startDate, endDate)
    }

    override fun markMessageRead(messageId: String): Observable<String> {
        return mRepositoryManager.obtainRetrofitService(AuthService::class.java).markMessageRead(messageId)
    }
}
