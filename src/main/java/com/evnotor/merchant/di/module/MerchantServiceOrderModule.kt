/*
 * Dagger module that returns the view passed to its constructor as the contract View. It binds a
 * Dagger-built MerchantServiceOrderModel as the contract Model, caching each once per
 * fragment-scoped component.
 */
package com.evnotor.merchant.di.module

import com.jess.arms.di.scope.FragmentScope
import com.evnotor.merchant.mvp.contract.MerchantServiceOrderContract
import com.evnotor.merchant.mvp.model.MerchantServiceOrderModel
import dagger.Module
import dagger.Provides

@Module
class MerchantServiceOrderModule constructor(private val view: MerchantServiceOrderContract.View) {

    @FragmentScope
    @Provides
    fun provideView(): MerchantServiceOrderContract.View {
        return this.view
    }

    @FragmentScope
    @Provides
    fun provideModel(model: MerchantServiceOrderModel): MerchantServiceOrderContract.Model {
        return model
    }
}
