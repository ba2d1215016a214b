/*
 * Dagger module that returns the view passed to its constructor as the contract View. It binds a
 * Dagger-built OrderListModel as the contract Model, caching each once per activity-scoped
 * component.
 */
package com.evnotor.merchant.di.module

import com.jess.arms.di.scope.ActivityScope
import com.evnotor.merchant.mvp.contract.OrderListContract
import com.evnotor.merchant.mvp.model.OrderListModel
import dagger.Module
import dagger.Provides

@Module
class OrderListModule constructor(private val view: OrderListContract.View) {

    @ActivityScope
    @Provides
    fun provideView(): OrderListContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: OrderListModel): OrderListContract.Model {
        return model
    }
}
