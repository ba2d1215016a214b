/*
 * Starts each credit job where a user would begin it and checks the screens and the rows left in
 * the backend store. The entry points are the credit tab's button, link and banner, the insurance
 * overview, and the services hub. login, guaranteeCompany and applyForLoan set up the farm, a
 * company and a pending application that most jobs build on. order seeds insurance orders
 * directly. Picker and dialog choices go through choose, and typed fields go through type.
 */
package com.evnotor.credit

import android.graphics.drawable.BitmapDrawable
import android.support.v4.app.DialogFragment
import android.support.v4.view.ViewPager
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import cn.bingoogolapple.bgabanner.BGABanner
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.evnotor.commonres.widgets.dialog.DateRangeSelectDialog
import com.evnotor.app.R as AppR
import com.evnotor.credit.mvp.ui.activity.AdvertActivity
import com.evnotor.credit.mvp.ui.activity.ApplyActivity
import com.evnotor.credit.mvp.ui.activity.AuthInsuranceActivity
import com.evnotor.credit.mvp.ui.activity.IncreaseActivity
import com.evnotor.credit.mvp.ui.activity.InsuranceActivity
import com.evnotor.credit.mvp.ui.activity.InsuranceClassDetailActivity
import com.evnotor.credit.mvp.ui.activity.InsuranceDetailActivity
import com.evnotor.credit.mvp.ui.activity.InsuranceOrderActivity
import com.evnotor.credit.mvp.ui.activity.InsuranceTypeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import java.time.Year

/** The increase, advert and insurance jobs of the credit module, each from where a user starts it. */
class CreditJobsTest : CreditTestBase() {
    /**
     * After the insert, the returned id is also added to the found row as insurance_order_id. The
     * customer defaults to the logged-in farm, so an order for another id belongs to a different
     * customer.
     */
    private fun order(no: String, clz: String = "水稻种植保险", customer: String = farm) =
            store.insert("datum_customer_insurance_order", json("customer_id" to customer, "insurance_order_no" to no,
                    "insurance_class_name" to clz, "insurance_class_id" to "1", "agency_id" to "a1", "agency_name" to "中国人保财险铜仁分公司",
                    "scale" to "10", "ins_person" to "张三", "ins_funds" to "8000", "ins_fee" to "480", "self_fee" to "96",
                    "start_time" to "2024-03-01 00:00:00", "end_time" to "2025-02-28 00:00:00", "ins_order_status" to 1,
                    "create_time" to "2024-03-01 10:00:00")).also { store.find("datum_customer_insurance_order", it)!!.addProperty("insurance_order_id", it) }

    @Test
    fun increaseShowsTheApplicationAndTheRegistration() {
        login()
        // The pending application for 50 gives the "applying: 50" line on the increase screen.
        applyForLoan("S1")
        val increase = tap(R.id.mIncreaseBtn, open("/credit/CreditActivity"))
        assertTrue(increase is IncreaseActivity)
        assertShows(increase, "青山农场", "申请中：50万元", "工商注册名称：青山农场", "营业证号：REG-1")
    }

    @Test
    fun advertFromMoreInfo() {
        // This test needs no login: the link leads to the advert screen, and each of its seven
        // pictures must be shown with a decoded bitmap.
        val advert = tap("了解更多 >", open("/credit/CreditActivity"))
        assertTrue(advert is AdvertActivity)
        val pictures = listOf(R.id.mAdvertLgIv, R.id.mAdvert01Iv, R.id.mAdvert02Iv, R.id.mAdvert03Iv, R.id.mAdvert04Iv,
                R.id.mAdvert05Iv, R.id.mAdvert06Iv).map { advert.findViewById<ImageView>(it)!! }
        assertTrue(pictures.all { it.isShown && it.drawable is BitmapDrawable })
    }

