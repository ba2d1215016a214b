/*
 * Builds the credit home screen: a banner of local images, a list of recommended loan products, a
 * status card, and a set of entry points that open other credit screens. Data comes through the
 * presenter in a chain. The provider-org lookup fills serviceInfo and the shared query map, which
 * starts the customer-relation query. That result drives the status card and, for status 300, a
 * level-review query that fills in the repayment line. Click handlers read the fields this chain
 * fills at click time, so before it finishes they pass null extras; the loan products are
 * requested alongside the org lookup.
 */
package com.evnotor.credit.mvp.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import cn.bingoogolapple.bgabanner.BGABanner
import cn.bingoogolapple.bgabanner.BGALocalImageSize

import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.evnotor.commonres.widgets.dialog.LoadingDialog2
import com.evnotor.commonsdk.ext.setClickAction
import com.evnotor.commonsdk.ext.setVisible
import com.evnotor.commonsdk.ext.subscribeWithLifecycle
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.commonsdk.http.entity.ProviderOrg
import com.evnotor.commonsdk.utils.ApiHelperUtil
import com.evnotor.commonsdk.utils.DateTimeUtil
import com.evnotor.commonsdk.utils.PermitUtil
import com.evnotor.commonsdk.utils.PrefsUtil
import com.evnotor.credit.R
import com.evnotor.credit.di.component.DaggerCreditComponent
import com.evnotor.credit.di.module.CreditModule
import com.evnotor.credit.http.entity.CustomerRelatedView
import com.evnotor.credit.http.CreditService
import com.evnotor.credit.http.entity.LevelReview
import com.evnotor.credit.http.entity.LevelScore
import com.evnotor.credit.http.entity.LoanProduct
import com.evnotor.credit.http.entity.WarrantFeeRecordView
import com.evnotor.credit.mvp.contract.CreditContract
import com.evnotor.credit.mvp.presenter.CreditPresenter
import com.evnotor.credit.mvp.ui.activity.AccountAuthActivity
import com.evnotor.credit.mvp.ui.activity.AdvertActivity
import com.evnotor.credit.mvp.ui.activity.AuthAccountActivity
import com.evnotor.credit.mvp.ui.activity.AuthLaborActivity
import com.evnotor.credit.mvp.ui.activity.ApplyActivity
import com.evnotor.credit.mvp.ui.activity.ApplyModifyActivity
import com.evnotor.credit.mvp.ui.activity.CreditDetailActivity
import com.evnotor.credit.mvp.ui.activity.IncreaseActivity
import com.evnotor.credit.mvp.ui.activity.InsuranceActivity
import com.evnotor.credit.mvp.ui.activity.LevelReviewActivity
import com.evnotor.credit.mvp.ui.activity.LoanProductDetailActivity
import com.evnotor.credit.mvp.ui.activity.PolicyCapitalActivity
import com.evnotor.credit.mvp.ui.activity.PowerEditActivity
import com.evnotor.credit.mvp.ui.activity.ReportActivity
import com.evnotor.credit.mvp.ui.activity.VirtualScoreActivity
import com.evnotor.credit.mvp.ui.activity.VisitRecordActivity
import com.evnotor.credit.mvp.ui.adapter.LoanProductAdapter
import com.evnotor.credit.utils.CreditUtil

import kotlinx.android.synthetic.main.credit_fragment_credit.*

import org.jetbrains.anko.startActivity
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.Subscriber

/**
 * 信用首页：授信状态、Banner 与推荐贷款产品。
 */
class CreditFragment : BaseFragment<CreditPresenter>(), CreditContract.View {

    /**
     * Created in initLoanSection, which initData runs before loadData, so the presenter's
     * showLoading and hideLoading calls always find it set.
     */
    private lateinit var loadingDialog2: LoadingDialog2

    companion object {
        fun newInstance(): CreditFragment {
            val fragment = CreditFragment()
            return fragment
        }
    }

    /**
     * Injects this fragment through CreditModule, which is how mPresenter gets filled before
     * initData uses it.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerCreditComponent.builder()
                .appComponent(appComponent)
                .creditModule(CreditModule(this))
                .build()
                .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.credit_fragment_credit, container, false)

    /**
     * 初始化首页。
     */
    override fun initData(savedInstanceState: Bundle?) {
        // Order matters: the dialog and adapter created here must exist before any response from
        // loadData reaches showLoading or showLoanProducts.
        initLoanSection()
        bindClickEvents()
        loadData()
    }

