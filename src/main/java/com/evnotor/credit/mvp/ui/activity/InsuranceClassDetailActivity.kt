/*
 * Shows one insurance class passed in through the intent and decides whether the logged-in
 * customer may apply for it. initData reads the extras, wires the header's right button, fills the
 * text fields and sets canApply from the class year. It then starts a background query for this
 * customer's orders of the same class. The query result can only turn canApply off, never on, and
 * the header click reads canApply at tap time. The query's disposable is kept in
 * compositeDisposable and released in onDestroy.
 */
package com.evnotor.credit.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.jess.arms.mvp.IView
import com.jess.arms.utils.ArmsUtils
import com.evnotor.commonres.widgets.HeaderBar
import com.evnotor.commonsdk.ext.stripTrailingZero
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.commonsdk.utils.ApiHelperUtil
import com.evnotor.commonsdk.utils.DateTimeUtil
import com.evnotor.commonsdk.utils.PrefsUtil
import com.evnotor.credit.R
import com.evnotor.credit.http.CreditService
import com.evnotor.credit.http.entity.CustomerRelatedView
import com.evnotor.credit.http.entity.InsuranceOrder
import com.evnotor.credit.http.entity.InsuranceType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.jetbrains.anko.startActivity

class InsuranceClassDetailActivity : BaseActivity<IPresenter>(), IView {

    /**
     * Set once in initData from the intent extra. Both bindDetails and the class id condition of
     * the order query read it.
     */
    private var insuranceType: InsuranceType? = null

    private lateinit var appComponent: AppComponent
    private lateinit var compositeDisposable: CompositeDisposable

    private var customerRelatedView: CustomerRelatedView? = null
    private var canApply = false // 当前登陆的人是否可以申请该险种

    /**
     * Supplies the customer_id condition of the order query. It is read through the PrefsUtil
     * delegate under the "login_client_id" key.
     */
    private val customerId by PrefsUtil("login_client_id", "")

    /**
     * Nothing is injected here. The Retrofit service is taken from appComponent in
     * fetchInsuranceOrders instead of going through a presenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {}
    override fun launchActivity(intent: Intent) {}

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.credit_activity_insurance_class_detail

    /**
     * The steps run in a fixed order. bindDetails sets canApply from the year first, and the order
     * query later narrows it. appComponent and compositeDisposable are created only after the
     * null check, so an early return leaves them uninitialised.
     */
    override fun initData(savedInstanceState: Bundle?) {
        // The extra is cast with as, so a missing extra gives null, while an extra of another type
        // throws ClassCastException.
        insuranceType = intent.getSerializableExtra("key_insurance_class") as InsuranceType?
        insuranceType ?: run {
            showMessage("\u6ca1\u6709\u9669\u79cd\u6570\u636e\uff01")
            // The return after finishing stops the rest of initData, so no views are bound and no
            // request is sent.
            killMyself()
            return
        }

        // This extra is optional, and it is forwarded unchanged to AuthInsuranceActivity when the
        // user applies.
        customerRelatedView = intent.getSerializableExtra("key_customer_related_info") as CustomerRelatedView?

        bindHeaderEvent()
        // This must run before fetchInsuranceOrders, whose result is combined with the year rule.
        bindDetails()

        appComponent = ArmsUtils.obtainAppComponentFromContext(this)
        compositeDisposable = CompositeDisposable()

        fetchInsuranceOrders()
    }

    private fun bindHeaderEvent() {
        findViewById<HeaderBar>(R.id.mHeaderBar).setOnRightClick {
            // The order query is asynchronous, so a tap before it answers uses the year-only
            // value.
            if (canApply) {
                startActivity<AuthInsuranceActivity>("key_customer_related_info" to customerRelatedView, "key_insurance_class" to insuranceType)
            } else {
                showMessage("\u5f53\u524d\u9669\u79cd\u4e0d\u80fd\u7533\u8bf7\uff01")
            }
        }
    }

    private fun fetchInsuranceOrders() {
        // The conditions include this customer's id and this class's id, and any returned row
        // blocks applying. doOnSubscribe registers the subscription in compositeDisposable so
        // onDestroy can cancel it. Results are observed on the main thread, the same thread the
        // click handler reads canApply on.
        appComponent.repositoryManager().obtainRetrofitService(CreditService::class.java)
                .queryInsuranceOrders(
                        1, 1,
                        ApiHelperUtil.buildQueryConditions("datum_customer_insurance_order",
                                mapOf(
                                        "customer_id.eq" to customerId,
                                        "insurance_order_no.eq" to "",
                                        "insurance_class_id.eq" to insuranceType?.insurance_class_id
                                ), false),
                        null)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { compositeDisposable.add(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ErrorHandleSubscriber<BasePageResponse<InsuranceOrder>>(appComponent.rxErrorHandler()) {
                    // Apply stays enabled only when the year allows it and no matching order comes
                    // back, whether data is null or empty. If the request fails, onNext never runs
                    // and the year-based value stays.
                    override fun onNext(t: BasePageResponse<InsuranceOrder>) {
                        // Worked cases: the year allows it and one order comes back, giving false.
                        // The year allows it and the list is empty, giving true. The year forbids
                        // it, giving false whatever data holds.
                        canApply = canApply && t.data.isNullOrEmpty()
                    }
                })
    }

    @SuppressLint("SetTextI18n")
    private fun bindDetails() {
        insuranceType?.apply {
            // With current year Y, an ins_year of Y-1 gives false, and Y or Y+1 gives true.
            canApply = ins_year >= DateTimeUtil.currentYear()

            findViewById<TextView>(R.id.mClzNameTv).text = ins_class_name
            findViewById<TextView>(R.id.mIndNameTv).text = ind_name
            findViewById<TextView>(R.id.mCateNameTv).text = ind_category_name
            findViewById<TextView>(R.id.mAgencyTv).text = agency_name
            findViewById<TextView>(R.id.mYearTv).text = ins_year.toString()
            findViewById<TextView>(R.id.mAddressTv).text = address_code_name
            // The amount gets no suffix, while every fee and rate field below is shown with a
            // trailing percent sign.
            findViewById<TextView>(R.id.mAmountTv).text = "${ins_amount.toString().stripTrailingZero()}"
            findViewById<TextView>(R.id.mFeeTv).text = "${ins_fee.toString().stripTrailingZero()}%"
            findViewById<TextView>(R.id.mSelfFeeTv).text = "${self_fee_rate.toString().stripTrailingZero()}%"
            findViewById<TextView>(R.id.mResTv).text = ins_res
            findViewById<TextView>(R.id.mCenterFeeTv).text = "${center_fee_rate.toString().stripTrailingZero()}%"
            findViewById<TextView>(R.id.mProFeeTv).text = "${pro_fee_rate.toString().stripTrailingZero()}%"
            findViewById<TextView>(R.id.mCountyFeeTv).text = "${county_fee_rate.toString().stripTrailingZero()}%"
            findViewById<TextView>(R.id.mCityFeeTv).text = "${city_fee_rate.toString().stripTrailingZero()}%"
            findViewById<TextView>(R.id.mOtherFeeTv).text = "${other_fee_rate.toString().stripTrailingZero()}%"
        }
    }

    override fun killMyself() {
        finish()
    }

    override fun onDestroy() {
        // not set up when the screen was closed for missing data
        if (::compositeDisposable.isInitialized) {
            // Disposing cancels an order query that is still running, so its onNext is not
            // delivered after the activity is destroyed.
            compositeDisposable.dispose()
        }
        super.onDestroy()
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun hideLoading() {}
    override fun showLoading() {}
}
