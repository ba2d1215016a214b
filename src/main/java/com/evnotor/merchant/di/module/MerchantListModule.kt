/*
 * Dagger module that returns the view passed to its constructor as the contract View. It binds a
 * Dagger-built MerchantListModel as the contract Model, caching each once per activity-scoped
 * component.
 */
package com.evnotor.merchant.di.module

import com.jess.arms.di.scope.ActivityScope
import com.evnotor.merchant.mvp.contract.MerchantListContract
import com.evnotor.merchant.mvp.model.MerchantListModel
import dagger.Module
import dagger.Provides

@Module
class MerchantListModule constructor(private val view: MerchantListContract.View) {

    @ActivityScope
    @Provides
    fun provideView(): MerchantListContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: MerchantListModel): MerchantListContract.Model {
        return model
    }
}
