/*
 * Dagger component joining RecordListModule with AppComponent; calling inject fills
 * RecordListActivity's @Inject members, and ActivityScope bindings stay single per component.
 */
package com.evnotor.account.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.evnotor.account.di.module.RecordListModule
import com.evnotor.account.mvp.ui.activity.RecordListActivity
import dagger.Component

@ActivityScope
@Component(modules = [RecordListModule::class], dependencies = [AppComponent::class])
interface RecordListComponent {
    fun inject(activity: RecordListActivity)
}
