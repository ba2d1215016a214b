/*
 * Shows guarantee-fee details for a level review, using only data passed in the launching intent
 * and no presenter. initData reads the extras once. A warrant fee record fills the date, funds,
 * fee and rate views through showWarrantInfo and formatValue. A level-review extra alone only
 * marks the date view as expired, and with neither extra the layout keeps its own text.
 */
package com.evnotor.credit.mvp.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.TextView
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.evnotor.commonsdk.ext.stripTrailingZero
import com.evnotor.credit.R
import com.evnotor.credit.http.entity.LevelReview
import com.evnotor.credit.http.entity.WarrantFeeRecordView
import com.evnotor.credit.utils.CreditUtil

class LevelReviewActivity : BaseActivity<IPresenter>() {
    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    private var warrantFeeRecordView: WarrantFeeRecordView? = null
    private var levelReview: LevelReview? = null

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.credit_activity_level_review
    }

    override fun initData(savedInstanceState: Bundle?) {
        initViews()
        // The cast is to a nullable type, so a missing extra gives null instead of throwing, while
        // an extra of another type would still throw.
        warrantFeeRecordView =
            intent.getSerializableExtra("key_warrant_fee_record_view") as WarrantFeeRecordView?
        val levelReviewExtra = intent.getSerializableExtra("key_level_review")
        // The record wins over the level-review extra: the expired notice "(担保费已到期)" is written
        // only when no record was passed.
        if (null != warrantFeeRecordView) {
            showWarrantInfo()
        } else if (null != levelReviewExtra) {
            val mLoadDateTv = findViewById<TextView>(R.id.mLoadDateTv)
            mLoadDateTv.text = "(担保费已到期)"
        }
    }


    @SuppressLint("SetTextI18n")
    private fun showWarrantInfo() {
        val mLoadDateTv = findViewById<TextView>(R.id.mLoadDateTv)
        mLoadDateTv.text = CreditUtil.formatDate(warrantFeeRecordView?.pay_end_date)
        val mLoadFundsTv = findViewById<TextView>(R.id.mLoadFundsTv)
        mLoadFundsTv.text = formatValue(warrantFeeRecordView?.warranty_funds, "万元")
        val mLoadRateFundsTv = findViewById<TextView>(R.id.mLoadRateFundsTv)
        mLoadRateFundsTv.text = formatValue(warrantFeeRecordView?.warrant_fee, "万元")
        val rateTv = findViewById<TextView>(R.id.mLoadRateTv)
        rateTv.text = "(担保金额${warrantFeeRecordView?.warranty_rate})"

    }

    /**
     * Returns the placeholder 暂无 for a null value, and otherwise the stripped value followed by
     * unit. For example, the funds and fee views get the suffix 万元, and unit defaults to empty so
     * callers may leave it out.
     */
    private fun formatValue(value: String?, unit: String = ""): String {
        return if (null == value) {
            "暂无"
        } else "${value.stripTrailingZero()}${unit}"
    }

    private fun initViews() {


    }
}
