package com.caltarix.calendar

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.GregorianCalendar
import java.util.Locale

/** Picking a trip's dates in range mode: an earlier return is refused, a third pick starts over. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CalendarPickerViewRangeTest {

    private fun day(d: Int) = GregorianCalendar(2027, 0, d).time

    @Test
    fun aRangeRefusesAnEarlierEndAndRestartsOnAThirdPick() {
        val picker = CalendarPickerView(RuntimeEnvironment.getApplication(), null)
        picker.init(day(1), day(31), Locale.US, null, null, 0, "range", "from")
            .inMode(CalendarPickerView.SelectionMode.RANGE)

        assertFalse(picker.selectDate(GregorianCalendar(2027, 1, 1).time))
        picker.selectDate(day(10))
        picker.selectDate(day(5))
        assertEquals(listOf(day(10)), picker.selectedDates)
        picker.selectDate(day(12))
        assertEquals(listOf(day(10), day(12)), picker.selectedDates)
        picker.selectDate(day(15))
        assertEquals(listOf(day(15)), picker.selectedDates)
    }
}
