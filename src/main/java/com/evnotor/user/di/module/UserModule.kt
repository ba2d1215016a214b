/*
 * Binds UserContract's View to the constructor argument and its Model to the UserModel Dagger
 * supplies, and adds a loading dialog, all cached per fragment-scoped component.
 */
package com.evnotor.user.di.module

import com.jess.arms.di.scope.FragmentScope
import com.evnotor.commonres.widgets.dialog.LoadingDialog
import com.evnotor.user.mvp.contract.UserContract
import com.evnotor.user.mvp.model.UserModel

import dagger.Module
import dagger.Provides

@Module
class UserModule(private val view: UserContract.View) {

    @FragmentScope
    @Provides
    fun provideView(): UserContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideModel(model: UserModel): UserContract.Model {
        return model
    }

    /**
     * Created through a static factory, needing no view or context, and shared across the
     * component by its fragment scope.
     */
    @FragmentScope
    @Provides
    fun provideLoadingDialog(): LoadingDialog {
        return LoadingDialog.newInstance()
    }
}
