/*
 * Checks the rules behind the credit jobs. Each application step refuses to go on while a required
 * field is empty or out of range, the back arrow walks the steps in reverse, and the server
 * refuses the same inputs. A second test sets class filters on screen and then sends the matching
 * query straight to the server.
 */
package com.evnotor.credit

import android.view.View
import com.evnotor.credit.mvp.ui.activity.ApplyActivity
import com.evnotor.credit.mvp.ui.activity.InsuranceTypeActivity
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules the credit jobs rest on: the application's required fields and steps, the class filters. */
class CreditRulesTest : CreditTestBase() {
    /**
     * Reads the front screen on every call, because taps can change which screen is in front.
     */
    private fun shown(id: Int) = host.front().findViewById<View>(id)!!.isShown

    @Test
    fun applicationStepsRefuseEmptyFieldsAndGoBackInOrder() {
        login()
        guaranteeCompany()
        val apply = tap("申请授信", open("/credit/CreditActivity"))
        assertTrue(apply is ApplyActivity)
        // Each empty required field stops the info step with its own toast, in form order: the
        // farm name first, then the legal person.
        tap(R.id.mInfoNextBtn)
        assertEquals("请输入企业名称", toast())
        type(R.id.mFarmNameEt, "青山农场")
        tap(R.id.mInfoNextBtn)
        assertEquals("请输入法人姓名", toast())
        type(R.id.mContactEt, "张三")
        type(R.id.mMobileNoEt, "13900000000")
        type(R.id.mRegisterNoEt, "REG-1")
        tap(R.id.mInfoNextBtn)
        assertTrue(shown(R.id.mDebitStepLl) && !shown(R.id.mInfoStepLl))

        tap(R.id.mDebitNextBtn)
        assertEquals("请选择贷款银行", toast())
        tap(R.id.mBankNameTv)
        choose("中国农业银行")
        type(R.id.mApplyFundsEt, "500")
        tap(R.id.mDebitNextBtn)
        // 500 is outside the range of 10 to 300, so the step stays; 100 then passes.
        assertEquals("申请金额应在10~300万之间", toast())
        type(R.id.mApplyFundsEt, "100")
        tap(R.id.mDebitNextBtn)
        assertTrue(shown(R.id.mBaseStepLl))

        tap(R.id.mBaseNextBtn)
        assertEquals("请选择农场类型", toast())
        // The back arrow moves one step back each time and stores nothing, so no application row
        // exists afterwards.
        tap(R.id.mLeftArl)
        assertTrue(shown(R.id.mDebitStepLl) && !shown(R.id.mBaseStepLl))
        tap(R.id.mLeftArl)
        assertTrue(shown(R.id.mInfoStepLl))
        assertTrue(rows("customer_related").isEmpty())

        // The server refuses what the form would not send.
        assertTrue(call("POST", "industrial/farm/apply/", """{"id":"$farm","farmApplyFunds":{"applyFunds":"50","serviceId":"S1"}}""")
                .contains("请填写企业名称"))
        // 5 is below 10, so the server returns the same range message the form shows.
        assertTrue(applyForLoan("S1", funds = "5").contains("申请金额应在10~300万之间"))
        applyForLoan("S1")
        // A second application while one is pending is refused, which leaves a single row.
        assertTrue(applyForLoan("S1").contains("正在审批中"))
        assertEquals(1, rows("customer_related").size)
    }

    @Test
    fun classFiltersCombineIntoTheQueryTheServerAnswers() {
        login()
        val types = tap(R.id.mTypeMoreTv, open("/credit/InsuranceActivity"))
        assertTrue(types is InsuranceTypeActivity)
        tap("险种", types)
        choose("种植业")
        assertShows(types, "水稻种植保险", "茶叶种植保险")
        assertFalse(host.texts(types).contains("能繁母猪保险"))
        tap("种植业", types)
        choose("所有险种")
        assertShows(types, "水稻种植保险", "能繁母猪保险", "茶叶种植保险", "肉牛养殖保险")

        // The same conditions the screen builds, as the server reads them: year and category and region together.
        val where = listOf("\"insurance_class.ins_year\".eq(${java.time.Year.now().value - 1})", "\"insurance_class.ind_name\".eq(养殖业)",
                "\"insurance_class.address_code\".like(5206%)")
        // Each condition is URL-encoded and sent as its own where parameter, and the parameters
        // are joined with &.
        val query = where.joinToString("&") { "where=" + java.net.URLEncoder.encode(it, "UTF-8") }
        val page = JsonParser().parse(call("GET", "api/insurance/insurance_class?index=1&size=20&$query")).asJsonObject
        // Last year, the category chosen and the region prefix 5206 together leave only the beef
        // cattle class on the first page.
        assertEquals(listOf("肉牛养殖保险"), page["data"].asJsonArray.map { it.asJsonObject["ins_class_name"].asString })
    }
}
