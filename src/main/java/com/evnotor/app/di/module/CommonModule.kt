/*
 * Supplies the CommonContract view passed to the constructor and binds CommonModel as its Model.
 * Both are scoped, so each is created once per component.
 */
package com.evnotor.app.di.module

import com.jess.arms.di.scope.ActivityScope
import com.evnotor.app.mvp.contract.CommonContract
import com.evnotor.app.mvp.model.CommonModel
import dagger.Module
import dagger.Provides

@Module
class CommonModule(private val view: CommonContract.View) {

    @ActivityScope
    @Provides
    fun provideCommonView(): CommonContract.View = view

    @ActivityScope
    @Provides
    fun provideCommonModel(model: CommonModel): CommonContract.Model = model
}
