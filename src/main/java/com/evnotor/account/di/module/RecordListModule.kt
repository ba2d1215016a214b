/*
 * Provides the RecordListContract pair: the view given at construction and RecordListModel typed
 * as the Model; ActivityScope keeps one of each per component instance.
 */
package com.evnotor.account.di.module

import com.jess.arms.di.scope.ActivityScope
import com.evnotor.account.mvp.contract.RecordListContract
import com.evnotor.account.mvp.model.RecordListModel
import dagger.Module
import dagger.Provides

@Module
class RecordListModule(private val view: RecordListContract.View) {
    @ActivityScope
    @Provides
    fun getView(): RecordListContract.View = view

    @ActivityScope
    @Provides
    fun provideModel(model: RecordListModel): RecordListContract.Model = model
}
