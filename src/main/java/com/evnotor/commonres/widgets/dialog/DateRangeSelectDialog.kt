/*
 * Shows a dialog anchored to the bottom of the screen with two wheel date pickers, one for the
 * start of a range and one for its end, and reports the chosen range to an
 * OnDateRangeSelectListener. Setup reads the optional arguments, then builds both pickers from two
 * parsed date strings or from today's date plus a span of years, and puts their views into two
 * containers. Shortcut buttons select a range that ends today and starts 7, 30 or 90 days earlier,
 * while the submit button reports whatever the pickers hold. setShowShortcuts affects the first
 * layout only if it is called before setup, but autoDismiss and the listener are read at each tap.
 */
package com.evnotor.commonres.widgets.dialog

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import cn.qqtheme.framework.picker.DatePicker
import com.evnotor.commonres.R
import com.evnotor.commonsdk.ext.setClickAction
import com.evnotor.commonsdk.ext.setVisible
import com.evnotor.commonsdk.utils.DateTimeUtil
import kotlinx.android.synthetic.main.common_dialog_date_range_select.*
import java.util.Calendar

class DateRangeSelectDialog : BaseDialogFragment() {

    /**
     * While this is null, taps still move the pickers and close the dialog, but nothing is
     * reported.
     */
    private var listener: OnDateRangeSelectListener? = null
    /**
     * Only layoutPickers reads this, so a change shows up at the next layout.
     */
    private var showShortcuts = false
    /**
     * When true, each report, dismiss or reset tap also closes the dialog.
     */
    private var autoDismiss = true
    /**
     * These are spans in years, counted back from and forward from the current year, that set the
     * picker range when no valid start and end strings are given.
     */
    private var startDelta = 7
    private var endDelta = 0
    /**
     * These hold dates in DateTimeUtil.DEFAULT_DATE_FORMAT, and they set the selection only if
     * both are non-empty and both parse.
     */
    private var startTime = ""
    private var endTime = ""
    /**
     * These are created in initPickers, and reading them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var startDatePicker: DatePicker
    private lateinit var endDatePicker: DatePicker

    override fun getLayoutId(): Int = R.layout.common_dialog_date_range_select

    /**
     * With no arguments bundle, as from newInstance, the values 7 and 0 and the empty strings
     * stay; with a bundle, Bundle.getInt returns 0 for a missing key.
     */
    override fun initData(bundle: Bundle?) {
        arguments?.let {
            startDelta = it.getInt(START_DELTA_KEY)
            endDelta = it.getInt(END_DELTA_KEY)
            startTime = it.getString(START_TIME_KEY) ?: ""
            endTime = it.getString(END_TIME_KEY) ?: ""
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        dialog.setCanceledOnTouchOutside(true)
        // This builds the lateinit pickers that the click handlers bound next depend on.
        getAnimationStyle()
        bindEvents()
    }

    // Builds the pickers from the given start/end time, or from the deltas when no valid time is set
    private fun getAnimationStyle() {
        // Given dates get a fixed span of 15 years on each side of the current year, and if either
        // string is empty or fails to parse, the range comes from the deltas instead.
        if (startTime.isNotEmpty() && endTime.isNotEmpty()) {
            val startDate = DateTimeUtil.parse(startTime, DateTimeUtil.DEFAULT_DATE_FORMAT)
            val endDate = DateTimeUtil.parse(endTime, DateTimeUtil.DEFAULT_DATE_FORMAT)
            if (null != startDate && null != endDate) {
                val startYear = DateTimeUtil.year(startDate)
                val startMonth = DateTimeUtil.month(startDate)
                val startDay = DateTimeUtil.day(startDate)
                val endYear = DateTimeUtil.year(endDate)
                val endMonth = DateTimeUtil.month(endDate)
                val endDay = DateTimeUtil.day(endDate)
                initPickers(startYear, startMonth, startDay, endYear, endMonth, endDay, 15, 15)
            } else {
                initRange(startDelta, endDelta)
            }
        } else {
            initRange(startDelta, endDelta)
        }
    }

    private fun bindEvents() {
        // Each shortcut ends the range today and starts it the given number of days earlier.
        mDateSelectWeekBtn.setClickAction {
            applyDaysRange(7)
        }
        mDateSelectMonthBtn.setClickAction {
            applyDaysRange(30)
        }
        mDateSelectQuarterBtn.setClickAction {
            applyDaysRange(90)
        }
        // Dismiss and reset only notify the listener and report no picker values.
        mDateSelectDismissBtn.setClickAction {
            listener?.onDismiss()
            dismissIfAuto()
        }
        mDateSelectResetBtn.setClickAction {
            listener?.onReset()
            dismissIfAuto()
        }
        mDateSelectSubmitBtn.setClickAction {
            confirmSelection()
        }
    }

    /**
     * It removes and re-adds each picker's content view, so a repeated call never leaves a second
     * copy in a container, and it refreshes the visibility of the shortcut row.
     */
    private fun layoutPickers() {
        mShortcutBtnLl.setVisible(showShortcuts)
        mDateSelectStartFl.removeAllViews()
        mDateSelectEndFl.removeAllViews()
        mDateSelectStartFl.addView(startDatePicker.contentView)
        mDateSelectEndFl.addView(endDatePicker.contentView)
    }

    private fun applyDaysRange(days: Int) {
        val c = Calendar.getInstance()
        val eEndYear: Int = c.get(Calendar.YEAR)
        // Calendar months are 0-based, so adding 1 gives the 1-based month that the pickers and
        // the listener receive.
        val eEndMonth: Int = c.get(Calendar.MONTH) + 1
        val eEndDay: Int = c.get(Calendar.DAY_OF_MONTH)
        endDatePicker.setSelectedItem(eEndYear, eEndMonth, eEndDay)
        val eStartDurTime = -1 * days
        // Calendar.add rolls the month and year back as needed: 7 days before the 3rd of a month
        // that follows a 31-day month is the 27th of that earlier month.
        c.add(Calendar.DATE, eStartDurTime)
        val eStartYear: Int = c.get(Calendar.YEAR)
        val eStartMonth: Int = c.get(Calendar.MONTH) + 1
        val eStartDay: Int = c.get(Calendar.DAY_OF_MONTH)
        startDatePicker.setSelectedItem(eStartYear, eStartMonth, eStartDay)
        layoutPickers()
        listener?.onSelected(
            eStartYear,
            eStartMonth,
            eStartDay,
            eEndYear,
            eEndMonth,
            eEndDay
        )
        dismissIfAuto()
    }

    private fun confirmSelection() {
        // These are the current wheel values, so they reflect manual scrolling as well as any
        // earlier shortcut.
        val eStartYear = startDatePicker.selectedYear.toInt()
        val eStartMonth = startDatePicker.selectedMonth.toInt()
        val eStartDay = startDatePicker.selectedDay.toInt()
        val eEndYear = endDatePicker.selectedYear.toInt()
        val eEndMonth = endDatePicker.selectedMonth.toInt()
        val eEndDay = endDatePicker.selectedDay.toInt()
        listener?.onSelected(
            eStartYear,
            eStartMonth,
            eStartDay,
            eEndYear,
            eEndMonth,
            eEndDay
        )
        dismissIfAuto()

    }

    fun setAutoDismiss(enable: Boolean) {
        this.autoDismiss = enable
    }

    fun setShowShortcuts(show: Boolean) {
        this.showShortcuts = show
    }

    /**
     * Both pickers select today, and the durations set the span in years; with the values 7 and 0
     * and a current year Y, the range runs from today's month and day in Y-7 up to today.
     */
    private fun initRange(startDuration: Int, endDuration: Int) {
        val c = Calendar.getInstance()
        val startYear: Int = c.get(Calendar.YEAR)
        val startMonth: Int = c.get(Calendar.MONTH) + 1
        val startDay: Int = c.get(Calendar.DAY_OF_MONTH)
        initPickers(
            startYear,
            startMonth,
            startDay,
            startYear,
            startMonth,
            startDay,
            startDuration,
            endDuration
        )
    }

    private fun initPickers(
        sYear: Int,
        sMonth: Int,
        sDay: Int,
        eYear: Int,
        eMonth: Int,
        eDay: Int,
        sDuration: Int,
        eDuration: Int
    ) {
        // The range bounds keep today's month and day and shift only the year by the two spans.
        val c = Calendar.getInstance()
        val currYear: Int = c.get(Calendar.YEAR)
        val startYear: Int = currYear - sDuration
        val endYear: Int = currYear + eDuration
        val currMonth: Int = c.get(Calendar.MONTH) + 1
        val currDay: Int = c.get(Calendar.DAY_OF_MONTH)
        // Each call replaces both pickers with new instances, and layoutPickers swaps their views
        // into the containers.
        endDatePicker = DatePicker(activity, 0)
        endDatePicker.setRangeStart(startYear, currMonth, currDay)
        endDatePicker.setRangeEnd(endYear, currMonth, currDay)
        endDatePicker.setSelectedItem(eYear, eMonth, eDay)
        endDatePicker.setOffset(2)
        // context!! throws if the fragment is not attached.
        endDatePicker.setTextColor(ContextCompat.getColor(context!!, R.color.common_color_primary))
        endDatePicker.setLineSpaceMultiplier(2.0f)
        startDatePicker = DatePicker(activity, 0)
        startDatePicker.setRangeStart(startYear, currMonth, currDay)
        startDatePicker.setRangeEnd(endYear, currMonth, currDay)
        startDatePicker.setSelectedItem(sYear, sMonth, sDay)
        startDatePicker.setOffset(2)
        startDatePicker.setTextColor(ContextCompat.getColor(context!!, R.color.common_color_primary))
        startDatePicker.setLineSpaceMultiplier(2.0f)
        layoutPickers()
    }

    private fun dismissIfAuto() {
        if (autoDismiss) dialog.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // On every resume the window is anchored to the bottom with no decor padding, fills the
        // screen width and wraps its content's height.
        val window = dialog.window!!
        window.setGravity(Gravity.BOTTOM)
        window.decorView.setPadding(0, 0, 0, 0)
        val lp = window.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = lp
    }

    fun setOnDateRangeSelectListener(listener: OnDateRangeSelectListener) {
        this.listener = listener
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        const val START_DELTA_KEY = "start_delta"
        const val END_DELTA_KEY = "end_delta"
        const val START_TIME_KEY = "start_time"
        const val END_TIME_KEY = "end_time"

        /**
         * It sets no arguments, so the dialog uses the 7 and 0 year spans and selects today unless
         * a caller adds a bundle with the keys above.
         */
        fun newInstance(): DateRangeSelectDialog {
            val dateRangeSelectDialog = DateRangeSelectDialog()
            return dateRangeSelectDialog
        }
    }

    /**
     * Months that shortcut taps pass to onSelected are 1-based, and onDismiss and onReset carry no
     * dates.
     */
    interface OnDateRangeSelectListener {
        fun onSelected(
            startYear: Int, startMonth: Int, startDay: Int,
            endYear: Int, endMonth: Int, endDay: Int
        )

        fun onDismiss()
        fun onReset()
    }

}
