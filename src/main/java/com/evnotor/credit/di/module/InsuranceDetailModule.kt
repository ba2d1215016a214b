/*
 * Supplies InsuranceDetailActivity's bindings. The view given at construction is returned as is,
 * and the injected InsuranceDetailModel serves as the contract model, each kept once per activity
 * scope.
 */
package com.evnotor.credit.di.module

import com.jess.arms.di.scope.ActivityScope
import com.evnotor.credit.mvp.contract.InsuranceDetailContract
import com.evnotor.credit.mvp.model.InsuranceDetailModel

import dagger.Module
import dagger.Provides

@Module
class InsuranceDetailModule(private val view: InsuranceDetailContract.View) {

    @ActivityScope
    @Provides
    fun getView(): InsuranceDetailContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: InsuranceDetailModel): InsuranceDetailContract.Model {
        return model
    }
}
