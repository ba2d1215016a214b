/*
 * Fragment-scoped Dagger component that merges MessageSystemModule with AppComponent's bindings
 * and injects them into the MessageSystemFragment given to inject.
 */
package com.evnotor.user.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.evnotor.user.di.module.MessageSystemModule
import com.evnotor.user.mvp.ui.fragment.MessageSystemFragment

import dagger.Component

@FragmentScope
@Component(modules = [MessageSystemModule::class],dependencies = [AppComponent::class])
interface MessageSystemComponent {
    fun inject(messageSystemFragment: MessageSystemFragment)
}
