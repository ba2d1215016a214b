/*
 * Builds a service hub screen whose tiles each open another screen through an ARouter route, and
 * loads the data two of those tiles pass along. initData runs initLoader, bindEvents and loadData
 * in that order. initLoader creates the loading dialog and the LoadSir wrapper that the presenter
 * callbacks use later. Loading is a chain: provider orgs are asked for first, and the first org's
 * id together with the stored customer id becomes the filter for a customer_related_view query.
 * The result of that query is kept in customerRelatedView and sent as an extra to the insurance
 * and power-management screens.
 */
package com.evnotor.app.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.evnotor.app.R
import com.evnotor.app.di.component.DaggerServerComponent
import com.evnotor.app.di.module.ServerModule
import com.evnotor.app.mvp.contract.ServerContract
import com.evnotor.app.mvp.presenter.ServerPresenter
import com.evnotor.commonres.widgets.dialog.LoadingDialog2
import com.evnotor.commonsdk.ext.setClickAction
import com.evnotor.commonsdk.ext.showEmpty
import com.evnotor.commonsdk.ext.showError
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.commonsdk.http.entity.ProviderOrg
import com.evnotor.commonsdk.utils.ARouterUtil
import com.evnotor.commonsdk.utils.ApiHelperUtil
import com.evnotor.commonsdk.utils.PrefsUtil
import com.evnotor.credit.http.entity.CustomerRelatedView
import kotlinx.android.synthetic.main.activity_server.*
import org.jetbrains.anko.toast

@Route(path = "/app/ServerActivity")
class ServerActivity : BaseActivity<ServerPresenter>(), ServerContract.View {

    /**
     * Set in initLoader and used by onProviderOrgsLoaded and showError, so initLoader has to run
     * before any presenter callback, or the lateinit access throws.
     */
    private lateinit var loadService: LoadService<*>
    private lateinit var loadingDialog2: LoadingDialog2

    /**
     * Read through PrefsUtil under "login_client_id" and used as the customer_id filter value.
     */
    private val customerId: String by PrefsUtil("login_client_id", "")

    private var providerOrg: ProviderOrg? = null
    private var customerRelatedId: String? = null

    /**
     * Stays null until onCustomerRelatedViewLoaded runs, and is passed as it stands into the
     * navigation extras.
     */
    private var customerRelatedView: CustomerRelatedView? = null

    private var orgId: String? = null
    private var orgName: String? = null

    /**
     * Maps "field.operator" keys to values for buildQueryConditions. Later loads overwrite the
     * same two keys instead of adding new ones.
     */
    private val queryParams: HashMap<String, Any?> = hashMapOf()

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerServerComponent.builder()
            .appComponent(appComponent)
            .serverModule(ServerModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initLoader()
        bindEvents()
        loadData()
    }

    private fun initLoader() {
        loadingDialog2 = LoadingDialog2.Builder(this).build()
        // Wrapping mContentLl lets showSuccess, showEmpty and showError swap that area's content
        // without touching the rest of the layout.
        loadService = LoadSir.getDefault().register(mContentLl)
    }

    private fun bindEvents() {
        mMoreServerTv.setClickAction {
            ARouterUtil.navigate("/user/FeedbackActivity")
        }

        mMarketLl.setClickAction {
            ARouterUtil.navigate("/credit/MarketActivity")
        }

        mPolicyLl.setClickAction {
            ARouterUtil.navigate("/credit/FinancePolicyActivity")
        }

        // A tap before the customer-related data arrives sends null under
        // "key_customer_related_info".
        mInsuranceLl.setClickAction {
            ARouter.getInstance().build("/credit/InsuranceActivity")
                .withSerializable("key_customer_related_info", customerRelatedView)
                .navigation()
        }

        mStandardLl.setClickAction {
            ARouterUtil.navigate("/credit/StandardActivity")
        }

        mProductLl.setClickAction {
            ARouterUtil.navigate("/credit/IndustryStatusActivity")
        }

        mAccountLl.setClickAction {
            ARouterUtil.navigate("/account/AccountActivity")
        }

        mPowerLl.setClickAction {
            ARouter.getInstance().build("/credit/PowerManageActivity")
                .withSerializable("key_customer_related_info", customerRelatedView)
                .navigation()
        }
    }

    private fun loadData() {
        requestProviderOrgs()
    }

    private fun requestProviderOrgs() {
        // The four arguments are forwarded as they stand, and a successful result comes back
        // through onProviderOrgsLoaded.
        mPresenter?.loadProviders(
            1,
            1,
            "org_credit",
            "520600000000"
        )
    }

    override fun onProviderOrgsLoaded(response: BasePageResponse<ProviderOrg>) {
        val data = response.data
        // A null list and an empty list both lead to the empty state. Only data[0] is used, so
        // when two orgs come back the second is ignored.
        if (data?.isNotEmpty() == true) {
            loadService.showSuccess()
            providerOrg = data[0]
            orgId = providerOrg?.orgId
            orgName = providerOrg?.orgName

            // If the org has no orgId, the key is stored with a null value rather than left out.
            queryParams["service_id.eq"] = orgId
            queryParams["customer_id.eq"] = customerId

            // The second request is started only here, because its filter needs the orgId that the
            // first request supplies.
            requestCustomerRelatedView()
        } else {
            loadService.showEmpty()
        }
    }

    override fun showError() {
        loadService.showError()
    }

    /**
     * Asks for the customer_related_view row of this customer and the provider org.
     */
    private fun requestCustomerRelatedView() {
        mPresenter?.loadCustomerRelated(
            1,
            1,
            null,
            ApiHelperUtil.buildQueryConditions("customer_related_view", queryParams)
        )
    }

    override fun onCustomerRelatedViewLoaded(response: CustomerRelatedView) {
        // The load state is left alone here, since showSuccess was already called once the orgs
        // arrived.
        customerRelatedView = response
        customerRelatedId = customerRelatedView?.customer_related_id
    }

    override fun showLoading() {
        loadingDialog2.show()
    }

    override fun hideLoading() {
        loadingDialog2.hide()
    }

    override fun showMessage(message: String) {
        toast(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    override fun onDestroy() {
        // The dialog is dismissed before super.onDestroy so its window does not outlive the
        // activity.
        loadingDialog2.dismiss()

        super.onDestroy()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_server
    }
}
