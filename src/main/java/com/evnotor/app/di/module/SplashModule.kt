/*
 * Supplies the SplashContract view passed to the constructor, binds SplashModel as its Model, and
 * exposes PrefsUtil's companion object as an injectable dependency. Every binding is scoped once
 * per component.
 */
package com.evnotor.app.di.module

import com.jess.arms.di.scope.ActivityScope
import com.evnotor.app.mvp.contract.SplashContract
import com.evnotor.app.mvp.model.SplashModel
import com.evnotor.commonsdk.utils.PrefsUtil
import dagger.Module
import dagger.Provides

@Module
class SplashModule(private val view: SplashContract.View) {

    @ActivityScope
    @Provides
    fun provideMainView(): SplashContract.View = view

    @ActivityScope
    @Provides
    fun provideMainModel(model: SplashModel): SplashContract.Model = model

    @ActivityScope
    @Provides
    fun providePrefsUtils(): PrefsUtil.Companion = PrefsUtil
}
