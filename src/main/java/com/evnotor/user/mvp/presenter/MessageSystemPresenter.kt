/*
 * Loads a page of system messages and marks single messages as read, passing each model
 * Observable's result to the fragment view. Both calls subscribe with an ErrorHandleSubscriber
 * built on the injected errorHandler, so it must be injected before either method runs. The list
 * reply is cast to a paged message response. The mark-read reply is a string whose value sets the
 * read flag of the row at the given position.
 */
package com.evnotor.user.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import com.evnotor.commonsdk.ext.subscribeWithLifecycle
import com.evnotor.commonsdk.ext.subscribeWithLoading
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.commonsdk.http.entity.MessageBean
import com.evnotor.user.mvp.contract.MessageSystemContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class MessageSystemPresenter @Inject constructor(model: MessageSystemContract.Model,
                                                 rootView: MessageSystemContract.View)
    : BasePresenter<MessageSystemContract.Model, MessageSystemContract.View>
(model, rootView)
{
    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    /**
     * The keyword and date bounds default to null and go to the model unchanged; page and pageSize
     * are not checked here.
     */
    fun loadMessages(page:Int,pageSize:Int,keyword:String?=null,startDate:String?=null,endDate:String?=null)
    {
        mModel.getMessageList(page,pageSize,keyword,startDate,endDate)
            .subscribeWithLoading(mRootView,object :ErrorHandleSubscriber<Any>(errorHandler){
                override fun onNext(t: Any) {
                    mRootView.showMessages(t as BasePageResponse<MessageBean>)
                }

                // super.onError keeps the shared error reporting, and onMessagesRefreshed lets the
                // view end its refresh state even though no page arrived.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView.onMessagesRefreshed()
                }
            })
    }

    /**
     * position is only echoed back to updateReadState, so it must still point at the same row when
     * the reply arrives.
     */
    fun markMessageRead(messageId:String,position: Int)
    {
        mModel.markMessageRead(messageId)
            .subscribeWithLifecycle(mRootView,object :ErrorHandleSubscriber<Any>(errorHandler){
                override fun onNext(t: Any) {
                    val res = t as String
                    // an empty, "0" or "null" reply leaves the message unread
                    if (res.isEmpty()
                        || res == "0"
                        || res == "null"
                    )
                    {
                        mRootView.updateReadState(position,false)
                    }
                    else{
                        mRootView.updateReadState(position,true)
                    }
                }

                // This does not call super, so a failed request is not passed to errorHandler; the
                // row is simply shown as unread.
                override fun onError(t: Throwable) {
                    mRootView.updateReadState(position,false)
                }
            })
    }
}
