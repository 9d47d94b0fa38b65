package com.caltarix.domain.core.extensions

import com.caltarix.domain.adapter.GetLocalizablesInterface
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.Calendar
import java.util.Date
import java.util.Locale

private const val COVID_PERIOD_START_KEY = "covid_period_start"
private const val COVID_PERIOD_FINISH_KEY = "covid_period_finish"
private const val COVID_PERIOD_DATE_FORMAT = "dd/MM/yyyy"

/**
 * Reads epoch milliseconds as a date and time in UTC.
 */
fun Long.toLocalDateTime(): LocalDateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(this), ZoneOffset.UTC)

/**
 * The inverse of Long.toLocalDateTime: the date and time read in UTC, as epoch milliseconds.
 */
fun LocalDateTime.toEpochMillis(): Long = toInstant(ZoneOffset.UTC).toEpochMilli()

/**
 * Whether this date falls in the COVID period that the CMS sets, from its first day to the end of
 * its last day. With no period set, or a period that cannot be read, no date is in it.
 */
fun Date.isInCovidPeriod(localizables: GetLocalizablesInterface): Boolean {
    val start = localizables.readPeriodDay(COVID_PERIOD_START_KEY) ?: return false
    val finish = localizables.readPeriodDay(COVID_PERIOD_FINISH_KEY) ?: return false
    val endOfFinishDay = Calendar.getInstance().apply {
        time = finish
        add(Calendar.DATE, 1)
    }.time
    return !before(start) && before(endOfFinishDay)
}

fun Date.isNotInCovidPeriod(localizables: GetLocalizablesInterface): Boolean = !isInCovidPeriod(localizables)

private fun GetLocalizablesInterface.readPeriodDay(key: String): Date? {
    val value = getString(key)
    if (isLocalizableNotFound(value, key)) return null
    return try {
        SimpleDateFormat(COVID_PERIOD_DATE_FORMAT, Locale.US).parse(value)
    } catch (exception: ParseException) {
        null
    }
}
