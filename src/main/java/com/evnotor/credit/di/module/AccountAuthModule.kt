/*
 * Binds the account-auth screen for Dagger: the View passed to the constructor, and
 * AccountAuthModel exposed as the contract Model, each cached per activity-scoped component.
 */
package com.evnotor.credit.di.module

import com.jess.arms.di.scope.ActivityScope
import com.evnotor.credit.mvp.contract.AccountAuthContract
import com.evnotor.credit.mvp.model.AccountAuthModel

import dagger.Module
import dagger.Provides

@Module
class AccountAuthModule (private val view: AccountAuthContract.View) {

    @ActivityScope
    @Provides
    fun getView(): AccountAuthContract.View = view

    @ActivityScope
    @Provides
    fun provideModel(model: AccountAuthModel): AccountAuthContract.Model {
        return model
    }
}
