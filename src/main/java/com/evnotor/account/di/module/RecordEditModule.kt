/*
 * Binds RecordEditContract: the view passed in is returned unchanged, and Dagger supplies
 * RecordEditModel, exposing it as the Model interface, both once per component.
 */
package com.evnotor.account.di.module

import com.jess.arms.di.scope.ActivityScope
import com.evnotor.account.mvp.contract.RecordEditContract
import com.evnotor.account.mvp.model.RecordEditModel
import dagger.Module
import dagger.Provides

@Module
class RecordEditModule(private val view: RecordEditContract.View) {
    @ActivityScope
    @Provides
    fun getView(): RecordEditContract.View = view

    @ActivityScope
    @Provides
    fun provideModel(model: RecordEditModel): RecordEditContract.Model = model
}
