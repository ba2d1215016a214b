/*
 * Wires ReportDownloadContract for injection: requests for the View get the constructor's view,
 * and requests for the Model get a Dagger-supplied ReportDownloadModel, one per component.
 */
package com.evnotor.account.di.module

import com.jess.arms.di.scope.ActivityScope
import com.evnotor.account.mvp.contract.ReportDownloadContract
import com.evnotor.account.mvp.model.ReportDownloadModel
import dagger.Module
import dagger.Provides

@Module
class ReportDownloadModule(private val view: ReportDownloadContract.View) {
    @ActivityScope
    @Provides
    fun getView(): ReportDownloadContract.View = view

    @ActivityScope
    @Provides
    fun provideModel(model: ReportDownloadModel): ReportDownloadContract.Model = model
}
