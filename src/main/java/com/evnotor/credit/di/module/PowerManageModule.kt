/*
 * Supplies PowerManageContract.View from the constructor and PowerManageModel as
 * PowerManageContract.Model, with one of each per activity-scoped component.
 */
package com.evnotor.credit.di.module

import com.jess.arms.di.scope.ActivityScope
import com.evnotor.credit.mvp.contract.PowerManageContract
import com.evnotor.credit.mvp.model.PowerManageModel

import dagger.Module
import dagger.Provides

@Module
class PowerManageModule (private val view: PowerManageContract.View){

    @ActivityScope
    @Provides
    fun getView(): PowerManageContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: PowerManageModel):PowerManageContract.Model {
        return model
    }
}
