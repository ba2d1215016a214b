/*
 * Supplies MessageSystemContract bindings: View is the constructor-provided instance, and Model is
 * the MessageSystemModel Dagger builds, with each cached for one fragment-scoped component.
 */
package com.evnotor.user.di.module

import com.jess.arms.di.scope.FragmentScope
import com.evnotor.user.mvp.contract.MessageSystemContract
import com.evnotor.user.mvp.model.MessageSystemModel

import dagger.Module
import dagger.Provides

@Module
class MessageSystemModule(private val view: MessageSystemContract.View) {

    @FragmentScope
    @Provides
    fun provideView(): MessageSystemContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideModel(model: MessageSystemModel): MessageSystemContract.Model {
        return model
    }
}
