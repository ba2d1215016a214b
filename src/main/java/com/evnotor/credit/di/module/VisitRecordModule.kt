/*
 * Maps VisitRecordContract.View to the view given here and VisitRecordContract.Model to
 * VisitRecordModel for an activity-scoped Dagger component.
 */
package com.evnotor.credit.di.module

import com.jess.arms.di.scope.ActivityScope
import com.evnotor.credit.mvp.contract.VisitRecordContract
import com.evnotor.credit.mvp.model.VisitRecordModel

import dagger.Module
import dagger.Provides

@Module
class VisitRecordModule (private val view: VisitRecordContract.View) {

    @ActivityScope
    @Provides
    fun getView(): VisitRecordContract.View{
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: VisitRecordModel): VisitRecordContract.Model {
        return model
    }
}
