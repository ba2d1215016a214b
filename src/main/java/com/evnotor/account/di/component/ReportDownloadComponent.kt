/*
 * Dagger component whose inject fills ReportDownloadActivity's @Inject members from
 * ReportDownloadModule and AppComponent's exposed bindings, caching ActivityScope ones per
 * component.
 */
package com.evnotor.account.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.evnotor.account.di.module.ReportDownloadModule
import com.evnotor.account.mvp.ui.activity.ReportDownloadActivity
import dagger.Component

@ActivityScope
@Component(modules = [ReportDownloadModule::class], dependencies = [AppComponent::class])
interface ReportDownloadComponent {
    fun inject(activity: ReportDownloadActivity)
}
