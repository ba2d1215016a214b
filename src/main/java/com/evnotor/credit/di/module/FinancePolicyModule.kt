/*
 * Gives an activity-scoped component the FinancePolicyContract.View it was created with, and
 * FinancePolicyModel as the contract's Model.
 */
package com.evnotor.credit.di.module

import com.jess.arms.di.scope.ActivityScope
import com.evnotor.credit.mvp.contract.FinancePolicyContract
import com.evnotor.credit.mvp.model.FinancePolicyModel

import dagger.Module
import dagger.Provides

@Module
class FinancePolicyModule (private val view: FinancePolicyContract.View) {

    @ActivityScope
    @Provides
    fun getView(): FinancePolicyContract.View = view

    @ActivityScope
    @Provides
    fun provideModel(model: FinancePolicyModel): FinancePolicyContract.Model {
        return model
    }
}
