/*
 * Fragment-scoped model for MessageSpContract with no request methods; it only hands the
 * repository manager to BaseModel and gets Gson and the Application by field injection.
 */
package com.evnotor.user.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evnotor.user.mvp.contract.MessageSpContract

import javax.inject.Inject

/**
 * 服务商消息model
 */
@FragmentScope
class MessageSpModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    MessageSpContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
