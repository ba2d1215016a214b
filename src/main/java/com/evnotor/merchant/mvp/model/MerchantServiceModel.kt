/*
 * Provides an activity-scoped model that makes no requests of its own beyond what BaseModel
 * supplies.
 */
package com.evnotor.merchant.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evnotor.merchant.mvp.contract.MerchantServiceContract
import javax.inject.Inject

@ActivityScope
class MerchantServiceModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MerchantServiceContract.Model {

    /**
     * Injected as fields after construction, so these cannot be read inside the constructor.
     */
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    /**
     * Only delegates to BaseModel; any teardown added here should keep the super call.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
