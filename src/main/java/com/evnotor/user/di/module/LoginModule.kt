/*
 * Binds LoginContract's View to the object passed in at construction and its Model to the
 * LoginModel Dagger provides, both cached per component.
 */
package com.evnotor.user.di.module

import com.jess.arms.di.scope.ActivityScope
import com.evnotor.user.mvp.contract.LoginContract
import com.evnotor.user.mvp.model.LoginModel

import dagger.Module
import dagger.Provides

@Module
class LoginModule(private val view: LoginContract.View) {

    @ActivityScope
    @Provides
    fun provideView(): LoginContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: LoginModel): LoginContract.Model {
        return model
    }
}