    @Test
    fun insuranceOverviewFromTheBanner() {
        login()
        val relation = applyForLoan(guaranteeCompany())
        // Of these three orders, only the farm's own numbered one may appear; the other customer's
        // order and the empty-numbered one must not.
        order("P-001")
        order("P-OTHER", customer = "F2")
        order("")
        val tab = open("/credit/CreditActivity")
        val pager = (tab.findViewById<BGABanner>(R.id.mBanner)!!.getChildAt(0) as ViewPager)
        // Page 4 of the banner's pager is the one that opens insurance, and without smooth
        // scrolling the pager moves there at once.
        pager.setCurrentItem(4, false)
        // The pager keeps several pages as children, so the page in view is the child whose left
        // edge equals the pager's scroll offset.
        host.settle()
        (0 until pager.childCount).map { pager.getChildAt(it) }.single { it.left == pager.scrollX }.performClick()
        val insurance = host.settle()
        assertTrue(insurance is InsuranceActivity)
        assertShows(insurance, "单号：P-001, 险种：水稻种植保险", "水稻种植保险", "能繁母猪保险", "茶叶种植保险", "肉牛养殖保险")
        assertFalse(host.texts(insurance).any { it.contains("P-OTHER") || it == "单号：, 险种：水稻种植保险" })
        // Applied for from there, the policy belongs to the loan application.
        val apply = tap("申请", tap("能繁母猪保险", insurance))
        type(R.id.mInsuranceScaleEt, "5", apply)
        type(R.id.mInsPersonEt, "张三", apply)
        tap("保存", apply)
        assertEquals("提交成功！", toast())
        // The new order is the last row, and it must carry the id of the pending application as
        // customer_related_id.
        assertEquals(relation, rows("datum_customer_insurance_order").last()["customer_related_id"]?.asString)
    }

    @Test
    fun orderDetailEditAndDelete() {
        login()
        val id = order("P-001")
        val orders = tap(R.id.mOrderMoreTv, open("/credit/InsuranceActivity"))
        assertTrue(orders is InsuranceOrderActivity)
        val detail = tap("P-001", orders)
        assertTrue(detail is InsuranceDetailActivity)
        // The dates show without their time part, joined by " ~ ".
        assertShows(detail, "保单详情", "P-001", "中国人保财险铜仁分公司", "2024-03-01 ~ 2025-02-28", "8000")

        val edit = tap(R.id.mEditIv, detail)
        assertTrue(edit is AuthInsuranceActivity)
        assertShows(edit, "修改保单")
        // Closing the edit screen returns to the detail, where the delete button is tapped next.
        edit.finish()
        host.settle()

        tap(R.id.mDeleteIv, detail)
        assertEquals("删除成功", toast())
        // Deleting removes the row itself, and the app goes back to the list, which no longer
        // shows the order.
        assertTrue(store.find("datum_customer_insurance_order", id) == null)
        assertTrue(host.front() is InsuranceOrderActivity)
        assertFalse(host.texts().contains("P-001"))
    }

    @Test
    fun addThenModifyAPolicy() {
        login()
        val relation = applyForLoan(guaranteeCompany())
        // From the farm tab (which loads the farm) through the services hub.
        val hub = tap(AppR.id.mServerTv, open("/app/MainActivity"))
        val add = tap("添加保单", tap(AppR.id.mInsuranceLl, hub))
        assertTrue(add is AuthInsuranceActivity)
        // The agency and the first class are filled in for a new policy, and 800.0 is the sum
        // insured per unit of scale.
        assertShows(add, "添加保单", "中国人保财险铜仁分公司", "水稻种植保险", "单位保额：800.0元")
        assertEquals("青山农场", add.findViewById<EditText>(R.id.mInsPersonEt)!!.text.toString())
        // A lone "." is no scale yet; a reset of the dates while adding leaves them empty.
        type(R.id.mInsuranceScaleEt, ".")
        tap(R.id.mTimeTv, add)
        // The date picker is a DialogFragment tagged with its class's canonical name, and its
        // reset button sits in the dialog's own view.
        val dates = (add as AppCompatActivity).supportFragmentManager.findFragmentByTag(DateRangeSelectDialog::class.java.canonicalName) as DialogFragment
        dates.dialog.findViewById<View>(AppR.id.mDateSelectResetBtn)!!.performClick()
        host.settle()
        // After the reset both dates are empty, so only the separator is left.
        assertEquals(" ~ ", add.findViewById<TextView>(R.id.mTimeTv)!!.text.toString())
        type(R.id.mInsuranceNoEt, "P-100")
        type(R.id.mInsuranceScaleEt, "10")
        type(R.id.mMobileNoEt, "13911112222")
        val overview = tap("保存", add)
        assertEquals("提交成功！", toast())
        val stored = rows("datum_customer_insurance_order").single()
        // Scale 10 at 800 a unit gives ins_funds 8000, stored with a fee of 480 and a self-paid
        // part of 96. The farm, its registration number and the pending application fill the
        // customer fields.
        assertEquals(listOf("P-100", "a1", "8000", "480", "96", farm, "青山农场", "13911112222", "REG-1", relation),
                listOf("insurance_order_no", "agency_id", "ins_funds", "ins_fee", "self_fee", "customer_id", "ins_person",
                        "mobile_no", "certify_no", "customer_related_id").map { stored[it]?.asString })
        assertTrue(overview is InsuranceActivity)

        // Tapping the order's line in the overview opens it for changes.
        val modify = tap("单号：P-100, 险种：水稻种植保险", overview)
        assertShows(modify, "修改保单")
        type(R.id.mInsuranceScaleEt, "20")
        tap("保存", modify)
        assertEquals("修改成功！", toast())
        // Scale 20 at 800 a unit makes 16000, written to the same single row.
        assertEquals("16000", rows("datum_customer_insurance_order").single()["ins_funds"].asString)
    }

