/*
 * Shows two tabs in one pager: the merchants this account works with and the purchase orders they
 * sent, each tab backed by its own fragment. setupActivityComponent injects the presenter, and
 * initData fills the pager and links the tab strip to it.
 */
package com.evnotor.merchant.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.evnotor.commonres.ui.adapter.CommonViewPagerAdapter
import com.evnotor.merchant.R
import com.evnotor.merchant.di.component.DaggerMerchantServiceComponent
import com.evnotor.merchant.di.module.MerchantServiceModule
import com.evnotor.merchant.mvp.contract.MerchantServiceContract
import com.evnotor.merchant.mvp.presenter.MerchantServicePresenter
import com.evnotor.merchant.mvp.ui.fragment.MerchantServiceOrderFragment
import com.evnotor.merchant.mvp.ui.fragment.MerchantServiceSpFragment
import kotlinx.android.synthetic.main.merchant_activity_merchant_service.*

/**
 * 商家服务: my merchants and the purchase orders they sent, one tab each.
 */
@Route(path = "/merchant/MerchantServiceActivity")
class MerchantServiceActivity : BaseActivity<MerchantServicePresenter>(), MerchantServiceContract.View {

    // Builds a new component with this activity as the view and injects the presenter from it. The
    // component caches its presenter, so each new activity instance gets its own.
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMerchantServiceComponent.builder()
                .appComponent(appComponent)
                .merchantServiceModule(MerchantServiceModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.merchant_activity_merchant_service

    override fun initData(savedInstanceState: Bundle?) {
        // Fragment order sets tab order: merchants first, purchase orders second. This matches the
        // order of the title list passed on the next line.
        val fragments = mutableListOf<Fragment>(MerchantServiceSpFragment.newInstance(), MerchantServiceOrderFragment.newInstance())
        mViewPager.adapter = CommonViewPagerAdapter(supportFragmentManager, listOf("合作商家", "采购单"), fragments)
        // Linking only after the adapter is set lets the tabs take their count and titles from it.
        mTabLayout.setupWithViewPager(mViewPager)
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }
}
