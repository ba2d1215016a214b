/*
 * Fetches a fund report as one String from a keyword and two filter lists, and gives the View four
 * Float totals.
 */
package com.evnotor.account.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface SpecialFundContract {
    interface Model : IModel {
        /**
         * Returns a raw String, so turning it into the four figures of showFundSummary happens
         * outside the Model.
         */
        fun fetchFundReport(keyword: String?,
                            firstList: List<String>?,
                            secondList: List<String>?): Observable<String>
    }

    interface View : IView {
        fun showFundSummary(data: Float, minus: Float, accidentu: Float, farmTax: Float)
    }
}
