/*
 * Activity-scoped Dagger component joining MainModule with AppComponent's bindings. inject fills
 * MainActivity's injected members from that graph.
 */
package com.evnotor.app.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.evnotor.app.di.module.MainModule
import com.evnotor.app.mvp.ui.activity.MainActivity
import dagger.Component

@ActivityScope
@Component(modules = [MainModule::class], dependencies = [AppComponent::class])
interface MainComponent {
    fun inject(activity: MainActivity)
}
