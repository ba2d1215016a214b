/*
 * Activity-scoped Dagger component joining VersionModule with AppComponent's bindings. inject
 * fills VersionActivity's injected members from that graph.
 */
package com.evnotor.app.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.evnotor.app.di.module.VersionModule
import com.evnotor.app.mvp.ui.activity.VersionActivity
import dagger.Component

@ActivityScope
@Component(modules = [VersionModule::class], dependencies = [AppComponent::class])
interface VersionComponent {
    fun inject(activity: VersionActivity)
}
