/*
 * Fragment-scoped presenter for MessageSpContract that only inherits the base lifecycle handling.
 * Its error handler and Application are field-injected after construction, so neither is set until
 * injection finishes.
 */
package com.evnotor.user.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import com.evnotor.user.mvp.contract.MessageSpContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@FragmentScope
class MessageSpPresenter @Inject constructor(model: MessageSpContract.Model, rootView: MessageSpContract.View) : BasePresenter<MessageSpContract.Model, MessageSpContract.View>
(model, rootView) {

    @Inject
    lateinit var mErrorHandler : RxErrorHandler
    @Inject
    lateinit var mApplication : Application


    override fun onDestroy() {
        super.onDestroy()
    }
}
