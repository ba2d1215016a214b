/*
 * Dagger component for RecordEditActivity; inject fills its @Inject members from RecordEditModule
 * plus AppComponent, caching ActivityScope bindings per component instance.
 */
package com.evnotor.account.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.evnotor.account.di.module.RecordEditModule
import com.evnotor.account.mvp.ui.activity.RecordEditActivity
import dagger.Component

@ActivityScope
@Component(modules = [RecordEditModule::class], dependencies = [AppComponent::class])
interface RecordEditComponent {
    fun inject(activity: RecordEditActivity)
}
