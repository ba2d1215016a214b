/*
 * Shows a customer's insurance screen with two short lists: recent insurance orders and insurance
 * classes. The presenter loads them, and showInsuranceOrderPage and showInsuranceTypePage render
 * them. initData reads the customer id from preferences and an optional CustomerRelatedView from
 * the intent, then builds the order filter. It then creates the views, binds clicks and fires both
 * requests. Every screen opened from here receives customerRelatedView, and a tagged event bus
 * message reloads both lists.
 */
package com.evnotor.credit.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.kingja.loadsir.core.Transport
import com.evnotor.commonres.widgets.dialog.LoadingDialog2
import com.evnotor.commonsdk.ext.setClickAction
import com.evnotor.commonsdk.ext.setVisible
import com.evnotor.commonsdk.ext.showEmpty
import com.evnotor.commonsdk.ext.showError
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.commonsdk.loadSir.EmptyCallback
import com.evnotor.commonsdk.utils.ApiHelperUtil
import com.evnotor.commonsdk.utils.PermitUtil
import com.evnotor.commonsdk.utils.PrefsUtil
import com.evnotor.credit.R
import com.evnotor.credit.di.component.DaggerInsuranceComponent
import com.evnotor.credit.di.module.InsuranceModule
import com.evnotor.credit.http.entity.CustomerRelatedView
import com.evnotor.credit.http.entity.InsuranceOrder
import com.evnotor.credit.http.entity.InsuranceType
import com.evnotor.credit.mvp.contract.InsuranceContract
import com.evnotor.credit.mvp.presenter.InsurancePresenter
import com.evnotor.credit.mvp.ui.adapter.InsuranceClassAdapter
import com.evnotor.credit.mvp.ui.adapter.InsuranceSimpleAdapter

import kotlinx.android.synthetic.main.credit_activity_insurance.*
import org.jetbrains.anko.startActivity
import org.simple.eventbus.Subscriber

@Route(path = "/credit/InsuranceActivity")
class InsuranceActivity : BaseActivity<InsurancePresenter>(), InsuranceContract.View {

    private lateinit var mAdapter: InsuranceSimpleAdapter
    private lateinit var mClzAdapter: InsuranceClassAdapter
    private lateinit var loadingDialog2: LoadingDialog2
    private lateinit var loadService: LoadService<*>
    private var customerRelatedView: CustomerRelatedView? = null

