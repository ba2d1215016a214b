/*
 * Supplies the constructor's view as OperateAnalysisContract.View and OperateAnalysisModel as the
 * Model, so the module needs its view before the component is built.
 */
package com.evnotor.account.di.module

import com.jess.arms.di.scope.ActivityScope
import com.evnotor.account.mvp.contract.OperateAnalysisContract
import com.evnotor.account.mvp.model.OperateAnalysisModel
import dagger.Module
import dagger.Provides

@Module
class OperateAnalysisModule(private val view: OperateAnalysisContract.View) {
    @ActivityScope
    @Provides
    fun getView(): OperateAnalysisContract.View = view

    @ActivityScope
    @Provides
    fun provideModel(model: OperateAnalysisModel): OperateAnalysisContract.Model = model
}
