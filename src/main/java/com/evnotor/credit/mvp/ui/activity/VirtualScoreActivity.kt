/*
 * Holds the customer-related data from the launching intent and forwards it to ScoreActivity when
 * the next button is tapped. initData reads "key_customer_related_info"; if it is missing, a toast
 * is shown and the screen closes, otherwise the button is wired.
 */
package com.evnotor.credit.mvp.ui.activity

import android.os.Bundle
import android.widget.Toast
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.evnotor.commonsdk.ext.setClickAction
import com.evnotor.credit.R
import com.evnotor.credit.http.entity.CustomerRelatedView
import kotlinx.android.synthetic.main.credit_activity_virtual_score.*
import org.jetbrains.anko.startActivity

class VirtualScoreActivity : BaseActivity<IPresenter>() {
    private var relatedView: CustomerRelatedView ?= null

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.credit_activity_virtual_score
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    override fun initData(savedInstanceState: Bundle?) {
        initViews()
        val serializableExtra = intent.getSerializableExtra("key_customer_related_info")
        if (serializableExtra != null) {
            relatedView = serializableExtra as CustomerRelatedView
            bindNextButton()
        } else {
            Toast.makeText(this, "获取农担公司信息失败！", Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    private fun bindNextButton() {
        // Forwards the object under the same key it arrived with. Finishing afterwards means Back
        // from ScoreActivity does not return here.
        mScoreNextBtn.setClickAction {
            startActivity<ScoreActivity>("key_customer_related_info" to relatedView)
            finish()
        }
    }

    private fun initViews() {
    }
}
