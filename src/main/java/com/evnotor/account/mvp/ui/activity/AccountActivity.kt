/*
 * Plain activity, reachable through the ARouter path "/account/AccountActivity", whose onCreate
 * only sets the account layout as its content view.
 */
package com.evnotor.account.mvp.ui.activity

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.evnotor.account.R

@Route(path = "/account/AccountActivity")
class AccountActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.account_activity_account)
    }

}
