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
    internal fun provideView(): UserContract.View {
        return view
    }

    @FragmentScope
    @Provides
    internal fun provideModel(model: UserModel): UserContract.Model {
        return model
    }

    @FragmentScope
    @Provides
    internal fun provideLoadingDialog(): LoadingDialog {
        return LoadingDialog.newInstance()
    }
}
