/*
 * Binds SpecialFundContract: the given view is handed back as the View, and SpecialFundModel,
 * supplied by Dagger, is exposed as the Model, once per component.
 */
package com.evnotor.account.di.module

import com.jess.arms.di.scope.ActivityScope
import com.evnotor.account.mvp.contract.SpecialFundContract
import com.evnotor.account.mvp.model.SpecialFundModel
import dagger.Module
import dagger.Provides

@Module
class SpecialFundModule(private val view: SpecialFundContract.View) {
    @ActivityScope
    @Provides
    fun getView(): SpecialFundContract.View = view

    @ActivityScope
    @Provides
    fun provideModel(model: SpecialFundModel): SpecialFundContract.Model = model
}
