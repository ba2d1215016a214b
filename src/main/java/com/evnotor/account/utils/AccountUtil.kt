/*
 * String helpers for record filters: zero-padding numbers to two digits and joining two dates into
 * one range label.
 */
package com.evnotor.account.utils

/**
 * Date-range labels and two-digit numbers for the record filters, e.g. ("2024","3","1","2024","3","31")
 * gives "2024-03-01 至 2024-03-31" and 3 gives "03".
 */
object AccountUtil {
    /**
     * padStart pads only shorter strings: 3 gives "03", 12 stays "12", 123 stays "123", and -5
     * stays "-5".
     */
    fun padNumber(number: Int): String = number.toString().padStart(2, '0')

    fun parseNumber(number: Int): String = padNumber(number)

    /**
     * Pads months and days to two characters but leaves years as given, so ("24","3","1",...)
     * starts with "24-03-01".
     */
    fun formatDateRange(startYear: String, startMonth: String, startDay: String,
                        endYear: String, endMonth: String, endDay: String): String =
            "$startYear-${startMonth.padStart(2, '0')}-${startDay.padStart(2, '0')} 至 " +
                    "$endYear-${endMonth.padStart(2, '0')}-${endDay.padStart(2, '0')}"

    fun formatDateRangeStr(startYear: String, startMonth: String, startDay: String,
                           endYear: String, endMonth: String, endDay: String): String =
            formatDateRange(startYear, startMonth, startDay, endYear, endMonth, endDay)
}
