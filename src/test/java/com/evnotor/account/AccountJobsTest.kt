/*
 * Exercises the account module end to end under Robolectric, each test starting from where a user
 * would. Every test calls login() first, because it stores the farm and user ids in preferences
 * and mounts external storage, which the screens and the report download read. Tests seed rows in
 * the backend store through record() or store.insert, open a screen by route or by tapping visible
 * text, and then check both the shown texts and the stored rows. Each tap returns the activity in
 * front once the app has settled, so each step works on the screen the previous tap led to. Rows
 * of a second farm, F2, check that screens show only the logged-in farm's records.
 */
package com.evnotor.account

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.support.v4.app.DialogFragment
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.RecyclerView
import android.widget.EditText
import android.widget.TextView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.evnotor.account.mvp.ui.activity.OperateAnalysisActivity
import com.evnotor.account.mvp.ui.activity.RecordEditActivity
import com.evnotor.account.mvp.ui.activity.RecordInfoActivity
import com.evnotor.account.mvp.ui.activity.RecordListActivity
import com.evnotor.account.mvp.ui.activity.ReportDownloadActivity
import com.evnotor.account.mvp.ui.activity.ServiceDetailActivity
import com.evnotor.account.mvp.ui.activity.ServiceProviderActivity
import com.evnotor.account.mvp.ui.activity.SpecialFundActivity
import com.evnotor.app.R
import com.evnotor.commonres.widgets.dialog.DateRangeSelectDialog
import com.evnotor.commonsdk.utils.ApiHelperUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.LocalDate

/** The jobs of the account module, each from where a user starts it. */
class AccountJobsTest : AccountTestBase() {

    /**
     * Seeds two F1 records, one F2 record and a provider link, then expects F1 amounts with two
     * decimals ("120.5" shows as "120.50") and never the F2 summary.
     */
    @Test
    fun overviewShowsRecordsSumsAndProvider() {
        login()
        record("1", "300", "2024-03-05 10:00:00", "d12", "农产品销售")
        record("2", "120.5", "2024-03-06 10:00:00", "d11", "种子化肥")
        // Same date and detail as an F1 record but farm F2, so only the farm filter can keep it
        // off the screen.
        record("1", "999", "2024-03-06 10:00:00", "d12", "别家的账", farmId = "F2")
        store.insert("service_farm_list", json("farm_id" to farm, "service_id" to "s1", "biz_class" to "1", "tax_day" to "15", "tax_no" to "TAX001"))
        val home = openHome()
        assertShows(home, "300.00", "120.50", "农产品销售", "种子化肥", "惠农记账服务中心")
        assertTrue(host.texts(home).any { it.startsWith("税号：TAX001 国税申报剩余") })
        assertFalse(host.texts(home).contains("别家的账"))
    }

