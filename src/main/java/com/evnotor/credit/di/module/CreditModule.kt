/*
 * Supplies CreditContract.View from the constructor and CreditModel as CreditContract.Model,
 * scoped to a fragment-level component rather than an activity one.
 */
package com.evnotor.credit.di.module

import com.jess.arms.di.scope.FragmentScope
import com.evnotor.credit.mvp.contract.CreditContract
import com.evnotor.credit.mvp.model.CreditModel

import dagger.Module
import dagger.Provides

@Module
class CreditModule (private val view: CreditContract.View ){

    @FragmentScope
    @Provides
    fun getView(): CreditContract.View {
        return view;
    }

    @FragmentScope
    @Provides
    fun provideModel(model: CreditModel): CreditContract.Model {
        return model
    }
}
