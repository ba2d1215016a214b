/*
 * Lets an activity-scoped Dagger component inject ScoreContract.View, taken from the constructor,
 * and ScoreContract.Model, backed by ScoreModel.
 */
package com.evnotor.credit.di.module

import com.jess.arms.di.scope.ActivityScope
import com.evnotor.credit.mvp.contract.ScoreContract
import com.evnotor.credit.mvp.model.ScoreModel

import dagger.Module
import dagger.Provides

@Module
class ScoreModule (private val view: ScoreContract.View) {

    @ActivityScope
    @Provides
    fun getView(): ScoreContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: ScoreModel): ScoreContract.Model {
        return model
    }
}
