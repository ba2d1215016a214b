/*
 * Maps InsuranceOrderContract.View to the constructor argument and InsuranceOrderContract.Model to
 * InsuranceOrderModel for an activity-scoped Dagger component.
 */
package com.evnotor.credit.di.module

import com.jess.arms.di.scope.ActivityScope
import com.evnotor.credit.mvp.contract.InsuranceOrderContract
import com.evnotor.credit.mvp.model.InsuranceOrderModel

import dagger.Module
import dagger.Provides

@Module
class InsuranceOrderModule (private val view: InsuranceOrderContract.View) {

    @ActivityScope
    @Provides
    fun getView(): InsuranceOrderContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: InsuranceOrderModel): InsuranceOrderContract.Model {
        return model
    }
}
