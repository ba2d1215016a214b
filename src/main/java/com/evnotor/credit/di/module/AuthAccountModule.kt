/*
 * Feeds an activity-scoped Dagger component the AuthAccountContract.View it was built with, and
 * AuthAccountModel as the contract Model.
 */
package com.evnotor.credit.di.module

import com.jess.arms.di.scope.ActivityScope
import com.evnotor.credit.mvp.contract.AuthAccountContract
import com.evnotor.credit.mvp.model.AuthAccountModel

import dagger.Module
import dagger.Provides

@Module
class AuthAccountModule (private val view: AuthAccountContract.View) {

    @ActivityScope
    @Provides
    fun getView(): AuthAccountContract.View{
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: AuthAccountModel):AuthAccountContract.Model{
        return model
    }
}
