/*
 * Dagger module built around an AccountContract.View: it hands back that same view and binds
 * AccountModel as the Model interface, each once per component.
 */
package com.evnotor.account.di.module

import com.jess.arms.di.scope.FragmentScope
import com.evnotor.account.mvp.contract.AccountContract
import com.evnotor.account.mvp.model.AccountModel
import dagger.Module
import dagger.Provides

@Module
class AccountModule(private val view: AccountContract.View) {
    @FragmentScope
    @Provides
    fun getView(): AccountContract.View = view

    @FragmentScope
    @Provides
    fun provideModel(model: AccountModel): AccountContract.Model = model
}
