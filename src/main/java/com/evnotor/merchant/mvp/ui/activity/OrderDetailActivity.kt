/*
 * Shows one purchase order. A header is built from the PurchaseForm passed in the intent, and the
 * order's product lines are fetched through the presenter. initData sets up the loading dialog,
 * adapter and LoadSir status wrapper before it reads the intent. It then asks the presenter for
 * lines that match this order and this farm's stored client id. The presenter answers through
 * showProducts and shows or hides the dialog through showLoading and hideLoading.
 */
package com.evnotor.merchant.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.widget.Toast
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.evnotor.commonres.widgets.dialog.LoadingDialog2
import com.evnotor.commonsdk.ext.showEmpty
import com.evnotor.commonsdk.utils.ApiHelperUtil
import com.evnotor.commonsdk.utils.PrefsUtil
import com.evnotor.merchant.R
import com.evnotor.merchant.di.component.DaggerOrderDetailComponent
import com.evnotor.merchant.di.module.OrderDetailModule
import com.evnotor.merchant.http.entity.OrderProduct
import com.evnotor.merchant.http.entity.PurchaseForm
import com.evnotor.merchant.mvp.contract.OrderDetailContract
import com.evnotor.merchant.mvp.presenter.OrderDetailPresenter
import com.evnotor.merchant.mvp.ui.adapter.OrderDetailAdapter
import kotlinx.android.synthetic.main.merchant_activity_order_detail.*

/**
 * 订单详情: a handled purchase order ("key_purchase_info") with its products and line totals.
 */
class OrderDetailActivity : BaseActivity<OrderDetailPresenter>(), OrderDetailContract.View {

    private lateinit var mAdapter: OrderDetailAdapter
    private lateinit var loadService: LoadService<*>
    private lateinit var loadDialog: LoadingDialog2
    // Read from preferences under login_client_id, or empty when nothing is stored. It is used as
    // the producer filter of the detail query.
    private val farmId by PrefsUtil("login_client_id", "")

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerOrderDetailComponent.builder()
                .appComponent(appComponent)
                .orderDetailModule(OrderDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.merchant_activity_order_detail

    override fun initData(savedInstanceState: Bundle?) {
        loadDialog = LoadingDialog2.Builder(this).build()
        mAdapter = OrderDetailAdapter(this)
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = mAdapter
        // Wraps the list so that showProducts can switch between the empty page and the success
        // page.
        loadService = LoadSir.getDefault().register(mRecyclerView)
        // The safe cast gives null both when the extra is missing and when it holds another type.
        // Either case shows a message and closes the screen without sending a request.
        val purchaseForm = intent.getSerializableExtra("key_purchase_info") as? PurchaseForm
        if (purchaseForm == null) {
            showMessage("获取订单数据失败！")
            killMyself()
            return
        }
        showOrderInfo(purchaseForm)
        // Filters the detail view on equal purchase_id and equal producer_id, so only this farm's
        // lines of this order are requested.
        mPresenter?.getPurchaseFormList(ApiHelperUtil.buildQueryConditions("purchase_form_detail_app_view",
                hashMapOf("purchase_id.eq" to purchaseForm.purchase_id, "producer_id.eq" to farmId)))
    }

    @SuppressLint("SetTextI18n")
    private fun showOrderInfo(form: PurchaseForm) {
        mOrderSpNameTv.text = form.service_name ?: ""
        mOrderIndexTv.text = "单号：${form.purchase_id ?: ""}"
        // take(16) trims a value shaped yyyy-MM-dd HH:mm:ss to yyyy-MM-dd HH:mm. Shorter strings
        // pass through unchanged, and null shows as blank.
        mOrderTimeTv.text = "下单时间：${form.create_time?.take(16) ?: ""}"
        // 0 shows pending and 1 shows handled. Any other value falls to the cancelled label.
        mOrderStatusTv.text = when (form.is_confirm) {
            0 -> "待处理"
            1 -> "已处理"
            else -> "已取消"
        }
    }

    override fun showProducts(products: MutableList<OrderProduct>) {
        // An empty result shows the empty page and leaves the adapter untouched.
        if (products.isEmpty()) {
            loadService.showEmpty()
            return
        }
        // Passes a new copy of the list rather than the list the presenter handed over, then
        // reveals the rows.
        mAdapter.setData2(products.toMutableList())
        loadService.showSuccess()
    }

    override fun showLoading() {
        loadDialog.show()
    }

    override fun hideLoading() {
        loadDialog.dismiss()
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