    override fun setData(data: Any?) {

    }

    /**
     * 初始化 Banner 与“贷款产品推荐”区域。
     */
    private fun initLoanSection() {
        // 加载动画
        loadingDialog2 = LoadingDialog2.Builder(context).build()
        // 设置自动切换的视图轮播间隔
        mBanner.setAutoPlayInterval(6000)
        // 设置需要加载的本地图片资源
        mBanner.setData(BGALocalImageSize(1280, 300, 640f, 150f), ImageView.ScaleType.FIT_XY,
                R.drawable.credit_advert_05,
                R.drawable.credit_advert_01, R.drawable.credit_advert_02, R.drawable.credit_advert_03,
                R.drawable.credit_advert_04)
        // 设置每个视图点击后的监听器
        mBanner.setDelegate(object : BGABanner.Delegate<View, Any> {
            // Positions index the five drawables in the order passed to setData; only positions 0,
            // 1 and 4 open a screen, and the others do nothing.
            override fun onBannerItemClick(banner: BGABanner, itemView: View, model: Any?, position: Int) {

                when (position) {
                    4 -> {
                        // Passes whatever relation has loaded so far, which is null until
                        // showCustomerRelated has run.
                        activity?.startActivity<InsuranceActivity>("key_customer_related_info" to customerRelatedInfo)
                    }
                    1 -> {
                        activity?.startActivity<IncreaseActivity>()
                    }
                    0 -> {
                        activity?.startActivity<AdvertActivity>()
                    }
                }
            }
        })

        mIncreaseBtn.setClickAction {
            activity?.startActivity<IncreaseActivity>()
        }

        mLoanProductAdapter = LoanProductAdapter(context!!)
        // Each product's apply action opens its detail screen with the product plus the current
        // relation and service org, read at click time.
        mLoanProductAdapter.setApplyAction { item: LoanProduct, _: Int ->
            activity?.startActivity<LoanProductDetailActivity>(
                    "key_customer_related_info" to customerRelatedInfo,
                    "key_loan_product_info" to item,
                    "key_service_info" to serviceInfo
            )
        }
        // The list never scrolls by itself and does not join nested scrolling, so it only shows
        // rows and leaves dragging to its container.
        mLoanProductRv.setNestedScrollingEnabled(false)
        mLoanProductRv.setLayoutManager(object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false //禁止滑动
            }
        })
        mLoanProductRv.setAdapter(mLoanProductAdapter)
    }

    /**
     * 绑定页面中关键按钮/区域的点击事件。
     */
    private fun bindClickEvents() {
        // 拨打客服电话
        mPhoneBtn.setClickAction {
            // The number comes from the first provider org; it stays null until
            // showProviderOrgPage has stored that org.
            val phone = serviceInfo?.phoneNumber
            if (!phone.isNullOrEmpty()) {
                // The non-empty check lets phone be used as non-null here; the activity and
                // context are forced, so this runs only while attached.
                PermitUtil.callPhone(phone, activity!!, context!!)
            } else {
                showMessage("暂无客服电话！")
            }
        }
        // 查看更多信息
        mMoreInfoLl.setClickAction {
            activity?.startActivity<AdvertActivity>()
        }
        // 申请授信
        mApplyBtn.setClickAction {
            // Only is_approval 0 blocks a new application with a message; a missing relation or
            // any other value goes straight to the apply screen.
            if (customerRelatedInfo != null) {
                if (customerRelatedInfo?.is_approval == 0) {
                    showMessage("正在审批中，请耐心等待！")
                } else {
                    startApplyActivity()
                }
            } else {
                startApplyActivity()
            }
        }

        // 申请材料与服务：各页面读取当前的授信关系
        listOf(mPolicyCapitalTv to PolicyCapitalActivity::class.java, mLaborTv to AuthLaborActivity::class.java,
                mAccountAuthTv to AccountAuthActivity::class.java, mAccountServiceTv to AuthAccountActivity::class.java,
                mScoreTv to VirtualScoreActivity::class.java, mVisitTv to VisitRecordActivity::class.java).forEach { (view, screen) ->
            view.setClickAction { startActivity(Intent(context, screen).putExtra("key_customer_related_info", customerRelatedInfo)) }
        }

        // 用电信息：从这里添加电表时可转到电费列表
        mPowerTv.setClickAction {
            // The extra flag tells the meter editor it was opened from this page, so that after
            // adding a meter it can move on to the electricity fee list.
            activity?.startActivity<PowerEditActivity>("key_customer_related_info" to customerRelatedInfo, "key_ele_table_from" to true)
        }

        // 信用报告：先取得当前授信关系的评级分数
        mReportTv.setClickAction {
            // Looks up the service directly instead of through the presenter. It asks for page 1
            // with one row of level scores filtered by the current relation id.
            val appComponent = ArmsUtils.obtainAppComponentFromContext(context)
            appComponent.repositoryManager().obtainRetrofitService(CreditService::class.java).queryLevelScores(1, 1, null,
                    ApiHelperUtil.buildQueryConditions("credit_level_score", mapOf("customer_related_id.eq" to customerRelatedId)), null)
                    .subscribeWithLifecycle(this, object : ErrorHandleSubscriber<BasePageResponse<LevelScore>>(appComponent.rxErrorHandler()) {
                        // Opens the report with the first score, or null when the page is empty,
                        // so the report screen must cope with a missing score.
                        override fun onNext(t: BasePageResponse<LevelScore>) {
                            activity?.startActivity<ReportActivity>("key_customer_related_info" to customerRelatedInfo,
                                    "key_level_score" to t.data?.firstOrNull())
                        }
                    })
        }

        // Routes by is_approval: 0 goes to modify, 2 goes to a fresh application, any other value
        // shows the credit detail, and no relation at all goes to apply.
        mProgressRl.setClickAction {
            // 授信进度
            if (customerRelatedInfo != null) {
                // 审批中(is_approval=0)时修改申请
                if (customerRelatedInfo?.is_approval == 0) {
                    startApplyModifyActivity()
                } else if (customerRelatedInfo?.is_approval == 2) {
                    startApplyActivity()
                } else {
                    activity?.startActivity<CreditDetailActivity>(
                            "key_customer_related_info" to customerRelatedInfo,
                            "key_service_info" to serviceInfo
                    )
                }
            } else {
                startApplyActivity()
            }
        }
    }

    /**
     * 加载首页所需的基础数据：
     * - 查询授信机构信息
     * - 查询推荐的贷款产品
     */
    private fun loadData() {
        // The two requests do not depend on each other; only the org lookup leads on to the
        // relation and review queries.
        loadCreditOrg()
        loadLoanProductsRequest()
    }

    override fun showLoading() {
        loadingDialog2.show()
    }

    override fun launchActivity(intent: Intent) {
        activity?.startActivity(intent)
    }

    override fun hideLoading() {
        loadingDialog2.hide()
    }

    /**
     * Dismisses the dialog before finishing the host activity, so the dialog is not left tied to a
     * finished window.
     */
    override fun killMyself() {
        loadingDialog2.dismiss()
        activity?.finish()
    }

    /**
     * Skips the toast when the fragment has no context, for example after it is detached.
     */
    override fun showMessage(message: String) {
        if (context != null) {
            val toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
            toast.show()
        }
    }

    /**
     * Posted elsewhere to make this page re-query the relation after a change, reusing the filters
     * already stored in queryParams.
     */
    @Subscriber(tag = "credit/CreditActivity/refresh")
    fun onEventMainThread(msg: Message) {
        // An empty map means no provider org has arrived yet, so there is no service id to filter
        // on and the query is skipped.
        if (queryParams.isNotEmpty()) {
            requestCustomerRelatedView()
        }
        // The handler takes ownership of the message and returns it to the pool, so nothing may
        // use msg after this line.
        msg.recycle()
    }

    private fun startApplyActivity() {
        activity?.startActivity<ApplyActivity>(
                "key_customer_related_info" to customerRelatedInfo,
                "key_service_info" to serviceInfo
        )
    }

    /**
     * Unlike the apply screen, the modify screen gets the org's id and name as separate extras
     * rather than the whole org.
     */
    private fun startApplyModifyActivity() {
        activity?.startActivity<ApplyModifyActivity>(
                "key_customer_related_info" to customerRelatedInfo,
                "key_service_id" to serviceId,
                "key_service_name" to serviceName
        )
    }

    /**
     * 从本地偏好设置中读取当前登录的客户号
     */
    private val customerIdPrefs = PrefsUtil<String>("login_client_id", "")

    /**
     * Read through the preference delegate; when no login id is stored it holds the empty default.
     */
    private val customerId by customerIdPrefs

    /**
     * Filled by showCustomerRelated and used as the filter for the score, review and warrant-fee
     * queries.
     */
    private var customerRelatedId: String? = null
    /**
     * Copied from the first provider org in showProviderOrgPage; null until then.
     */
    private var serviceId: String? = null
    private var serviceName: String? = null
    private var serviceInfo: ProviderOrg? = null
    /**
     * Latest relation from the server; the status card, the click routing and most screen extras
     * are based on it.
     */
    private var customerRelatedInfo: CustomerRelatedView? = null

    /**
     * Created in initLoanSection; showLoanProducts appends to it.
     */
    private lateinit var mLoanProductAdapter: LoanProductAdapter

    private fun loadCreditOrg() {
        // Requests page 1 with one row of orgs of type "org_credit" for the given fixed code; only
        // the first result is used.
        mPresenter?.loadProviderOrgs(1, 1, "org_credit", "520600000000")
    }

    override fun showProviderOrgPage(t: BasePageResponse<ProviderOrg>) {
        t.data?.let {
            // An empty or missing list leaves the service fields null and never starts the
            // relation query.
            if (it.size > 0) {
                serviceInfo = it[0]
                serviceId = serviceInfo?.orgId
                serviceName = serviceInfo?.orgName
                // Both filters are stored in the shared map, so a later refresh event reuses the
                // same service and customer. Until an org arrives the map stays empty and a
                // refresh event skips the query.
                queryParams["service_id.eq"] = serviceId
                queryParams["customer_id.eq"] = customerId
                requestCustomerRelatedView()
            }
        }
    }

    override fun showCreditRefresh() {
    }

    /**
     * Shared by the org callback and the refresh event; it holds exactly the two keys set in
     * showProviderOrgPage once an org has loaded.
     */
    private val queryParams = HashMap<String, Any?>()

    private fun requestCustomerRelatedView() {
        // Page 1 with one row, matching showCustomerRelated, which takes a single relation view.
        mPresenter?.loadRelatedViews(
                1,
                1,
                null,
                ApiHelperUtil.buildQueryConditions("customer_related_view", queryParams)
        )
    }

    override fun showCustomerRelated(t: CustomerRelatedView) {
        customerRelatedInfo = t
        // Keeping the id separately lets later queries filter on it without reading through the
        // nullable view.
        customerRelatedId = customerRelatedInfo?.customer_related_id
        updateStatusView(t)
    }

    @SuppressLint("SetTextI18n")
    private fun updateStatusView(relatedView: CustomerRelatedView) {
        // 更新状态卡片UI
        mStatusMoreTv.text = "查看详情"
        // Hidden on every status update; none of the branches below turns it back on.
        mRepayMoreTv.setVisible(false)

        // CreditUtil turns the relation into a label, an amount and a status code; the same amount
        // fills both the progress text and the funds text.
        val projectStatus = CreditUtil.buildProjectStatus(relatedView)
        mProgressHintTv.text = projectStatus.label
        mProgressNumTv.text = projectStatus.funds
        mFundsTv.text = projectStatus.funds

        // Only these six codes change the hint and button; any other code leaves those views as
        // they were.
        when (projectStatus.status) {
            100 -> {
                mHintTv.text = "申请金额"
                mStatusMoreTv.text = "修改申请"
            }
            200 -> {
                mHintTv.text = "预审金额"
                mApplyBtn.text = "续贷"
                mRepayNumTv.text = "-"
            }
            300 -> {
                mHintTv.text = "已贷金额"
                mApplyBtn.text = "续贷"
                mRepayNumTv.text = "-"
                // Only status 300 asks for the level review, whose callback may replace the "-"
                // placeholder with the next repayment date.
                requestLevelReview()
            }
            301 -> {
                mHintTv.text = "已贷金额"
                mApplyBtn.text = "增贷"
            }
            101 -> {
                mHintTv.text = "申请未通过"
                mFundsTv.setTextColor(ContextCompat.getColor(context!!, R.color.common_color_status_danger))
                mProgressNumTv.setTextColor(ContextCompat.getColor(context!!, R.color.common_color_status_danger))
            }
            201 -> {
                mHintTv.text = "审核未通过"
                mFundsTv.setTextColor(ContextCompat.getColor(context!!, R.color.common_color_status_danger))
                mProgressNumTv.setTextColor(ContextCompat.getColor(context!!, R.color.common_color_status_danger))
            }
        }
    }

    /**
     * Page 1 with one row filtered by the relation id; showLevelReviewPage reads only the first
     * review.
     */
    private fun requestLevelReview() {
        mPresenter?.loadLevelReviews(
                1,
                1,
                null,
                ApiHelperUtil.buildQueryConditions("credit_level_review",
                        mapOf("customer_related_id.eq" to customerRelatedId))
        )
    }

    @SuppressLint("SetTextI18n")
    override fun showLevelReviewPage(t: BasePageResponse<LevelReview>) {
        t.data?.let {
            if (it.size > 0) {
                val levelReview = it[0]
                // The day must lie in 1..31 and the type in 1..2, or the repayment line is left
                // unchanged.
                val repayDay = levelReview.repay_day
                val repayType = levelReview.repay_type
                val repayFunds = levelReview.repay_funds
                // 还款日期
                if (1 > repayDay || 31 < repayDay || 1 > repayType || 2 < repayType) {
                    // With an invalid day or type the text stays as updateStatusView set it, for
                    // example "-" under status 300.
                    mRepayMoreTv.setVisible(false)
                } else {
                    val currentDay = DateTimeUtil.currentDay()
                    // Used as a month in 1..12, as the wrap below shows.
                    var currentMonth = DateTimeUtil.currentMonth()
                    // 最近一期还款日期
                    if (currentDay > repayDay) {
                        // When today is past the repayment day, the next payment falls in the next
                        // month: day 20 with repayDay 15 in month 12 gives month 1, and in month 5
                        // it gives month 6.
                        if (currentMonth > 11) {
                            currentMonth = 1
                        } else {
                            currentMonth += 1
                        }
                    }
                    // 1按月，2按季
                    if (repayType == 2) {
                        // Rounds up to the last month of the quarter: month 5 gives floor(4/3)=1,
                        // so (1+1)*3=6; month 12 gives floor(11/3)=3, so 12; month 1 gives 3.
                        currentMonth = (Math.floor(((currentMonth - 1).div(3.0))).toInt() + 1) * 3
                    }
                    // For example, month 6, day 15 and funds 500 give "6月15日还款500元"; no year is
                    // shown.
                    mRepayNumTv.text = "$currentMonth" + "月$repayDay" + "日还款${repayFunds}元"
                    mRepayNumTv.setTextColor(ContextCompat.getColor(context!!, R.color.common_color_status_warning))
                    // 担保费：先取得当前授信关系的担保费记录
                    mRepayNumTv.setClickAction {
                        // Registered only when the date is valid. Each tap queries page 1 with one
                        // warrant-fee record for the relation, then opens the review screen with
                        // the captured review and the first record, or null when there is none.
                        val appComponent = ArmsUtils.obtainAppComponentFromContext(context)
                        appComponent.repositoryManager().obtainRetrofitService(CreditService::class.java).queryWarrantFeeRecords(1, 1, null,
                                ApiHelperUtil.buildQueryConditions("credit_warrant_fee_record_view", mapOf("customer_related_id.eq" to customerRelatedId)), null)
                                .subscribeWithLifecycle(this, object : ErrorHandleSubscriber<BasePageResponse<WarrantFeeRecordView>>(appComponent.rxErrorHandler()) {
                                    override fun onNext(t: BasePageResponse<WarrantFeeRecordView>) {
                                        activity?.startActivity<LevelReviewActivity>("key_level_review" to levelReview,
                                                "key_warrant_fee_record_view" to t.data?.firstOrNull())
                                    }
                                })
                    }
                }
            }
        }
    }


    /**
     * 加载“贷款产品推荐”数据。
     */
    private fun loadLoanProductsRequest() {
        // Only products flagged is_recommend_app = 1 are requested.
        mPresenter?.loadLoanProducts(
                ApiHelperUtil.buildQueryConditions("credit_load_product",
                        mapOf("is_recommend_app" to 1))
        )
    }

    override fun showLoanProducts(t: List<LoanProduct>) {
        // Appends rather than replaces, so each call adds its rows after those already shown.
        mLoanProductAdapter.addData(t)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
