/*
 * Gives Dagger the MessageSpContract View passed to the constructor and maps the Model to the
 * injected MessageSpModel, each kept once per fragment-scoped component.
 */
package com.evnotor.user.di.module

import com.jess.arms.di.scope.FragmentScope
import com.evnotor.user.mvp.contract.MessageSpContract
import com.evnotor.user.mvp.model.MessageSpModel

import dagger.Module
import dagger.Provides

@Module
class MessageSpModule(private val view: MessageSpContract.View) {

    @FragmentScope
    @Provides
    fun provideView(): MessageSpContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideModel(model: MessageSpModel): MessageSpContract.Model {
        return model
    }
}
