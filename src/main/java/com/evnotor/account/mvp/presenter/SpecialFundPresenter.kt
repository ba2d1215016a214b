/*
 * Turns the special fund report, which the model returns as raw JSON text, into four totals for
 * the view. getSpecialFund passes optional keyword, parkland and type filters to the model. onNext
 * parses the text with the injected Gson and SpecialFundListType, then takes only the summary row.
 * showFundSummary is called once for each emitted report, whether or not parsing succeeds.
 */
package com.evnotor.account.mvp.presenter

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.evnotor.account.http.entity.SpecialFund
import com.evnotor.account.mvp.contract.SpecialFundContract
import com.evnotor.commonsdk.ext.subscribeWithLoading
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class SpecialFundPresenter @Inject constructor(model: SpecialFundContract.Model, rootView: SpecialFundContract.View)
    : BasePresenter<SpecialFundContract.Model, SpecialFundContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mGson: Gson

    fun getSpecialFund(keyWord: String? = null, parklandIds: List<String>? = null, types: List<String>? = null) {
        mModel.fetchFundReport(keyWord, parklandIds, types)
                .subscribeWithLoading(mRootView, object : ErrorHandleSubscriber<String>(mErrorHandler) {
                    override fun onNext(t: String) {
                        // All four totals start at zero, so the view still gets numbers when the
                        // text is empty or "null", has no summary row, or fails to parse.
                        var received = 0F
                        var repay = 0F
                        var used = 0F
                        var noUsed = 0F


                        try {
                            if (t?.isNotEmpty() == true && t != "null") {
                                // Without the SpecialFundListType token, generic erasure would
                                // hide the SpecialFund element type from Gson.
                                val fundList: List<SpecialFund> = mGson.fromJson(t, SpecialFundListType().type)
                                // only the grand total row is shown
                                val total = fundList.firstOrNull { it.special_fund_summary == "总合计" }
                                if (total != null) {
                                    // A null field becomes 0. If a conversion throws, control
                                    // jumps to the catch and the remaining totals are skipped. For
                                    // example, if used fails, received and repay keep their parsed
                                    // values while used and noUsed stay 0.
                                    received = total.received_special_fund?.toFloat() ?: 0F
                                    repay = total.repay_special_fund?.toFloat() ?: 0F
                                    used = total.used_special_fund?.toFloat() ?: 0F
                                    noUsed = total.noused_special_fund?.toFloat() ?: 0F
                                }
                            }
                        } catch (e: Exception) {
                            // The exception is only printed. Control continues to showFundSummary
                            // with whatever totals were set before the failure.
                            e.printStackTrace()
                        }

                        mRootView.showFundSummary(received, repay, used, noUsed)
                    }

                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
