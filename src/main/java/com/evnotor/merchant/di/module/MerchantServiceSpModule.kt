/*
 * Dagger module that returns the view passed to its constructor as the contract View. It binds a
 * Dagger-built MerchantServiceSpModel as the contract Model, caching each once per fragment-scoped
 * component.
 */
package com.evnotor.merchant.di.module

import com.jess.arms.di.scope.FragmentScope
import com.evnotor.merchant.mvp.contract.MerchantServiceSpContract
import com.evnotor.merchant.mvp.model.MerchantServiceSpModel
import dagger.Module
import dagger.Provides

@Module
class MerchantServiceSpModule constructor(private val view: MerchantServiceSpContract.View) {

    @FragmentScope
    @Provides
    fun provideView(): MerchantServiceSpContract.View {
        return this.view
    }

    @FragmentScope
    @Provides
    fun provideModel(model: MerchantServiceSpModel): MerchantServiceSpContract.Model {
        return model
    }
}
