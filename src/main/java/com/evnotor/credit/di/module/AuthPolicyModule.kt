/*
 * Lets an activity-scoped Dagger component resolve AuthPolicyContract's View from the constructor
 * argument, and its Model from AuthPolicyModel.
 */
package com.evnotor.credit.di.module

import com.jess.arms.di.scope.ActivityScope
import com.evnotor.credit.mvp.contract.AuthPolicyContract
import com.evnotor.credit.mvp.model.AuthPolicyModel

import dagger.Module
import dagger.Provides

@Module
class AuthPolicyModule (private val view: AuthPolicyContract.View) {

    @ActivityScope
    @Provides
    fun getView(): AuthPolicyContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: AuthPolicyModel): AuthPolicyContract.Model {
        return model
    }
}
