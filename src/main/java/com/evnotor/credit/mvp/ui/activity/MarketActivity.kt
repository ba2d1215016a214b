/*
 * Shows price figures for the farm's products. initData builds a horizontal badge list and
 * requests the product page. showMarketProductPage fills the list, selects the first product and
 * asks for its category's market data, and tapping another badge asks for that badge's category.
 * showMarketInfo prints the item's name and unit, then one line per chart series parsed from
 * day_json, showing that series' last data point.
 */
package com.evnotor.credit.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.evnotor.commonres.ui.adapter.HorizontalSelectBadgeAdapter
import com.evnotor.commonres.widgets.dialog.LoadingDialog2
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.commonsdk.http.entity.ProductBean
import com.evnotor.commonsdk.utils.PrefsUtil
import com.evnotor.credit.R
import com.evnotor.credit.di.component.DaggerMarketComponent
import com.evnotor.credit.di.module.MarketModule
import com.evnotor.credit.http.entity.MarketBean
import com.evnotor.credit.http.entity.MarketStatics
import com.evnotor.credit.mvp.contract.MarketContract
import com.evnotor.credit.mvp.presenter.MarketPresenter
import kotlinx.android.synthetic.main.credit_activity_market.*

/**
 * 市场行情：农场产品的价格行情
 */
@Route(path = "/credit/MarketActivity")
class MarketActivity : BaseActivity<MarketPresenter>(), MarketContract.View {
    private lateinit var loadingDialog2: LoadingDialog2
    // Filled by showMarketProductPage; its click action is the only other trigger for market
    // requests.
    private lateinit var productAdapter: HorizontalSelectBadgeAdapter<ProductBean>
    private val farmId: String by PrefsUtil("login_client_id", "")

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMarketComponent.builder()
                .appComponent(appComponent)
                .marketModule(MarketModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.credit_activity_market

    override fun initData(savedInstanceState: Bundle?) {
        loadingDialog2 = LoadingDialog2.Builder(this).build()
        productAdapter = object : HorizontalSelectBadgeAdapter<ProductBean>(this) {
            override fun getItemText(item: ProductBean): String = item.productName
        }
        // Negative positions are ignored. A null item sends a null category id to the presenter.
        productAdapter.setOnBadgeItemClickAction { item, position ->
            if (position > -1) mPresenter?.getMarket(item?.categoryId)
        }
        mListRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mListRv.adapter = productAdapter
        mPresenter?.loadMarketProductPage(farmId, 1, 20, null, 0, 0, 0)
    }

    override fun showMarketProductPage(basePageResponse: BasePageResponse<ProductBean>) {
        val products = basePageResponse.data
        // Null or empty data puts the placeholder in the name view and requests no market data.
        if (products.isNullOrEmpty()) {
            mMarketNameTv.text = "暂无产品行情"
            return
        }
        productAdapter.setData2(products.toMutableList())
        productAdapter.setSelectedPosition(0)
        // The first product's market loads without a tap, matching the badge selected just above.
        mPresenter?.getMarket(products[0].categoryId)
    }

    override fun showMarketInfo(response: MarketBean?) {
        // A null reply also clears the price text, so figures from the previously selected product
        // do not linger.
        if (response == null) {
            mMarketNameTv.text = "暂无行情"
            mMarketPriceTv.text = ""
            return
        }
        // For example, name N with unit U shows "N（U）"; a missing part becomes empty.
        mMarketNameTv.text = "${response.name ?: ""}（${response.unit ?: ""}）"
        // day_json holds the chart series of daily prices; the last point of each series is shown.
        val series: List<MarketStatics>? = response.day_json?.let {
            // A new Gson is created for each reply, and malformed JSON makes fromJson throw. A
            // null day_json leaves series null, and the price text becomes empty.
            Gson().fromJson(it, object : TypeToken<List<MarketStatics>>() {}.type)
        }
        // For example, a series named S with data [[1, 2], [3, 4]] shows "S：3 4". Null or empty
        // data shows "S：-".
        mMarketPriceTv.text = series?.joinToString("\n") { "${it.serieName}：${it.data?.lastOrNull()?.joinToString(" ") ?: "-"}" } ?: ""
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
