/*
 * Tests account rules through the app's screens: saving an entry without an amount, and narrowing
 * the record list with the date range dialog.
 */
package com.evnotor.account

import android.support.v4.app.DialogFragment
import android.support.v7.app.AppCompatActivity
import android.widget.EditText
import android.view.ViewGroup
import com.evnotor.app.R
import com.evnotor.commonres.widgets.dialog.DateRangeSelectDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate

/** The rules the account jobs rest on. */
class AccountRulesTest : AccountTestBase() {

    @Test
    fun anEntryWithoutAmountIsRefused() {
        login()
        val edit = tap("记一笔", openHome())
        // Picks the first type and the first detail type, so the only missing field is the amount.
        edit.findViewById<ViewGroup>(R.id.mReTypeFl)!!.getChildAt(0).performClick()
        edit.findViewById<ViewGroup>(R.id.mReTypeDetailFl)!!.getChildAt(0).performClick()
        tap(R.id.mRightTv, edit)
        assertEquals("请输入金额", toast())
        assertTrue(rows("account_record").isEmpty() && rows("account_record_detail").isEmpty())
        assertFalse(edit.isFinishing)
    }

    @Test
    fun theDateRangeFilterLimitsTheListTheServerSends() {
        login()
        val today = LocalDate.now()
        record("1", "10", "$today 08:00:00", "d12", "本月的账")
        // One record is dated today and one forty days back, so a range that starts thirty days
        // ago and ends today keeps only the first.
        record("2", "20", "${today.minusDays(40)} 08:00:00", "d11", "上月的账")
        val list = tap("记账列表", openHome()) as AppCompatActivity
        assertTrue(host.texts(list).containsAll(listOf("本月的账", "上月的账")))

        tap(R.id.mFilterLl, list)
        val dialog = list.supportFragmentManager.findFragmentByTag(DateRangeSelectDialog::class.java.canonicalName) as DialogFragment
        dialog.dialog.findViewById<android.view.View>(R.id.mDateSelectMonthBtn)!!.performClick()
        host.settle()
        val texts = host.texts(list)
        assertTrue(texts.contains("本月的账") && !texts.contains("上月的账"))
        // The filter label shows the chosen start and end joined by 至, with the start thirty days
        // before today.
        assertTrue(texts.contains("${today.minusDays(30)} 至 $today"))
    }
}
