/*
 * Binds PolicyCapitalContract.View to the passed view and PolicyCapitalContract.Model to
 * PolicyCapitalModel, scoped to an activity component.
 */
package com.evnotor.credit.di.module

import com.jess.arms.di.scope.ActivityScope
import com.evnotor.credit.mvp.contract.PolicyCapitalContract
import com.evnotor.credit.mvp.model.PolicyCapitalModel

import dagger.Module
import dagger.Provides

@Module
class PolicyCapitalModule (private val view: PolicyCapitalContract.View) {

    @ActivityScope
    @Provides
    fun getView(): PolicyCapitalContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: PolicyCapitalModel): PolicyCapitalContract.Model {
        return model
    }
}
