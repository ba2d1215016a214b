package com.evnotor.commonsdk.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 日期时间工具
 */
object DateTimeUtil {
    const val DEFAULT_DATE_FORMAT = "yyyy-MM-dd"
    private const val DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"

    /** The current date and time as yyyy-MM-dd HH:mm:ss. */
    fun currentDateTime(): String = getYMDHMSTimeString(System.currentTimeMillis())

    fun currentYear(): Int = Calendar.getInstance().get(Calendar.YEAR)

    /** The current month, 1 to 12. */
    fun currentMonth(): Int = Calendar.getInstance().get(Calendar.MONTH) + 1

    fun currentDay(): Int = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)

    /**
     * A new SimpleDateFormat is made per call because instances are not thread-safe; the device's
     * default time zone applies.
     */
    fun getYMDHMSTimeString(time: Long): String = SimpleDateFormat(DATE_TIME_FORMAT, Locale.CHINA).format(Date(time))

    /** Shortens a yyyy-MM-dd HH:mm:ss time to its date; other text is given back as it is. */
    fun formatMilliSecond(dateTime: String?): String {
        // Null gives an empty string rather than null.
        val date = parse(dateTime ?: return "", DATE_TIME_FORMAT) ?: return dateTime
        return SimpleDateFormat(DEFAULT_DATE_FORMAT, Locale.CHINA).format(date)
    }

    /** Reads a date in the given format, or null when it does not parse. */
    fun parse(text: String, format: String): Date? = try {
        // parse reads from the start and may ignore trailing text, so a date-only format also
        // accepts a full date-time string.
        SimpleDateFormat(format, Locale.CHINA).parse(text)
    } catch (e: ParseException) {
        null
    }

    fun formatString(text: String, format: String): Date? = parse(text, format)

    fun year(date: Date): Int = calendar(date).get(Calendar.YEAR)

    /** The month of the date, 1 to 12. */
    fun month(date: Date): Int = calendar(date).get(Calendar.MONTH) + 1

    fun day(date: Date): Int = calendar(date).get(Calendar.DAY_OF_MONTH)

    fun formatDateYear(date: Date): String = year(date).toString()

    fun fotmatDateMonth(date: Date): String = month(date).toString()

    fun formatDateDay(date: Date): String = day(date).toString()

    /**
     * A fresh Calendar in the default zone, so year, month and day follow the device's time zone.
     */
    private fun calendar(date: Date): Calendar = Calendar.getInstance().apply { time = date }
}
