/*
 * Provides SetPasswordContract bindings to Dagger: View is the instance given to the constructor,
 * Model is the injected SetPasswordModel, each held once per component.
 */
package com.evnotor.user.di.module

import com.jess.arms.di.scope.ActivityScope
import com.evnotor.user.mvp.contract.SetPasswordContract
import com.evnotor.user.mvp.model.SetPasswordModel

import dagger.Module
import dagger.Provides

@Module
class SetPasswordModule(private val view: SetPasswordContract.View) {

    @ActivityScope
    @Provides
    fun provideView(): SetPasswordContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: SetPasswordModel): SetPasswordContract.Model {
        return model
    }
}
