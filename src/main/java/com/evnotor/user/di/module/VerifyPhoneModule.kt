/*
 * Supplies VerifyPhoneContract bindings: View is the instance handed to the constructor and Model
 * is the VerifyPhoneModel Dagger creates, each kept once per component.
 */
package com.evnotor.user.di.module

import com.jess.arms.di.scope.ActivityScope
import com.evnotor.user.mvp.contract.VerifyPhoneContract
import com.evnotor.user.mvp.model.VerifyPhoneModel

import dagger.Module
import dagger.Provides

@Module
class VerifyPhoneModule(private val view: VerifyPhoneContract.View) {

    @ActivityScope
    @Provides
    fun provideView(): VerifyPhoneContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: VerifyPhoneModel): VerifyPhoneContract.Model {
        return model
    }
}
