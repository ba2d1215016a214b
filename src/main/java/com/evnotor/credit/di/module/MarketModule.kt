/*
 * Supplies MarketContract.View from the constructor and MarketModel as MarketContract.Model to
 * Dagger, both cached per activity-scoped component.
 */
package com.evnotor.credit.di.module

import com.jess.arms.di.scope.ActivityScope
import com.evnotor.credit.mvp.contract.MarketContract
import com.evnotor.credit.mvp.model.MarketModel

import dagger.Module
import dagger.Provides

@Module
class MarketModule (private val view: MarketContract.View){

    @ActivityScope
    @Provides
    fun getView(): MarketContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: MarketModel): MarketContract.Model {
        return model
    }
}
