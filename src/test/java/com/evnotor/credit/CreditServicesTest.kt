/*
 * Drives the credit module's screens from the services hub (/app/ServerActivity) or the credit tab
 * (/credit/CreditActivity). These cover finance policies, standards, meters and their fees, policy
 * capital, labour, scoring, the credit report, accounting authorisation, visits and the market.
 * Most tests begin with applied(), which logs in and applies to the guarantee company, because the
 * tab's screens work against the relation that application returns. After each save a test checks
 * the toast, the stored rows and what the screen shows again, and seeded rows of another relation
 * check the filtering.
 */
package com.evnotor.credit

import android.support.v7.widget.RecyclerView
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.evnotor.app.R as AppR
import com.evnotor.credit.mvp.ui.activity.AccountAuthActivity
import com.evnotor.credit.mvp.ui.activity.AuthAccountActivity
import com.evnotor.credit.mvp.ui.activity.AuthLaborActivity
import com.evnotor.credit.mvp.ui.activity.AuthPolicyActivity
import com.evnotor.credit.mvp.ui.activity.FinancePolicyActivity
import com.evnotor.credit.mvp.ui.activity.FinancePolicyDetailActivity
import com.evnotor.credit.mvp.ui.activity.IndustryStatusActivity
import com.evnotor.credit.mvp.ui.activity.MarketActivity
import com.evnotor.credit.mvp.ui.activity.PolicyCapitalActivity
import com.evnotor.credit.mvp.ui.activity.PowerEditActivity
import com.evnotor.credit.mvp.ui.activity.PowerManageActivity
import com.evnotor.credit.mvp.ui.activity.ReportActivity
import com.evnotor.credit.mvp.ui.activity.ScoreActivity
import com.evnotor.credit.mvp.ui.activity.StandardActivity
import com.evnotor.credit.mvp.ui.activity.StandardDetailActivity
import com.evnotor.credit.mvp.ui.activity.VirtualScoreActivity
import com.evnotor.credit.mvp.ui.activity.VisitRecordActivity
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The services of the credit module and the rules they rest on. */
class CreditServicesTest : CreditTestBase() {
    /**
     * Opens the services hub by its route and answers the activity in front.
     */
    private fun hub() = open("/app/ServerActivity")

    /** The credit tab of a farm that has applied to the region's guarantee company; answers the relation id. */
    private fun applied(): String {
        login()
        return applyForLoan(guaranteeCompany())
    }

    /**
     * Needs the guarantee company seeded before the hub lists the policies. A policy title opens
     * its detail screen.
     */
    @Test
    fun financePolicies() {
        login()
        guaranteeCompany()
        val policies = tap(AppR.id.mPolicyLl, hub())
        assertTrue(policies is FinancePolicyActivity)
        assertShows(policies, "农业信贷担保贴息政策", "农业保险保费补贴政策", "2018-01-01")
        val detail = tap("农业保险保费补贴政策", policies)
        assertTrue(detail is FinancePolicyDetailActivity)
        assertShows(detail, "农业保险保费补贴政策")
    }

