/*
 * Provides the constructor's view as ServiceProviderContract.View and binds ServiceProviderModel
 * to the Model interface; as both are ActivityScope, dependents in one component share the same
 * instances.
 */
package com.evnotor.account.di.module

import com.jess.arms.di.scope.ActivityScope
import com.evnotor.account.mvp.contract.ServiceProviderContract
import com.evnotor.account.mvp.model.ServiceProviderModel
import dagger.Module
import dagger.Provides

@Module
class ServiceProviderModule(private val view: ServiceProviderContract.View) {
    @ActivityScope
    @Provides
    fun getView(): ServiceProviderContract.View = view

    @ActivityScope
    @Provides
    fun provideModel(model: ServiceProviderModel): ServiceProviderContract.Model = model
}
