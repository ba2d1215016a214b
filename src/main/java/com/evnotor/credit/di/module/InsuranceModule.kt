/*
 * Lets Dagger inject InsuranceContract.View, which is the instance passed in here, and
 * InsuranceContract.Model, backed by InsuranceModel, within one activity scope.
 */
package com.evnotor.credit.di.module

import com.jess.arms.di.scope.ActivityScope
import com.evnotor.credit.mvp.contract.InsuranceContract
import com.evnotor.credit.mvp.model.InsuranceModel

import dagger.Module
import dagger.Provides

@Module
class InsuranceModule (private val view: InsuranceContract.View) {

    @ActivityScope
    @Provides
    fun getView(): InsuranceContract.View = view

    @ActivityScope
    @Provides
    fun provideModel(model: InsuranceModel): InsuranceContract.Model {
        return model
    }
}
