/*
 * Implements CommonContract.Model with no requests of its own; it passes the repository manager to
 * BaseModel and receives the Application by Dagger field injection.
 */
package com.evnotor.user.mvp.model

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evnotor.user.mvp.contract.CommonContract

import javax.inject.Inject

/**
 * 通用model
 */
@ActivityScope
class CommonModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    CommonContract.Model {
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
