/*
 * Exposes the InsuranceTypeContract.View it was built with, and InsuranceTypeModel as
 * InsuranceTypeContract.Model, with one of each per activity component.
 */
package com.evnotor.credit.di.module

import com.jess.arms.di.scope.ActivityScope
import com.evnotor.credit.mvp.contract.InsuranceTypeContract
import com.evnotor.credit.mvp.model.InsuranceTypeModel

import dagger.Module
import dagger.Provides

@Module
class InsuranceTypeModule (private val view: InsuranceTypeContract.View) {

    @ActivityScope
    @Provides
    fun getView(): InsuranceTypeContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: InsuranceTypeModel): InsuranceTypeContract.Model {
        return model
    }
}