    @Test
    fun standardsSearchedAndRead() {
        login()
        guaranteeCompany()
        val standards = tap(AppR.id.mStandardLl, hub())
        assertTrue(standards is StandardActivity)
        assertShows(standards, "茶叶分类", "无公害农产品 淡水养殖产地环境条件")
        // The IME search action starts the search as the keyboard's search key would, so the
        // standard that does not match must leave the list.
        standards.findViewById<EditText>(R.id.mSearchTv)!!.apply { setText("茶叶") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        host.settle()
        assertFalse(host.texts(standards).contains("无公害农产品 淡水养殖产地环境条件"))
        val detail = tap("茶叶分类", standards)
        assertTrue(detail is StandardDetailActivity)
        assertShows(detail, "茶叶分类", "国家标准化管理委员会")
    }

    /**
     * Adds a meter through the edit screen, seeds a second meter and three fee rows, edits one
     * meter, charts the fees of each meter and deletes the second.
     */
    @Test
    fun metersAddedEditedDeletedAndFeesCharted() {
        applied()
        val power = tap(AppR.id.mPowerLl, hub())
        assertTrue(power is PowerManageActivity)
        // The empty-state text is the way into the add screen.
        val edit = tap("暂无电表，去添加 >", power)
        assertTrue(edit is PowerEditActivity)
        type(R.id.mPowerNoEt, "M-001")
        type(R.id.mPowerNameEt, "青山农场")
        type(R.id.mPowerPhoneEt, "13900000000")
        tap("保存", edit)
        assertEquals("添加用电信息成功！", toast())
        assertShows(power, "M-001", "户名：青山农场", "联系电话：13900000000")
        val meter = rows("datum_customer_ele_table").single()
        // The saved meter belongs to the farm through customer_id.
        assertEquals(listOf("M-001", farm), listOf("ele_table_no", "customer_id").map { meter[it].asString })

        // A second meter, and the readings of each.
        val second = store.insert("datum_customer_ele_table", json("customer_id" to farm, "ele_table_no" to "M-002",
                "ele_table_account" to "青山农场", "create_time" to "2999-01-01 00:00:00"))
        // Fee rows are joined to meters on credit_ele_table_id, so the second meter is given one
        // equal to its own row id.
        store.find("datum_customer_ele_table", second)!!.addProperty("credit_ele_table_id", second)
        // M-001 gets 120.5 for 2024-02 and 100 for 2024-01, and M-002 gets 50 for 2024-01. Each
        // amount is twice the fee, so 120.5 gives 241.
        listOf(Triple(meter["credit_ele_table_id"].asString, "2024-02", 120.5), Triple(meter["credit_ele_table_id"].asString, "2024-01", 100),
                Triple(second, "2024-01", 50)).forEach { (table, date, fee) ->
            store.insert("datum_customer_ele_fee", json("customer_id" to farm, "credit_ele_table_id" to table, "ele_date" to date,
                    "ele_fee" to fee, "ele_amount" to fee.toFloat() * 2))
        }

        val change = tap(R.id.mEditIv, power)
        type(R.id.mPowerNameEt, "青山农场二号", change)
        tap("保存", change)
        assertEquals("修改用电信息成功！", toast())
        assertShows(power, "户名：青山农场二号")

        // The chart of the chosen meter: one series of fees and one of amounts, in date order.
        val data = power.findViewById<LineChart>(R.id.mChart)!!.data
        assertEquals(listOf("电费", "用电量"), data.dataSets.map { it.label })
        // 100 comes before 120.5 because 2024-01 comes before 2024-02, although the rows were
        // stored in the other order.
        assertEquals(listOf(100f, 120.5f), data.dataSets[0].entries.map { it.y })
        assertEquals(listOf(200f, 241f), data.dataSets[1].entries.map { it.y })
        tap("M-002", power)
        // Tapping the second meter's number redraws the chart with that meter's single fee of 50.
        assertEquals(listOf(50f), power.findViewById<LineChart>(R.id.mChart)!!.data.dataSets[0].entries.map { it.y })

        tap(R.id.mDeleteIv, power)
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        host.settle()
        assertEquals("删除成功！", toast())
        // After the confirmed delete, only M-001 is left in the store, and M-002 is gone from the
        // screen.
        assertEquals(listOf("M-001"), rows("datum_customer_ele_table").map { it["ele_table_no"].asString })
        assertFalse(host.texts(power).contains("M-002"))
    }

    /**
     * Saving an empty form is refused with a toast. A filled form adds a row, and reopening the
     * row edits that same row.
     */
    @Test
    fun policyCapitalAddedAndEdited() {
        applied()
        val list = tap("政策资金", open("/credit/CreditActivity"))
        assertTrue(list is PolicyCapitalActivity)
        assertShows(list, "暂无数据")
        val add = tap("添加", list)
        assertTrue(add is AuthPolicyActivity)
        tap("保存", add)
        assertEquals("请输入项目名称！", toast())
        type(R.id.mPolicyNameEt, "产业扶持资金")
        type(R.id.mPolicyFundsEt, "20")
        type(R.id.mPolicyUseEt, "购置设备")
        tap("保存", add)
        assertEquals("保单认证提交成功！", toast())
        // The typed funds "20" show on the list as "20.0".
        assertShows(list, "产业扶持资金", "20.0", "购置设备")

        val edit = tap("产业扶持资金", list)
        type(R.id.mPolicyFundsEt, "25", edit)
        tap("保存", edit)
        assertEquals("保单认证修改成功！", toast())
        // The store keeps "25" as typed, while the list shows "25.0".
        assertEquals("25", rows("datum_customer_finance_capital_source").single()["funds"].asString)
        assertShows(list, "25.0")
    }

    /**
     * The first save creates one datum_customer_emp row for the farm and the relation. Reopening
     * shows the saved total, and a second save changes that row with a different toast.
     */
    @Test
    fun labourCertifiedThenChanged() {
        val relation = applied()
        val labor = tap("劳动力认证", open("/credit/CreditActivity"))
        assertTrue(labor is AuthLaborActivity)
        type(R.id.mLabelNumEt, "5")
        type(R.id.mLabelSumEt, "8")
        tap("保存", labor)
        assertEquals("用工认证信息成功！", toast())
        val emp = rows("datum_customer_emp").single()
        assertEquals(listOf(farm, relation, "5", "8"), listOf("customer_id", "customer_related_id", "emp_com_used", "emp_total").map { emp[it].asString })

        val again = tap("劳动力认证", open("/credit/CreditActivity"))
        assertEquals("8", again.findViewById<EditText>(R.id.mLabelSumEt)!!.text.toString())
        type(R.id.mLabelSumEt, "10", again)
        tap("保存", again)
        assertEquals("用工认证修改成功！", toast())
        // single() also proves that the change added no second row.
        assertEquals("10", rows("datum_customer_emp").single()["emp_total"].asString)
    }

    /**
     * Fills the three scoring steps (info, products, funds), each ended by its next button, and
     * checks what is stored.
     */
    @Test
    fun scoringFormSubmitted() {
        applied()
        val virtual = tap("信用评级", open("/credit/CreditActivity"))
        assertTrue(virtual is VirtualScoreActivity)
        val score = tap("开始评级", virtual)
        assertTrue(score is ScoreActivity)
        // The info step starts filled from the farm's stored type, organisation class and name.
        assertShows(score, "养殖", "农民专业合作社")
        assertEquals("青山农场", score.findViewById<EditText>(R.id.mFarmNameEt)!!.text.toString())
        tap(R.id.mInfoNextBtn)
        tap(R.id.mProductAddBtn)
        // The row just added is the list's first child.
        val row = score.findViewById<RecyclerView>(R.id.mProductRv)!!.getChildAt(0)
        row.findViewById<EditText>(R.id.mProductNameEt).setText("生猪")
        row.findViewById<EditText>(R.id.mScaleEt).setText("200")
        row.findViewById<android.view.View>(R.id.mBaseTypeTv).performClick()
        host.settle()
        choose("养殖基地")
        tap(R.id.mProductNextBtn)
        type(R.id.mInvestTotalEt, "100")
        type(R.id.mInvestSelfEt, "40")
        tap(R.id.mFundsNextBtn)
        assertTrue(host.texts(score).any { it.contains("评级信息提交成功") })
        val relation = rows("customer_related").single()
        // The invest figures are stored on the relation row.
        assertEquals(listOf("100", "40"), listOf("invest_total", "invest_self").map { relation[it].asString })
        val product = rows("farm_all_product_view").single()
        assertEquals(listOf("生猪", "c2", "200", farm), listOf("product_name", "base_type", "scale", "farm_id").map { product[it].asString })
        // Type and class kept as shown; the figures left empty do not break the tab.
        assertEquals(listOf("2", "coop"), listOf("farmType", "orgClass").map { store.find("farm", farm)!![it].asString })
        assertShows(open("/credit/CreditActivity"), "申请中", "50")
    }

    /**
     * Adds seven product rows one by one with names, then an eighth, and expects every name kept
     * in its own row and the new row empty.
     */
    @Test
    fun productRowsKeepTheirNamesWhenMoreAreAdded() {
        applied()
        val score = tap("开始评级", tap("信用评级", open("/credit/CreditActivity")))
        tap(R.id.mInfoNextBtn)
        val list = score.findViewById<RecyclerView>(R.id.mProductRv)!!
        val names = (1..7).map { "产品$it" }
        names.forEachIndexed { i, name ->
            tap(R.id.mProductAddBtn)
            // getChildAt(i) is taken as row i, which holds while every row is on screen.
            list.getChildAt(i).findViewById<EditText>(R.id.mProductNameEt).setText(name)
        }
        tap(R.id.mProductAddBtn)
        // The eighth row is expected empty, so names + "" is the whole expected column.
        assertEquals(names + "", (0 until list.childCount).map { list.getChildAt(it).findViewById<EditText>(R.id.mProductNameEt).text.toString() })
    }

    /**
     * Seeds one score row and three norm rows: two under one first-level name and one under
     * another, each with weight_score equal to 0.8 of its norm_weight.
     */
    @Test
    fun reportChartsTheScores() {
        val relation = applied()
        store.insert("credit_level_score", json("customer_related_id" to relation, "score" to 82.5, "score_level" to "B"))
        listOf(Triple("经营能力", "年收入", 0.3f), Triple("经营能力", "资产", 0.2f), Triple("信用记录", "还款记录", 0.5f)).forEachIndexed { i, (first, second, weight) ->
            store.insert("credit_level_customer", json("customer_related_id" to relation, "first_level_norm_name" to first,
                    "second_level_norm_name" to second, "norm_weight" to weight, "weight_score" to weight * 0.8f,
                    "subject_score" to 80 + i, "is_deductions" to 0, "order_num" to i))
        }
        val report = tap("信用报告", open("/credit/CreditActivity"))
        assertTrue(report is ReportActivity)
        val line = report.findViewById<LineChart>(R.id.mFirstChart)!!.data
        // Two entries, one for each first-level name.
        assertEquals(2, line.dataSets[0].entryCount)
        // 0.8 for both groups, the same weight_score to norm_weight ratio that each of their norm
        // rows has.
        assertEquals(listOf(0.8f, 0.8f), line.dataSets[0].entries.map { it.y })
        val bars = report.findViewById<BarChart>(R.id.mSecondChart)!!.data
        // Three bars, one for each second-level norm row.
        assertEquals(3, bars.dataSets[0].entryCount)
    }

    /**
     * Agreeing sets is_authorized_accountant to "1" on the relation row. Reopening the screen
     * shows the agree button disabled.
     */
    @Test
    fun accountingAuthorisedAndServicesListed() {
        val relation = applied()
        val auth = tap("记账授权", open("/credit/CreditActivity"))
        assertTrue(auth is AccountAuthActivity)
        tap("同意授权", auth)
        assertEquals("授权成功", toast())
        assertEquals("1", store.find("customer_related", relation)!!["is_authorized_accountant"].asString)
        val tab = open("/credit/CreditActivity")
        val again = tap("记账授权", tab)
        assertFalse(again.findViewById<Button>(R.id.mAgreeBtn)!!.isEnabled)
        // The screen is finished and the app settled, so the tab is in front again for the next
        // tap.
        again.finish()
        host.settle()

        val services = tap("记账服务", tab)
        assertTrue(services is AuthAccountActivity)
        assertShows(services, "惠农记账服务中心", "电话：13800000001", "丰收财税服务社")
    }

    /**
     * Seeds one visit for this relation and one for "other". Only the first may show, with its
     * date cut to the day.
     */
    @Test
    fun visitsOfTheCompany() {
        val relation = applied()
        store.insert("credit_visit_record", json("customer_related_id" to relation, "visit_des" to "实地查看养殖场",
                "visit_date" to "2024-05-06 10:00:00", "visit_person" to "李经理", "visit_type" to "实地走访"))
        store.insert("credit_visit_record", json("customer_related_id" to "other", "visit_des" to "别家的走访"))
        val visits = tap("走访记录", open("/credit/CreditActivity"))
        assertTrue(visits is VisitRecordActivity)
        assertShows(visits, "实地查看养殖场", "2024-05-06", "走访人：李经理")
        assertFalse(host.texts(visits).contains("别家的走访"))
    }

    @Test
    fun marketAndIndustryOfTheFarmsProducts() {
        applied()
        // Applies with one product through the API. customerRelatedId takes the relation row's id
        // column.
        call("PUT", "industrial/farm/apply/", """{"id":"$farm","farmAddressCode":"520602000000","farmApplyFunds":{"customerRelatedId":"${rows("customer_related").single()["id"].asString}"},
            "productInfoList":[{"productName":"白菜","baseType":"c1","scale":"20"}]}""")
        val market = tap(AppR.id.mMarketLl, hub())
        assertTrue(market is MarketActivity)
        // The market screen shows the farm's product with its wholesale price line.
        assertShows(market, "白菜", "蔬菜批发均价（元/公斤）", "蔬菜批发均价：10-02 3.4")
        market.finish()
        // Settling after finish() brings the hub back to the front for the next tap.
        val industry = tap(AppR.id.mProductLl, host.settle())
        assertTrue(industry is IndustryStatusActivity)
        // The industry screen counts farms and scale per address code: one farm with scale 20.
        assertShows(industry, "白菜", "520602000000：1家，规模20")
    }

    /**
     * Checks that the info step refuses an empty name or an empty type and stays on screen, that
     * an empty visit list shows its empty state, and that the meter screen opened from the tab
     * links to the fee list.
     */
    @Test
    fun scoringRefusesMissingFieldsAndEmptyListsShowTheirEmptyState() {
        applied()
        val score = tap("开始评级", tap("信用评级", open("/credit/CreditActivity")))
        type(R.id.mFarmNameEt, "")
        tap(R.id.mInfoNextBtn)
        assertEquals("请输入企业名称", toast())
        type(R.id.mFarmNameEt, "青山农场")
        // Clears the shown type text directly, so the next step finds no type chosen.
        score.findViewById<android.widget.TextView>(R.id.mFarmTypeTv)!!.text = ""
        tap(R.id.mInfoNextBtn)
        assertEquals("请选择产业类型", toast())
        // The refused step stays on screen.
        assertTrue(score.findViewById<android.view.View>(R.id.mInfoStepLl)!!.isShown)
        score.finish()
        host.settle()

        assertShows(tap("走访记录", open("/credit/CreditActivity")), "暂无数据")

        // A meter added from the tab (not from the fee list) offers the way to the list.
        val edit = tap("用电信息", open("/credit/CreditActivity"))
        assertTrue(edit is PowerEditActivity)
        // The "查看电费" link opens the fee list.
        assertTrue(tap("查看电费", edit) is PowerManageActivity)
    }
}
