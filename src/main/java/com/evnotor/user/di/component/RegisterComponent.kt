/*
 * Activity-scoped Dagger graph made of RegisterModule and AppComponent's exports, used by inject
 * to populate the @Inject members of a RegisterActivity.
 */
package com.evnotor.user.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.evnotor.user.di.module.RegisterModule
import com.evnotor.user.mvp.ui.activity.RegisterActivity

import dagger.Component

@ActivityScope
@Component(modules = [RegisterModule::class],dependencies = [AppComponent::class])
interface RegisterComponent {
    fun inject(registerActivity: RegisterActivity)
}
