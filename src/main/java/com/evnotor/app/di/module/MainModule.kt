/*
 * Supplies the MainContract view passed to the constructor and binds MainModel as its Model. It
 * also creates the farm, credit and user fragments. Every binding is ActivityScope, so within one
 * component each fragment type is constructed once and reused for every injection.
 */
package com.evnotor.app.di.module

import com.jess.arms.di.scope.ActivityScope
import com.evnotor.app.mvp.contract.MainContract
import com.evnotor.app.mvp.model.MainModel
import com.evnotor.credit.mvp.ui.fragment.CreditFragment
import com.evnotor.farm.mvp.ui.fragment.FarmFragment
import com.evnotor.user.mvp.ui.fragment.UserFragment
import dagger.Module
import dagger.Provides

@Module
class MainModule(private val view: MainContract.View) {

    @ActivityScope
    @Provides
    fun provideMainView(): MainContract.View = view

    @ActivityScope
    @Provides
    fun provideMainModel(model: MainModel): MainContract.Model = model

    /**
     * A new fragment built with no arguments.
     */
    @ActivityScope
    @Provides
    fun provideFarmFragment(): FarmFragment = FarmFragment()

    @ActivityScope
    @Provides
    fun provideCreditFragment(): CreditFragment = CreditFragment()

    @ActivityScope
    @Provides
    fun provideUserFragment(): UserFragment = UserFragment()
}
