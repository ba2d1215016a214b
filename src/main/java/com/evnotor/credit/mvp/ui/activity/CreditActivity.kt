/*
 * A routed screen at the "/credit/CreditActivity" path that only inflates its layout, with no
 * presenter and no data binding.
 */
package com.evnotor.credit.mvp.ui.activity

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.evnotor.credit.R

@Route(path = "/credit/CreditActivity")
class CreditActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.credit_activity_credit)
    }
}
