/*
 * Dagger module that returns the view passed to its constructor as the contract View. It binds a
 * Dagger-built MerchantServiceModel as the contract Model, caching each once per activity-scoped
 * component.
 */
package com.evnotor.merchant.di.module

import com.jess.arms.di.scope.ActivityScope
import com.evnotor.merchant.mvp.contract.MerchantServiceContract
import com.evnotor.merchant.mvp.model.MerchantServiceModel
import dagger.Module
import dagger.Provides

@Module
class MerchantServiceModule constructor(private val view: MerchantServiceContract.View) {

    @ActivityScope
    @Provides
    fun provideView(): MerchantServiceContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: MerchantServiceModel): MerchantServiceContract.Model {
        return model
    }
}
