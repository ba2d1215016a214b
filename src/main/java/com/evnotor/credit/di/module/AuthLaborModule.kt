/*
 * Hands Dagger the AuthLaborContract.View passed in and maps AuthLaborContract.Model onto
 * AuthLaborModel, caching both per activity-scoped component.
 */
package com.evnotor.credit.di.module

import com.jess.arms.di.scope.ActivityScope
import com.evnotor.credit.mvp.contract.AuthLaborContract
import com.evnotor.credit.mvp.model.AuthLaborModel

import dagger.Module
import dagger.Provides

@Module
class AuthLaborModule (private val view: AuthLaborContract.View) {

    @ActivityScope
    @Provides
    fun getView(): AuthLaborContract.View{
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: AuthLaborModel):AuthLaborContract.Model{
        return model
    }
}
