/*
 * Activity-scoped model that Dagger builds from the repository manager for CommonContract.Model;
 * it declares no requests of its own and only receives the injected Application.
 */
package com.evnotor.app.mvp.model

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evnotor.app.mvp.contract.CommonContract
import javax.inject.Inject

@ActivityScope
class CommonModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    CommonContract.Model {
    @Inject
    lateinit var application: Application
}
