/*
 * Activity-scoped Dagger component joining ServerModule with AppComponent's bindings. inject fills
 * ServerActivity's injected members from that graph.
 */
package com.evnotor.app.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.evnotor.app.di.module.ServerModule
import com.evnotor.app.mvp.ui.activity.ServerActivity
import dagger.Component

@ActivityScope
@Component(modules = [ServerModule::class], dependencies = [AppComponent::class])
interface ServerComponent {
    fun inject(activity: ServerActivity)
}
