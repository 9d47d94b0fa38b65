/*
 * Marks holidays on calendar cells. For each cell, it asks the presenter whether the date is a
 * country or region holiday, then sets a matching selector drawable on the cell's holiday
 * indicator.
 */
package com.caltarix.app.android.smoothsearch.widgets.calendar

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.caltarix.calendar.CalendarCellDecorator
import com.caltarix.calendar.CalendarCellView
import com.caltarix.presentation.smoothsearch.CalendarPresenter
import com.caltarix.ui.R
import java.util.Date

internal class MonthDecorator(private val appContext: Context, private val presenter: CalendarPresenter) :
    CalendarCellDecorator {
    override fun decorate(cellView: CalendarCellView, date: Date) {
        checkHolidayStyle(cellView, date)
    }

    /**
     * A country holiday wins over a region holiday. Non-selectable cells and ordinary days get
     * null, which clears any indicator a reused cell view still shows.
     */
    private fun checkHolidayStyle(view: CalendarCellView, date: Date) {
        var drawable: Drawable? = null
        if (view.isSelectable) {
            if (presenter.isCountryHoliday(date)) {
                drawable = ContextCompat.getDrawable(appContext, R.drawable.selector_calendar_country)
            } else if (presenter.isRegionHoliday(date)) {
                drawable = ContextCompat.getDrawable(appContext, R.drawable.selector_calendar_region)
            }
        }
        view.holidayIndicator.setImageDrawable(drawable)
    }
}
