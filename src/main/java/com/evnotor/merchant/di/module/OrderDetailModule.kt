/*
 * Dagger module that returns the view passed to its constructor as the contract View. It binds a
 * Dagger-built OrderDetailModel as the contract Model, caching each once per activity-scoped
 * component.
 */
package com.evnotor.merchant.di.module

import com.jess.arms.di.scope.ActivityScope
import com.evnotor.merchant.mvp.contract.OrderDetailContract
import com.evnotor.merchant.mvp.model.OrderDetailModel
import dagger.Module
import dagger.Provides

@Module
class OrderDetailModule constructor(private val view: OrderDetailContract.View) {

    @ActivityScope
    @Provides
    fun provideView(): OrderDetailContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: OrderDetailModel): OrderDetailContract.Model {
        return model
    }
}
