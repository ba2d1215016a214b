/*
 * Binds AuthInsuranceContract.View to the instance given at construction and
 * AuthInsuranceContract.Model to AuthInsuranceModel, both scoped to one activity component.
 */
package com.evnotor.credit.di.module

import com.jess.arms.di.scope.ActivityScope
import com.evnotor.credit.mvp.contract.AuthInsuranceContract
import com.evnotor.credit.mvp.model.AuthInsuranceModel

import dagger.Module
import dagger.Provides

@Module
class AuthInsuranceModule(private val view: AuthInsuranceContract.View) {

    @ActivityScope
    @Provides
    fun getView(): AuthInsuranceContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: AuthInsuranceModel): AuthInsuranceContract.Model {
        return model
    }
}
