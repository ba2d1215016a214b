/*
 * Fragment-scoped Dagger component combining UserModule and AppComponent; inject fills a
 * UserFragment's @Inject members, such as its loading dialog.
 */
package com.evnotor.user.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.evnotor.user.di.module.UserModule
import com.evnotor.user.mvp.ui.fragment.UserFragment

import dagger.Component

@FragmentScope
@Component(modules = [UserModule::class],dependencies = [AppComponent::class])
interface UserComponent{
    fun inject(userFragment: UserFragment)
}
