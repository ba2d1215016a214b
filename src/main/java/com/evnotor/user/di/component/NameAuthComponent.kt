/*
 * Activity-scoped Dagger component joining NameAuthModule and AppComponent; inject fills a
 * NameAuthActivity's @Inject members, including the permissions and loading-dialog objects.
 */
package com.evnotor.user.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.evnotor.user.di.module.NameAuthModule
import com.evnotor.user.mvp.ui.activity.NameAuthActivity

import dagger.Component

@ActivityScope
@Component(modules = [NameAuthModule::class],dependencies = [AppComponent::class])
interface NameAuthComponent {
    fun inject(nameAuthActivity: NameAuthActivity)
}
