/*
 * Binds ReportContract.View to the constructor's view and ReportModel to ReportContract.Model,
 * each cached once per activity-scoped Dagger component.
 */
package com.evnotor.credit.di.module

import com.jess.arms.di.scope.ActivityScope
import com.evnotor.credit.mvp.contract.ReportContract
import com.evnotor.credit.mvp.model.ReportModel

import dagger.Module
import dagger.Provides

@Module
class ReportModule (private val view: ReportContract.View) {

    @ActivityScope
    @Provides
    fun getView(): ReportContract.View = view

    @ActivityScope
    @Provides
    fun provideModel(model: ReportModel): ReportContract.Model {
        return model
    }
}
