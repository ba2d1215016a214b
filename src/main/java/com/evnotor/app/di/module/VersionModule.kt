/*
 * Supplies the VersionContract view passed to the constructor and binds VersionModel as its Model.
 * Both are scoped, so each is created once per component instance.
 */
package com.evnotor.app.di.module

import com.jess.arms.di.scope.ActivityScope
import com.evnotor.app.mvp.contract.VersionContract
import com.evnotor.app.mvp.model.VersionModel
import dagger.Module
import dagger.Provides

@Module
class VersionModule(private val view: VersionContract.View) {

    @ActivityScope
    @Provides
    fun provideVersionView(): VersionContract.View = view

    @ActivityScope
    @Provides
    fun provideVersionModel(model: VersionModel): VersionContract.Model = model
}
