/*
 * Fragment-scoped Dagger component pairing MessageSpModule with AppComponent; calling inject fills
 * the @Inject members of a MessageSpFragment from that graph.
 */
package com.evnotor.user.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.evnotor.user.di.module.MessageSpModule
import com.evnotor.user.mvp.ui.fragment.MessageSpFragment

import dagger.Component

@FragmentScope
@Component(modules = [MessageSpModule::class],dependencies = [AppComponent::class])
interface MessageSpComponent {
    fun inject(messageSpFragment: MessageSpFragment)
}