    /**
     * Delegated to PrefsUtil under the key "login_client_id", so each read returns the stored
     * value, or the empty string when nothing is stored.
     */
    private val customerId: String by PrefsUtil("login_client_id", "")
    /**
     * Orders and classes are each fetched as page 1 only, so these sizes cap what the screen
     * shows: at most 3 orders and 6 classes.
     */
    private val pageSize: Int = 3
    private val classPageSize = 6
    /**
     * Keys combine a field name with an operator suffix and are handed to
     * ApiHelperUtil.buildQueryConditions for the order request; filled once in initData.
     */
    private var queryParams: HashMap<String, Any> = hashMapOf()

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerInsuranceComponent.builder()
                .appComponent(appComponent)
                .insuranceModule(InsuranceModule(this))
                .build()
                .inject(this)
    }

    override fun initView(bundle: Bundle?): Int {
        return R.layout.credit_activity_insurance
    }

    override fun initData(bundle: Bundle?) {
        if (customerId.isEmpty()) {
            Toast.makeText(this, "获取农场信息失败！", Toast.LENGTH_SHORT).show()
            killMyself()
        }
        // The extra is optional; when it is absent customerRelatedView stays null, and null is
        // what every screen started from here receives.
        val serializableExtra = intent.getSerializableExtra("key_customer_related_info")
        if (serializableExtra != null) {
            customerRelatedView = serializableExtra as CustomerRelatedView
        }
        queryParams["customer_id.eq"] = customerId
        // Limits orders to those whose order number differs from the empty string.
        queryParams["insurance_order_no.neq"] = ""
        // Order matters: initContentView creates loadingDialog2, both adapters and loadService,
        // which showLoading and the response callbacks triggered by loadData rely on.
        initContentView()
        bindEvent()
        loadData()
    }

    private fun initContentView() {
        loadingDialog2 = LoadingDialog2.Builder(this).build()
        mAdapter = InsuranceSimpleAdapter(this)
        mAdapter.setOnItemClickAction { item, pos: Int ->
            startActivity<AuthInsuranceActivity>(
                    "key_customer_related_info" to customerRelatedView,
                    "key_insurance_order" to item
            )
        }
        // Scrolling is disabled so the list lays out all its rows inside the enclosing page rather
        // than scrolling by itself.
        mRecyclerView.layoutManager = object : LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        mRecyclerView.adapter = mAdapter
        // Registering wraps the order list so that showEmpty, showError and showSuccess swap the
        // RecyclerView for a matching state view.
        loadService = LoadSir.getDefault().register(mRecyclerView)
        // Customises the empty state: its text becomes a tappable link to the add-policy screen,
        // the image is hidden and 40 px of top and bottom padding is added.
        loadService.setCallBack(EmptyCallback::class.java, object : Transport {
            override fun order(context: Context?, view: View?) {
                val emptyTv: TextView? = view?.findViewById(R.id.empty_tv)
                emptyTv?.text = "暂无保单，去添加 >"
                emptyTv?.setClickAction { openAuthInsurance() }
                view?.findViewById<ImageView>(R.id.empty_img)?.setVisible(false)
                view!!.setPadding(0, 40, 0, 40)
            }
        })
        mClzAdapter = InsuranceClassAdapter(this)
        mClzAdapter.setOnItemClickAction { item, pos: Int ->
            startActivity<InsuranceClassDetailActivity>(
                    "key_customer_related_info" to customerRelatedView,
                    "key_insurance_class" to item
            )
        }

        mClzRv.layoutManager = object : LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        mClzRv.adapter = mClzAdapter
    }

    private fun loadData() {
        requestInsuranceOrders()
        requestInsuranceClasses()
    }

    private fun bindEvent() {
        mHeaderBar.setOnRightClick {
            openAuthInsurance()
        }
        // Each of these two links opens a full list screen, carrying customerRelatedView along.
        val detailTv: TextView = findViewById(R.id.mOrderMoreTv)
        detailTv.setClickAction {
            startActivity<InsuranceOrderActivity>("key_customer_related_info" to customerRelatedView)
        }

        val detailTv1: TextView = findViewById(R.id.mTypeMoreTv)
        detailTv1.setClickAction {
            startActivity<InsuranceTypeActivity>("key_customer_related_info" to customerRelatedView)
        }

        val callTv: TextView = findViewById(R.id.mPhoneTv)
        // PermitUtil receives this activity as the context for placing the call.
        callTv.setClickAction { PermitUtil.callPhone("05550100001", this@InsuranceActivity, this) }

        val callTv1: TextView = findViewById(R.id.mPhoneDeptTv)
        callTv1.setClickAction { PermitUtil.callPhone("05550100002", this@InsuranceActivity, this) }
    }

    private fun openAuthInsurance() {
        startActivity<AuthInsuranceActivity>("key_customer_related_info" to customerRelatedView)
    }

    private fun requestInsuranceOrders() {
        // Requests page 1 of at most pageSize orders matching queryParams, newest first by
        // create_time.
        mPresenter?.loadInsuranceOrderPage(
                1, pageSize,
                ApiHelperUtil
                        .buildQueryConditions(
                                "datum_customer_insurance_order", queryParams, false),
                listOf("\"datum_customer_insurance_order.create_time\"(desc)")
        )
    }

    override fun showInsuranceOrderPage(t: BasePageResponse<InsuranceOrder>) {
        clearLoadState()
        // A null or empty page shows the tappable empty state; otherwise the rows replace the
        // adapter's data and the list is revealed.
        if (t.data == null || t.data!!.isEmpty()) {
            loadService.showEmpty()
        } else {
            mAdapter.setData2(t.data!!.toMutableList())
            loadService.showSuccess()
        }
    }

    override fun showInsuranceRefresh() {
        clearLoadState()
        // Used when the order request fails; the list area is replaced by the error state view.
        loadService.showError()
    }

    private fun clearLoadState() {
    }

    private fun requestInsuranceClasses() {
        // Classes are requested with null conditions, so they are not filtered by customer, and
        // are sorted by ins_year descending.
        mPresenter?.loadInsuranceTypePage(1, classPageSize, null,
                listOf("\"insurance_class.ins_year\"(desc)"))
    }

    override fun showInsuranceTypePage(t: BasePageResponse<InsuranceType>) {
        // With no classes, the title row and list are hidden and a separate empty layout is shown;
        // otherwise the reverse happens and the rows replace the adapter's data.
        if (t.data == null || t.data!!.isEmpty()) {
            mClzTitleLl.setVisible(false)
            mClzRv.setVisible(false)
            mClzEmptyLl.setVisible(true)
        } else {
            mClzTitleLl.setVisible(true)
            mClzRv.setVisible(true)
            mClzEmptyLl.setVisible(false)
            mClzAdapter.setData2(t.data!!.toMutableList())
        }
    }

    private fun reloadData() {
        loadData()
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
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the dialog does not outlive the activity's window.
        loadingDialog2.dismiss()
        super.onDestroy()
    }

    /**
     * Any post with this tag reloads both lists; the Message is then recycled, returning it to the
     * Message pool once handled.
     */
    @Subscriber(tag = "credit/InsuranceActivity/refresh")
    fun onEventMainThread(msg: Message) {
        loadData()
        msg.recycle()
    }

}
