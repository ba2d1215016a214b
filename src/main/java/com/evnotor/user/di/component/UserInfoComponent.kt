/*
 * Activity-scoped Dagger component over UserInfoModule and AppComponent; inject supplies a
 * UserInfoActivity with its view, model, permissions and dialog bindings.
 */
package com.evnotor.user.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.evnotor.user.di.module.UserInfoModule
import com.evnotor.user.mvp.ui.activity.UserInfoActivity

import dagger.Component

@ActivityScope
@Component(modules = [UserInfoModule::class],dependencies = [AppComponent::class])
interface UserInfoComponent {
    fun inject(userInfoActivity: UserInfoActivity)
}
