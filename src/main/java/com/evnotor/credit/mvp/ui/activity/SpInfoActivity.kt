/*
 * Shows the name and description of a provider organisation passed in the launching intent under
 * "key_service_info". initData reads that extra; if it is present, it stores it and fills the two
 * text views, otherwise it shows a toast and closes. No presenter is injected, because
 * setupActivityComponent is empty.
 */
package com.evnotor.credit.mvp.ui.activity

import android.os.Bundle
import android.widget.Toast
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.evnotor.commonsdk.http.entity.ProviderOrg
import com.evnotor.credit.R
import kotlinx.android.synthetic.main.credit_activity_sp_info.*

class SpInfoActivity : BaseActivity<IPresenter>() {
    private var providerOrg : ProviderOrg? = null

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.credit_activity_sp_info
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    override fun initData(savedInstanceState: Bundle?) {
        initViews()
        val serializableExtra = intent.getSerializableExtra("key_service_info")
        if (serializableExtra != null) {
            // An extra of any other Serializable type makes this cast throw ClassCastException.
            providerOrg = serializableExtra as ProviderOrg
            showProviderInfo()
        } else {
            Toast.makeText(this, "获取农担公司信息失败", Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    private fun showProviderInfo() {
        mSpNameTv.text = providerOrg?.orgName
        mSpDesTv.text = providerOrg?.orgDescription
    }

    private fun initViews() {

    }
}
