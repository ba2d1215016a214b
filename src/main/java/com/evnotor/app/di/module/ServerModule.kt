/*
 * Supplies the ServerContract view passed to the constructor and binds ServerModel as its Model.
 * Both are scoped, so each is created once per component.
 */
package com.evnotor.app.di.module

import com.jess.arms.di.scope.ActivityScope
import com.evnotor.app.mvp.contract.ServerContract
import com.evnotor.app.mvp.model.ServerModel
import dagger.Module
import dagger.Provides

@Module
class ServerModule(private val view: ServerContract.View) {

    @ActivityScope
    @Provides
    fun provideServerView(): ServerContract.View = view

    @ActivityScope
    @Provides
    fun provideServerModel(model: ServerModel): ServerContract.Model = model
}