    /**
     * Adds an entry through the edit screen and checks the stored rows, then reopens the entry
     * from the overview and changes only its amount.
     */
    @Test
    fun recordAnEntryShowsOnTheOverview() {
        login()
        val edit = tap("记一笔", openHome())
        assertTrue(edit is RecordEditActivity)
        assertShows(edit, "添加记账")
        edit.findViewById<android.view.ViewGroup>(R.id.mReTypeFl)!!.getChildAt(0).performClick()
        edit.findViewById<android.view.ViewGroup>(R.id.mReTypeDetailFl)!!.getChildAt(1).performClick()
        edit.findViewById<EditText>(R.id.mReFundEt)!!.setText("88.8")
        // Two photos picked; one of them is gone from the device by the time the entry is saved.
        shadowOf(edit.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        tap(R.id.image_show_add_iv, edit)
        val (kept, gone) = listOf("kept.jpg", "gone.jpg").map { File(edit.cacheDir, it).apply { writeBytes(byteArrayOf(1)) } }
        val photos = ClipData.newRawUri("", Uri.fromFile(kept)).apply { addItem(ClipData.Item(Uri.fromFile(gone))) }
        // Takes that last started request off host.external and answers it with RESULT_OK and both
        // picked files in clipData.
        shadowOf(edit).receiveResult(host.external.removeAt(host.external.size - 1), Activity.RESULT_OK, Intent().apply { clipData = photos })
        gone.delete()
        // The save action leads back to the overview, which the later checks on home read.
        val home = tap(R.id.mRightTv, edit)

        // single() also fails if saving wrote more than one detail row.
        val detail = rows("account_record_detail").single()
        assertEquals("88.8", detail["account_funds"].asString)
        val images = detail["detail_images"].asString
        assertEquals(1, ApiHelperUtil.parseStringList(images).size)
        assertEquals("农产品销售", detail["project_detail_des"].asString)
        val master = rows("account_record").single()
        // submit_person is U1, the user id that login() stored.
        assertEquals(listOf(farm, "1", "U1"), listOf("farm_id", "account_record_type", "submit_person").map { master[it].asString })
        assertEquals("添加记录成功", toast())
        // The stored "88.8" shows as "88.80", and the row text joins the project name and the
        // detail.
        assertShows(home, "88.80", "种植 农产品销售")

        val change = tap("种植 农产品销售", home)
        assertShows(change, "修改记账")
        assertEquals("88.8", change.findViewById<EditText>(R.id.mReFundEt)!!.text.toString())
        change.findViewById<EditText>(R.id.mReFundEt)!!.setText("99")
        tap(R.id.mRightTv, change)
        // Changing the amount must keep the stored image list exactly as it was.
        assertEquals(listOf("99", images), listOf("account_funds", "detail_images").map { rows("account_record_detail").single()[it].asString })
        assertEquals("修改记录成功", toast())
        // host.front() is used because the save returns to the overview already in front.
        assertShows(host.front(), "99.00")
    }

    /**
     * Uploads two photos first, so each delete can be checked by a GET that answers 404.
     */
    @Test
    fun listFiltersOpensAndDeletesRecords() {
        login()
        val photos = listOf("a", "b").map { "http://evnotor.oss-cn-shenzhen.aliyuncs.com/accountRecord/1/$it.jpg" }
        photos.forEach { assertEquals(200, photo("PUT", it)) }
        record("1", "300", "2024-03-05 10:00:00", "d12", "农产品销售", approved = true)
        val expense = record("2", "120.5", "2024-04-10 10:00:00", "d11", "种子化肥", images = "[\"${photos[0]}\"]")
        val feed = record("2", "60", "2024-04-12 10:00:00", "d21", "饲料", images = "[\"${photos[1]}\"]")
        val home = openHome()
        // tap(id) clicks the first matching delete icon, which the test expects to be feed, the
        // record with the latest time (2024-04-12).
        tap(R.id.mArDeleteIv, home)
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        // Lets the delete and the photo removal run before the store and the bucket are checked.
        host.settle()
        assertTrue(rows("account_record").none { it["account_record_id"].asString == feed })
        assertEquals(404, photo("GET", photos[1]))

        val list = tap("记账列表", home)
        assertTrue(list is RecordListActivity)
        assertShows(list, "记账列表", "农产品销售", "种子化肥")

        val info = tap("农产品销售", list)
        assertTrue(info is RecordInfoActivity)
        assertShows(info, "收入", "300", "种植", "农产品销售")
        // The info screen is finished and the app settled, so the list is in front again for the
        // next tap.
        info.finish()
        host.settle()

        tap(R.id.mArDeleteIv, list)
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        host.settle()
        assertTrue(rows("account_record").none { it["account_record_id"].asString == expense })
        assertTrue(rows("account_record_detail").none { it["account_record_id"].asString == expense })
        assertFalse(host.texts(list).contains("种子化肥"))
        assertEquals(404, photo("GET", photos[0]))
    }

    /**
     * Checks that choosing a period after loading a second page restarts from the first page,
     * rather than adding the new results to the pages already loaded.
     */
    @Test
    fun aPeriodChosenAfterLoadingMoreListsFromItsFirstPage() {
        login()
        // Eleven records dated 2024-03-10 to 2024-03-20, named 旧账0 to 旧账10.
        repeat(11) { record("2", "10", "2024-03-${10 + it} 10:00:00", "d11", "旧账$it") }
        // LocalDate.toString gives yyyy-MM-dd, so this record falls in the current period.
        record("1", "300", "${LocalDate.now()} 08:00:00", "d12", "本月的账")
        val list = tap("记账列表", openHome())
        val rows = list.findViewById<RecyclerView>(R.id.mRecycleView)!!
        rows.scrollToPosition(9)
        host.settle()
        pullUp(list.findViewById(R.id.mRefreshLayout)!!)
        // 12 means every seeded record is listed once the next page has loaded.
        assertEquals(12, rows.adapter!!.itemCount)

        tap(R.id.mFilterLl, list)
        // The date dialog is found by its fragment tag, which is the dialog class's canonical
        // name.
        val dialog = (list as AppCompatActivity).supportFragmentManager.findFragmentByTag(DateRangeSelectDialog::class.java.canonicalName) as DialogFragment
        dialog.dialog.findViewById<android.view.View>(R.id.mDateSelectMonthBtn)!!.performClick()
        host.settle()
        // 1, not 13: the period's results replace the loaded pages instead of being appended to
        // them.
        assertEquals(1, rows.adapter!!.itemCount)
        assertShows(list, "本月的账")
    }

    /**
     * Of the four records, only the two F1 records dated today fall in the range: the F2 record
     * and tomorrow's record must be left out.
     */
    @Test
    fun analysisTotalsOpenTheFilteredList() {
        login()
        val today = LocalDate.now()
        record("1", "300", "$today 08:00:00", "d12", "农产品销售")
        record("2", "100", "$today 09:00:00", "d11", "种子化肥")
        record("1", "50", "$today 09:00:00", "d12", "别家的账", farmId = "F2")
        record("2", "80", "${today.plusDays(1)} 08:00:00", "d21", "次日的账")
        val analysis = tap("经营分析", openHome())
        assertTrue(analysis is OperateAnalysisActivity)
        tap(R.id.mOaFilterLl, analysis)
        val dialog = (analysis as AppCompatActivity).supportFragmentManager.findFragmentByTag(DateRangeSelectDialog::class.java.canonicalName) as DialogFragment
        dialog.dialog.findViewById<android.view.View>(R.id.mDateSelectMonthBtn)!!.performClick()
        host.settle()
        // 300 income and 100 expense give 200 as their difference. The percentages are the
        // screen's own figures derived from these.
        assertShows(analysis, "300.00", "100.00", "200.00", "50.00%", "16.67%", "33.33%")

        val list = tap(R.id.mOaItemOutRl, analysis)
        // The month shortcut shows its range as today minus 30 days to today, for example
        // 2024-05-02 至 2024-06-01.
        assertShows(list, "支出列表", "种子化肥", "${today.minusDays(30)} 至 $today")
        assertFalse(host.texts(list).any { it == "农产品销售" || it == "次日的账" })
    }

    /**
     * Three records under project p3 with details d31, d32 and d33, plus a 5000 p1 record that
     * must not count. 500.00 equals 1000 less 300 and 200.
     */
    @Test
    fun specialFundReportOfThisMonth() {
        login()
        val now = LocalDate.now().toString() + " 09:00:00"
        record("1", "1000", now, "d31", "收到专项资金", project = "p3")
        record("2", "300", now, "d32", "使用专项资金", project = "p3")
        record("2", "200", now, "d33", "归还专项资金", project = "p3")
        record("1", "5000", now, "d12", "农产品销售")
        val fund = tap("专项资金", openHome())
        assertTrue(fund is SpecialFundActivity)
        assertShows(fund, "1000.00", "200.00", "300.00", "500.00")
    }

    /**
     * Applying creates one row linking farm F1 to provider s1. A second apply gets a pending toast
     * and adds no row.
     */
    @Test
    fun findAProviderAndApply() {
        login()
        // This text shows on the overview while the farm has no linked provider.
        val providers = tap("暂无记账服务商，点击选择", openHome())
        assertTrue(providers is ServiceProviderActivity)
        assertShows(providers, "惠农记账服务中心", "丰收财税服务社")
        val detail = tap("惠农记账服务中心", providers)
        assertTrue(detail is ServiceDetailActivity)
        tap("申请成为该服务商的客户", detail)
        assertEquals("申请成功！", toast())
        val relation = rows("service_farm_list").single()
        assertEquals(listOf(farm, "s1"), listOf(relation["farm_id"].asString, relation["service_id"].asString))

        tap("申请成为该服务商的客户", detail)
        assertEquals("正在申请中", toast())
        // Still one row after the repeated apply.
        assertEquals(1, rows("service_farm_list").size)
    }

    /**
     * A record in March 2024 makes that month downloadable as a CSV file under external storage.
     */
    @Test
    fun downloadAMonthlyReport() {
        login()
        record("1", "300", "2024-03-05 10:00:00", "d12", "农产品销售")
        val reports = tap("报表下载", openHome())
        assertTrue(reports is ReportDownloadActivity)
        assertShows(reports, "2024年3月收支明细表")
        tap("下载", reports)
        // The path sits under the external storage that login() mounted. The file name is the
        // month title plus ".csv".
        val file = File(Environment.getExternalStorageDirectory(), "evnotor/report/2024年3月收支明细表.csv")
        // In the CSV the amount stays "300", without the two decimals the screens show.
        assertTrue(file.readText().contains("2024-03-05,收入,种植,农产品销售,300"))
        assertShows(reports, file.name)
    }
}
