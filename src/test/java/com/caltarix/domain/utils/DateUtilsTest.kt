package com.caltarix.domain.utils

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar
import java.util.TimeZone

/**
 * Runs west of Greenwich, where a day kept in GMT starts on the previous local day.
 */
class DateUtilsTest {

    private val defaultTimeZone = TimeZone.getDefault()

    init {
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
    }

    @After
    fun restoreTimeZone() {
        TimeZone.setDefault(defaultTimeZone)
    }

    private fun localMidnight(daysFromToday: Int) = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        add(Calendar.DATE, daysFromToday)
    }.time

    @Test
    fun aChosenDayIsKeptInGmtAndShownBackOnTheSameLocalDay() {
        val today = localMidnight(0)
        val gmt = DateUtils.convertToGmtTime(today)

        val inGmt = Calendar.getInstance(TimeZone.getTimeZone("GMT")).apply { time = gmt }
        assertEquals(0, inGmt.get(Calendar.HOUR_OF_DAY))
        assertEquals(today, DateUtils.convertToLocalTime(gmt))
    }

    @Test
    fun onlyDaysBeforeTodayAreExpired() {
        assertFalse(DateUtils.isExpired(DateUtils.convertToGmtTime(localMidnight(0)).time))
        assertFalse(DateUtils.isExpired(DateUtils.convertToGmtTime(localMidnight(1)).time))
        assertTrue(DateUtils.isExpired(DateUtils.convertToGmtTime(localMidnight(-1)).time))
    }
}
