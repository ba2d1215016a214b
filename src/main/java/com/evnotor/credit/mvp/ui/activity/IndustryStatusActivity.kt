/*
 * Shows, for each of the farm's products, how many farms in the region run that category and at
 * what scale. initData fills a horizontal badge list from the farm's product page. The first
 * product is then selected automatically and its figures requested, and tapping another badge
 * requests that product's figures. showFarmCollect turns the three parallel lists of each reply
 * into one text line per address, with placeholders when there are no products or no data.
 */
package com.evnotor.credit.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.evnotor.commonres.ui.adapter.HorizontalSelectBadgeAdapter
import com.evnotor.commonres.widgets.dialog.LoadingDialog2
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.commonsdk.http.entity.FarmCollect
import com.evnotor.commonsdk.http.entity.ProductBean
import com.evnotor.commonsdk.utils.PrefsUtil
import com.evnotor.credit.R
import com.evnotor.credit.di.component.DaggerIndustryStatusComponent
import com.evnotor.credit.di.module.IndustryStatusModule
import com.evnotor.credit.mvp.contract.IndustryStatusContract
import com.evnotor.credit.mvp.presenter.IndustryStatusPresenter
import kotlinx.android.synthetic.main.credit_activity_industry_status.*

/**
 * 产业现状：本地区经营同类产品的农场数量与规模
 */
@Route(path = "/credit/IndustryStatusActivity")
class IndustryStatusActivity : BaseActivity<IndustryStatusPresenter>(), IndustryStatusContract.View {
    private lateinit var loadingDialog2: LoadingDialog2
    // Filled in showIndustryProductPage. Its click action is what drives loadCollect after the
    // first load.
    private lateinit var productAdapter: HorizontalSelectBadgeAdapter<ProductBean>
    private val farmId: String by PrefsUtil("login_client_id", "")

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerIndustryStatusComponent.builder()
                .appComponent(appComponent)
                .industryStatusModule(IndustryStatusModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.credit_activity_industry_status

    override fun initData(savedInstanceState: Bundle?) {
        loadingDialog2 = LoadingDialog2.Builder(this).build()
        // Badges show only each product's name.
        productAdapter = object : HorizontalSelectBadgeAdapter<ProductBean>(this) {
            override fun getItemText(item: ProductBean): String = item.productName
        }
        // Clicks reported at a negative position are ignored, so only a real badge starts a
        // request.
        productAdapter.setOnBadgeItemClickAction { item, position ->
            if (position > -1) loadCollect(item)
        }
        mListRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mListRv.adapter = productAdapter
        mPresenter?.loadProducts(farmId, 1, 20, null, 0, 0, 0)
    }

    // The region is the city the app serves, the same code the credit tab asks its credit org for.
    private fun loadCollect(product: ProductBean?) {
        // A null product or category falls back to an empty category id rather than skipping the
        // request.
        mPresenter?.getFarmCollect("520600000000", product?.categoryId ?: "")
    }

    override fun showIndustryProductPage(basePageResponse: BasePageResponse<ProductBean>) {
        val products = basePageResponse.data
        // Null or empty data shows a placeholder and sends no collect request; the badge list
        // keeps whatever it held.
        if (products.isNullOrEmpty()) {
            mCollectTv.text = "暂无产品"
            return
        }
        productAdapter.setData2(products.toMutableList())
        // Selecting and loading index 0 here means the first product's figures appear without a
        // tap.
        productAdapter.setSelectedPosition(0)
        loadCollect(products[0])
    }

    override fun showFarmCollect(result: FarmCollect?) {
        val addresses = result?.addressList
        if (addresses.isNullOrEmpty()) {
            mCollectTv.text = "暂无产业数据"
            return
        }
        // The three lists are matched by index, and a count or scale missing at an index shows
        // "0". For example, addresses [A, B] with farmNumList [3] and farmScaleList [10] give
        // "A：3家，规模10" and "B：0家，规模0".
        mCollectTv.text = addresses.mapIndexed { i, address ->
            "$address：${result.farmNumList?.getOrNull(i) ?: "0"}家，规模${result.farmScaleList?.getOrNull(i) ?: "0"}"
        }.joinToString("\n")
    }

    override fun showLoading() {
        loadingDialog2.show()
    }

    override fun hideLoading() {
        loadingDialog2.hide()
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun launchActivity(intent: Intent) {
        startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    override fun onDestroy() {
        loadingDialog2.dismiss()
        super.onDestroy()
    }
}
