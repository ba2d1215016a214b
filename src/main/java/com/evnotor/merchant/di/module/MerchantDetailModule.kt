/*
 * Dagger module built around an existing view. It returns that view as the contract View, binds a
 * Dagger-built MerchantDetailModel as the contract Model, and derives RxPermissions from the view.
 */
package com.evnotor.merchant.di.module

import com.jess.arms.di.scope.ActivityScope
import com.tbruyelle.rxpermissions2.RxPermissions
import com.evnotor.merchant.mvp.contract.MerchantDetailContract
import com.evnotor.merchant.mvp.model.MerchantDetailModel
import dagger.Module
import dagger.Provides

@Module
class MerchantDetailModule constructor(private val view: MerchantDetailContract.View) {

    @ActivityScope
    @Provides
    fun provideView(): MerchantDetailContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: MerchantDetailModel): MerchantDetailContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideRxPermissions(): RxPermissions {
        // This calls view.activity() when RxPermissions is first requested, so the view must
        // already have its activity by then.
        return RxPermissions(view.activity())
    }
}