    @Test
    fun classesFilteredThenApplied() {
        login()
        guaranteeCompany()
        // This test seeds no loan application, so the final save leads to the prompt to apply for
        // a loan.
        val types = tap(R.id.mTypeMoreTv, open("/credit/InsuranceActivity"))
        assertTrue(types is InsuranceTypeActivity)
        assertShows(types, "水稻种植保险", "能繁母猪保险", "茶叶种植保险", "肉牛养殖保险")

        tap("区县", types)
        // The region picker takes province, city and district in turn, and choosing the district
        // filters the list to that district's classes.
        listOf("贵州省", "铜仁市", "万山区").forEach { choose(it) }
        assertShows(types, "万山区", "能繁母猪保险", "肉牛养殖保险")
        assertFalse(host.texts(types).contains("水稻种植保险"))
        tap("险种", types)
        choose("养殖业")
        assertShows(types, "能繁母猪保险", "肉牛养殖保险")
        val old = tap("肉牛养殖保险", types)
        tap("申请", old)
        // This class is refused with a toast, and the app stays on its detail screen.
        assertEquals("当前险种不能申请！", toast())
        assertTrue(host.front() is InsuranceClassDetailActivity)
        old.finish()
        host.settle()

        tap("年度", types)
        val picker = ShadowDialog.getLatestDialog()
        val wheel = findWheel(picker.window!!.decorView)
        // The wheel shows years as text, so the index of the current year in displayedValues is
        // the value to set.
        wheel.value = wheel.displayedValues.indexOf(Year.now().value.toString())
        // Setting value does not call the change listener, so the picker's private notifyChange is
        // invoked by reflection, the way a scroll would call it.
        wheel.javaClass.getDeclaredMethod("notifyChange", Int::class.java, Int::class.java).apply { isAccessible = true }
                .invoke(wheel, 0, wheel.value)
        choose("确定")
        // With the current year selected, only the sow class is left.
        assertShows(types, "能繁母猪保险")
        assertFalse(host.texts(types).contains("肉牛养殖保险"))

        val clz = tap("能繁母猪保险", types)
        assertTrue(clz is InsuranceClassDetailActivity)
        assertShows(clz, "养殖业", "生猪", "贵州省铜仁市万山区")
        val apply = tap("申请", clz)
        assertTrue(apply is AuthInsuranceActivity)
        assertShows(apply, "农险申请", "能繁母猪保险")
        type(R.id.mInsuranceScaleEt, "5")
        type(R.id.mInsPersonEt, "张三")
        tap("保存", apply)
        assertEquals("提交成功！", toast())
        val stored = rows("datum_customer_insurance_order").single()
        // A class applied for from its detail screen is stored with an empty policy number.
        assertEquals("", stored["insurance_order_no"].asString)
        assertEquals("能繁母猪保险", stored["insurance_class_name"].asString)
        // Without a loan application the order is still stored, and then a dialog asks for a loan
        // first. Its positive button opens the loan form with the company already filled in.
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertShows(host.front(), "农险申请")
        assertTrue(dialog.isShowing && dialog.contentView!!.text.toString() == "请先申请贷款！")
        dialog.getActionButton(DialogAction.POSITIVE).performClick()
        val loan = host.settle()
        assertTrue(loan is ApplyActivity)
        assertEquals("铜仁农担公司", loan.findViewById<EditText>(R.id.mServiceNameEt)!!.text.toString())
    }

    /**
     * Searches the view tree depth-first for the first NumberPicker. A leaf that is neither a
     * picker nor a group fails the cast, and runCatching turns that into null so the search goes
     * on. If no picker exists, first throws NoSuchElementException.
     */
    private fun findWheel(view: android.view.View): NumberPicker =
            if (view is NumberPicker) view else (0 until (view as android.view.ViewGroup).childCount)
                    .mapNotNull { runCatching { findWheel(view.getChildAt(it)) }.getOrNull() }.first()
}
