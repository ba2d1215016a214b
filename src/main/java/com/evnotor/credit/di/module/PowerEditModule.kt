/*
 * Gives an activity-scoped Dagger component the PowerEditContract.View passed in, and
 * PowerEditModel under the PowerEditContract.Model type.
 */
package com.evnotor.credit.di.module

import com.jess.arms.di.scope.ActivityScope
import com.evnotor.credit.mvp.contract.PowerEditContract
import com.evnotor.credit.mvp.model.PowerEditModel

import dagger.Module
import dagger.Provides

@Module
class PowerEditModule (private val view: PowerEditContract.View) {

    @ActivityScope
    @Provides
    fun getView(): PowerEditContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: PowerEditModel): PowerEditContract.Model {
        return model
    }
}
