/*
 * Walks the loan application through its three steps (farm info, loan, base) from the credit tab.
 * It then checks the tab, the stored customer_related row and the farm row. Each test logs in and
 * seeds a guarantee company, whose returned id is expected as the application's service_id. The
 * later tests use applyForLoan and call to write the application and the company's decisions
 * straight to the backend. They then reopen the credit tab to see each new status.
 */
package com.evnotor.credit

import com.evnotor.app.mvp.ui.activity.MainActivity
import com.evnotor.credit.mvp.ui.activity.ApplyActivity
import com.evnotor.credit.mvp.ui.activity.ApplyModifyActivity
import com.evnotor.credit.mvp.ui.activity.CreditDetailActivity
import com.evnotor.credit.mvp.ui.activity.LevelReviewActivity
import com.evnotor.credit.mvp.ui.activity.LoanProductDetailActivity
import com.evnotor.credit.mvp.ui.activity.SpInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The loan application from the credit tab and the rules of the application form. */
class CreditApplyTest : CreditTestBase() {

    @Test
    fun applyForAGuaranteeLoan() {
        login()
        val org = guaranteeCompany()
        val tab = creditTab()
        assertShows(tab, "暂无授信", "惠农贷")
        val apply = tap("申请授信", tab)
        assertTrue(apply is ApplyActivity)
        type(R.id.mFarmNameEt, "青山农场")
        type(R.id.mContactEt, "张三")
        type(R.id.mMobileNoEt, "13900000000")
        type(R.id.mRegisterNoEt, "REG-1")
        tap(R.id.mInfoNextBtn)
        assertShows(apply, "铜仁农担公司")
        tap(R.id.mBankNameTv)
        choose("中国农业银行")
        type(R.id.mApplyFundsEt, "50")
        type(R.id.mApplyYearEt, "2")
        type(R.id.mUseSolidEt, "60")
        type(R.id.mUseFlowEt, "40")
        tap(R.id.mDebitNextBtn)
        tap(R.id.mFarmTypeTv)
        choose("养殖")
        tap(R.id.mOrgClassTv)
        choose("家庭农场")
        tap(R.id.mBaseNextBtn)

        assertEquals("恭喜，您已申请贷款成功，请耐心等待农担公司进行审核！", toast())
        assertTrue(host.front() is MainActivity)
        assertShows(host.front(), "申请中", "申请金额", "50", "修改申请")
        val relation = rows("customer_related").single()
        // funds_use_dir joins both shares with a URL-encoded percent sign (%25), so 60 fixed and
        // 40 flowing give the text above. is_approval 0 marks a pending application, and ABC is
        // the code stored for the bank chosen.
        assertEquals(listOf(farm, org, "50", "ABC", "2", "固定投入占比：60%25,流动资金占比：40%25", "0"),
                listOf("customer_id", "service_id", "apply_funds", "bank_code", "load_years", "funds_use_dir", "is_approval")
                        .map { relation[it].asString })
        val farmRow = store.find("farm", farm)!!
        // 2 and org_farm are the stored values for the two choices made on the base step.
        assertEquals(listOf("青山农场", "REG-1", "2", "org_farm"), listOf("farmName", "registerNo", "farmType", "orgClass").map { farmRow[it].asString })
    }

    @Test
    fun modifyAPendingApplication() {
        login()
        val org = guaranteeCompany()
        applyForLoan(org)
        val tab = open("/credit/CreditActivity")
        assertShows(tab, "申请中", "50")
        // While the application is pending, the progress row opens the modify screen, not the
        // detail.
        val modify = tap(R.id.mProgressRl, tab)
        assertTrue(modify is ApplyModifyActivity)
        assertShows(modify, "修改申请", "铜仁农担公司", "中国农业银行")
        choose("中国建设银行")
        type(R.id.mApplyFundsEt, "80")
        tap(R.id.mDebitNextBtn)
        assertEquals("贷款提交成功！", toast())
        assertShows(host.front(), "申请中", "80")
        val relation = rows("customer_related").single()
        // The same single row is updated in place: the amount and the bank code change, and
        // approval stays 0.
        assertEquals(listOf("80", "CCB", "0"), listOf("apply_funds", "bank_code", "is_approval").map { relation[it].asString })
    }

