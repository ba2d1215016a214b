/*
 * Dagger module that returns the view passed to its constructor as the contract View. It binds a
 * Dagger-built OrderConfirmModel as the contract Model, caching each once per activity-scoped
 * component.
 */
package com.evnotor.merchant.di.module

import com.jess.arms.di.scope.ActivityScope
import com.evnotor.merchant.mvp.contract.OrderConfirmContract
import com.evnotor.merchant.mvp.model.OrderConfirmModel
import dagger.Module
import dagger.Provides

@Module
class OrderConfirmModule constructor(private val view: OrderConfirmContract.View) {

    @ActivityScope
    @Provides
    fun provideView(): OrderConfirmContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: OrderConfirmModel): OrderConfirmContract.Model {
        return model
    }
}
