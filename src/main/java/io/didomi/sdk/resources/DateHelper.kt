/*
 * Converts between Date values and UTC ISO-8601 strings, reads the current clock, and turns counts
 * of seconds into translated duration labels. getDetailedDurationLabel splits seconds into years
 * of 365 days, months of 30 days, days, hours, minutes and seconds, then hands the largest
 * non-zero unit and two smaller ones to composeThreeUnitsLabel. That method gets each unit's
 * singular or plural text from getDurationLabel and joins two labels with composeTwoUnitsLabel.
 * All text comes from LanguagesHelper keys built from the unit names.
 */
package io.didomi.sdk.resources

import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateHelper {

    @JvmStatic
    fun fromISOString(dateString: String?): Date? {
        if (dateString != null) {
            // ISO date format without milliseconds.
            val dateFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH).apply {
                    timeZone =
                        TimeZone.getTimeZone("UTC")
                }
            // A ParseException is swallowed, and the method falls through to return null.
            try {
                return dateFormat.parse(dateString)
            } catch (ignored: ParseException) {
            }
        }

        return null
    }

    @JvmStatic
    fun getCurrentDate(): Date {
        return Calendar.getInstance().time
    }

    @JvmStatic
    fun getDateFormatForISOString(): SimpleDateFormat {
        return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
    }

    @JvmStatic
    fun getDurationLabel(
        languagesHelper: LanguagesHelper,
        duration: Long,
        unit: String? = null,
        formatNumber: Boolean = false
    ): String {
        // With no unit given, the seconds are expanded into a label of up to two units.
        if (unit == null) {
            return getDetailedDurationLabel(languagesHelper, duration)
        }

        // Only exactly 1 takes the singular key, such as "second_singular", with no number put in;
        // 0 and every other count take the plural key.
        if (duration == 1L) {
            val key = String.format("%s_singular", unit)
            return languagesHelper.getTranslation(key)
        }

        val stringDuration = duration.let {
            // Groups digits for the selected language, so 3600 becomes "3,600" in English.
            if (formatNumber) {
                NumberFormat.getNumberInstance(Locale(languagesHelper.getSelectedLanguage())).format(it)
            } else {
                it.toString()
            }
        }

        val key = String.format("%s_plural", unit)
        return languagesHelper.getTranslation(key, StringTransformation.NONE,
            mapOf("{nb}" to stringDuration))
    }

    @JvmStatic
    fun getDurationLabelWithSecondsIfNeeded(languagesHelper: LanguagesHelper, duration: Long): String {
        val defaultLabel = getDurationLabel(languagesHelper, duration)

        // Below a minute the detailed label is already in seconds, so nothing is added; 90 gives
        // the minute-and-second label followed by the plural seconds label with 90 in brackets.
        if (duration < 60) {
            return defaultLabel
        }

        val secondsDurationLabel = getDurationLabel(languagesHelper, duration, "second", true)
        return "$defaultLabel ($secondsDurationLabel)"
    }

    // This method is used to return dates in the format "Mon, 30 Jun 2020 11:33:55 GMT".
    @JvmStatic
    fun getGMTTimestamp(timestamp: Long): String {
        val dateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss", Locale.ENGLISH).apply {
            timeZone = TimeZone.getTimeZone("GMT")
        }
        // The zone name is appended as text because the pattern has no zone field.
        return dateFormat.format(timestamp) + " GMT"
    }

    @JvmStatic
    fun getNumberOfDaysBetweenTodayAndDate(date: Date): Int {
        val diff = getTimestamp() - date.time
        // Integer division truncates toward zero, so a date 47 hours ago gives 1, and a future
        // date gives zero or a negative count.
        return (diff / (24 * 60 * 60 * 1000)).toInt()
    }

    @JvmStatic
    fun getNumberOfSecondsBetweenNowAndDate(date: Date): Int {
        val diff = getTimestamp() - date.time
        return (diff / 1000).toInt()
    }

    @JvmStatic
    fun getTimestamp(): Long {
        return Calendar.getInstance().timeInMillis
    }

    /**
     * Return true if the date is not null and is in the past.
     */
    @JvmStatic
    fun isDateInThePast(date: Date?): Boolean {
        return date != null && date.time < getTimestamp()
    }

    @JvmStatic
    fun toISOString(date: Date?): String? {
        return if (date == null) {
            null
        } else getDateFormatForISOString().format(date)
    }

    /**
     * Get the label describing the duration (in seconds) with its largest unit
     * and the next non-zero smaller unit.
     */
    fun getDetailedDurationLabel(helper: LanguagesHelper, duration: Long): String {

        // A duration of 400 days, 34,560,000 seconds, gives 1 year with 3,024,000 seconds, or 35
        // days, left over.
        var yearsCount = (duration / (365 * 24 * 3600)).toInt()
        val leftDuration = (duration % (365 * 24 * 3600)).toInt()

        // Label "x years" when there is no left duration
        if (leftDuration == 0 && yearsCount > 0) {
            return composeThreeUnitsLabel(helper, yearsCount.toLong(), "year", 0, null, 0, null)
        }

        // Label "x+1 years" when left duration is more than 360 days
        if (leftDuration > 360 * 24 * 3600) {
            return composeThreeUnitsLabel(helper, yearsCount + 1L, "year", 0, null, 0, null)
        }

        // Note: 365 days is the total duration taken in account
        val monthsCount = (leftDuration.toLong() % (365 * 24 * 3600) / (30 * 24 * 3600)).let {
            if (it == 12L) {
                yearsCount++
                0L
            } else {
                it
            }
        }
        // Days are what is left after whole months, so the 35 days left from 400 days give 1 month
        // and 5 days.
        val daysCount = (leftDuration % (30 * 24 * 3600) / (24 * 3600)).toInt()

        // Each level below returns at the first non-zero unit and passes the next two smaller
        // units, of which only the first non-zero one is shown.
        if (yearsCount > 0) {
            return composeThreeUnitsLabel(helper, yearsCount.toLong(), "year", monthsCount, "month", daysCount.toLong(), "day")
        }

        val hoursCount = (leftDuration % (24 * 3600) / 3600).toLong()
        if (monthsCount > 0) {
            return composeThreeUnitsLabel(helper, monthsCount, "month", daysCount.toLong(), "day", hoursCount, "hour")
        }

        val minutesCount = (leftDuration % 3600 / 60)
        if (daysCount > 0) {
            return composeThreeUnitsLabel(helper, daysCount.toLong(), "day", hoursCount, "hour", minutesCount.toLong(), "minute")
        }

        val secondsCount = (leftDuration % 60)
        if (hoursCount > 0) {
            return composeThreeUnitsLabel(helper, hoursCount, "hour", minutesCount.toLong(), "minute", secondsCount.toLong(), "second")
        }

        // Below an hour the label shows minutes with seconds, or seconds alone; 0 seconds uses the
        // plural key with 0.
        return if (minutesCount > 0) {
            composeThreeUnitsLabel(helper,
                minutesCount.toLong(),
                "minute",
                secondsCount.toLong(),
                "second",
                0,
                null)
        } else getDurationLabel(helper, secondsCount.toLong(), "second")

    }

    fun composeTwoUnitsLabel(
        helper: LanguagesHelper,
        label1: String,
        label2: String
    ): String {
        return helper.getTranslation("composed_duration", StringTransformation.NONE,
            mapOf("{unit1}" to label1, "{unit2}" to label2))
    }

    fun composeThreeUnitsLabel(
        helper: LanguagesHelper,
        number1: Long,
        key1: String?,
        number2: Long,
        key2: String?,
        number3: Long,
        key3: String?
    ): String {
        // At most two units appear, and a zero second unit lets the third one show instead; 1 day,
        // 0 hours and 5 minutes gives days with minutes.
        val duration1Label = getDurationLabel(helper, number1, key1)

        return when {
            number2 > 0 -> {
                val duration2Label = getDurationLabel(helper, number2, key2)
                composeTwoUnitsLabel(helper, duration1Label, duration2Label)
            }
            number3 > 0 -> {
                val duration3Label = getDurationLabel(helper, number3, key3)
                composeTwoUnitsLabel(helper, duration1Label, duration3Label)
            }
            else -> duration1Label
        }
    }
}