    @Test
    fun detailCompanyProductAndReview() {
        login()
        val org = guaranteeCompany()
        val id = applyForLoan(org)
        // The company pre-approves 45 (its own work, outside the app).
        call("PUT", "api/account/customer_related/$id", """{"is_approval":1,"approval_register_status":0,"approved_funds":45,
            "reply_funds":45,"res_a_name":"李经理","pre_approval_date":"2024-05-06"}""")
        val tab = open("/credit/CreditActivity")
        // is_approval 1 with approval_register_status 0 is read as under review, and
        // approved_funds 45 is shown as the pre-approved amount.
        assertShows(tab, "审核中", "预审金额", "45")
        val detail = tap(R.id.mProgressRl, tab)
        assertTrue(detail is CreditDetailActivity)
        // The detail shows both the approved 45 and the applied 50, together with the contact and
        // the pre-approval date set above.
        assertShows(detail, "审核中(万元)", "45", "50", "中国农业银行", "李经理", "0856-5201234", "2024-05-06")
        val company = tap("李经理", detail)
        assertTrue(company is SpInfoActivity)
        assertShows(company, "铜仁农担公司", "铜仁市农业信贷担保有限公司")
        company.finish(); detail.finish(); host.settle()

        val product = tap("申请", tab)
        assertTrue(product is LoanProductDetailActivity)
        assertShows(product, "惠农贷", "-- 信用贷款 --", "30", "营业执照、法人身份证、近一年流水")
        val apply = tap("立即申请", product)
        assertTrue(apply is ApplyActivity)
        assertShows(apply, "青山农场", "张三")
        // Submitted unchanged, the farm keeps its type and class.
        listOf(R.id.mInfoNextBtn, R.id.mDebitNextBtn, R.id.mBaseNextBtn).forEach { tap(it, apply) }
        // Type 2 and class coop must stay as they were before the form opened, so the form sends
        // back the values it loaded.
        assertEquals(listOf("2", "coop"), listOf("farmType", "orgClass").map { store.find("farm", farm)!![it].asString })
        product.finish(); host.settle()

        // Loaned, repaid monthly on the 15th: the tab shows the next repayment, which opens the review.
        call("PUT", "api/account/customer_related/$id", """{"is_approval":1,"approval_register_status":1,"load_beh_status":1}""")
        // The warrant fee row gives the review screen its figures: 45 guaranteed, a fee of 0.45 at
        // a 1% rate, and the end date.
        store.insert("credit_warrant_fee_record_view", json("customer_related_id" to id, "pay_end_date" to "2025-05-06",
                "warranty_funds" to "45", "warrant_fee" to "0.45", "warranty_rate" to "1%", "pay_status" to 0))
        store.insert("credit_level_review", json("customer_related_id" to id, "repay_day" to 15, "repay_type" to 1, "repay_funds" to 2.5))
        val reloaded = open("/credit/CreditActivity")
        // The repayment line must be unique. Only its day (15) and amount (2.5) are checked,
        // because the month in front of it is not fixed by the seed.
        val repay = host.texts(reloaded).single { it.endsWith("日还款2.5元") }
        assertTrue(repay, repay.contains("月15日"))
        val review = tap(repay, reloaded)
        assertTrue(review is LevelReviewActivity)
        // pay_end_date 2025-05-06 shows as a written date, and 45 and 0.45 show in units of ten
        // thousand yuan.
        assertShows(review, "2025年5月6日", "45万元", "0.45万元", "(担保金额1%)")
    }
}
