/*
 * Activity-scoped Dagger component joining SplashModule with AppComponent's bindings. inject fills
 * SplashActivity's injected members from that graph.
 */
package com.evnotor.app.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.evnotor.app.di.module.SplashModule
import com.evnotor.app.mvp.ui.activity.SplashActivity
import dagger.Component

@ActivityScope
@Component(modules = [SplashModule::class], dependencies = [AppComponent::class])
interface SplashComponent {
    fun inject(activity: SplashActivity)
}
