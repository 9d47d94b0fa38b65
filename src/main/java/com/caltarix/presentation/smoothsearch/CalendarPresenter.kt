/*
 * Connects a calendar date-picker view to a CalendarController that CalendarControllerBuilder
 * picks by travel type. initializePresenter stores the segment, travel type and selected dates,
 * builds the controller with this presenter as its callback, and must run before anything that
 * reads calendarController or selectedDates. The controller then drives the view through this
 * presenter's show, hide and set methods, while user events such as date taps, confirm and
 * skip-return go the other way into the controller. Holiday lists are supplied separately, and
 * every exit goes through View.closeWithResult.
 */
package com.caltarix.presentation.smoothsearch

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.entities.search.TravelType
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.presentation.builder.CalendarControllerBuilder
import com.caltarix.presentation.controller.CalendarController
import java.lang.ref.WeakReference
import java.util.Date

class CalendarPresenter(
  view: View,
  val dateHelper: DateHelperInterface,
  val localizables: GetLocalizablesInterface,
  val abTestController: ABTestController,
) {
  /**
   * The view is held weakly, so once it has been collected, each view.get()?. call below does
   * nothing.
   */
  private val view: WeakReference<View> = WeakReference(view)
  /**
   * Both lateinit fields throw UninitializedPropertyAccessException if they are read before
   * initializePresenter has run.
   */
  private lateinit var calendarController: CalendarController

  var segmentNumber = 0
  var travelType: TravelType = TravelType.ROUND
  private var countryHolidays: List<Date>? = null
  private var regionHolidays: List<Date>? = null

  var minDate: Date? = null
  var maxDate: Date? = null

  private lateinit var selectedDates: List<Date>

  fun initializePresenter(segmentNumber: Int, travelType: TravelType, selectedDates: List<Date?>?) {
    this.segmentNumber = segmentNumber
    this.travelType = travelType
    this.selectedDates = (selectedDates ?: ArrayList<Date?>()) as List<Date>
    calendarController = CalendarControllerBuilder().build(travelType, this)
    calendarController.initCalendar(selectedDates, segmentNumber)
    // The smooth header appears only when the A/B test enables the smooth calendar flow.
    if(abTestController.shouldShowSmoothCalendarFlow()) {
      view.get()?.showSmoothHeader()
    }
  }

  fun setCalendarStatusSelecting() {
    view.get()?.setCalendarStatusSelecting()
  }

  fun setCalendarStatusEditing() {
    view.get()?.setCalendarStatusEditing()
  }

  fun setSelectorBackground() {
    view.get()?.setSelectorBackground(travelType)
  }

  fun setCalendarBounds(objectStartDate: Date?, objectEndDate: Date?, segmentNumberEdit: Int, selectable: Boolean) {
    view.get()?.setCalendarBounds(objectStartDate, objectEndDate, selectedDates, segmentNumberEdit, selectable)
  }

  fun setDepartureDateHeader(selectedDate: Date?) {
    view.get()?.setDepartureDateHeader(selectedDate)
  }

  fun resetDepartureDateHeader() {
    view.get()?.resetDepartureDateHeader()
  }

  fun setReturnDateHeader(selectedDate: Date?) {
    view.get()?.setReturnDateHeader(selectedDate)
  }

  fun resetReturnDateHeader() {
    view.get()?.resetReturnDateHeader()
  }

  fun showSkipReturnButton() {
    view.get()?.showSkipReturnButton()
  }

  fun hideSkipReturnButton() {
    view.get()?.hideSkipReturnButton()
  }

  fun showSelectedDates() {
    calendarController.showSelectedDates(selectedDates, false)
  }

  fun showConfirmationButton() {
    view.get()?.showConfirmationButton()
  }

  fun hideConfirmationButton() {
    view.get()?.hideConfirmationButton()
  }

  /**
   * With both dates set, the two formatted dates fill the round-trip format, for example "12 Mar"
   * and "19 Mar" combined into one label. With only one date set, the single-date overload shows
   * just that date, and with neither set the button text stays as it is.
   */
  fun setConfirmationButtonDates(selectedDate: Date?, nextSelectedDate: Date?) {
    if (selectedDate != null && nextSelectedDate != null) {
      // The pattern comes from the localized template, and dates are formatted in GMT.
      val sdfBase = dateHelper.getGmtDateFormat(localizables.getString(TEMPLATE_DATE_1))
      val (first, second) = sdfBase.format(selectedDate) to sdfBase.format(nextSelectedDate)
      view.get()?.setConfirmationButtonDate(localizables.getString(FORMAT_ROUND_TRIP_DATES, first, second))
    }else if (selectedDate != null) {
      setConfirmationButtonDates(selectedDate)
    }else if (nextSelectedDate != null) {
      setConfirmationButtonDates(nextSelectedDate)
    }
  }

  fun setConfirmationButtonDates(selectedDate: Date) {
    val sdfBase = dateHelper.getGmtDateFormat(localizables.getString(TEMPLATE_DATE_1))
    val first = sdfBase.format(selectedDate)
    view.get()?.setConfirmationButtonDate(first)
  }

  fun showDatesHeader() {
    view.get()?.showRoundTripHeader()
  }

  fun hideDatesHeader() {
    view.get()?.hideRoundTripHeader()
  }

  fun onDateSelected(selectedDate: Date?) {
    // The controller receives the shared selectedDates list and decides how this tap changes the
    // selection and the view.
    calendarController.dateSelected(selectedDates, selectedDate, segmentNumber)
  }

  fun setCountryHolidays(countryHolidays: List<Date>?) {
    this.countryHolidays = countryHolidays
  }

  fun setRegionHolidays(regionHolidays: List<Date>?) {
    this.regionHolidays = regionHolidays
  }

  /**
   * Date equality compares exact milliseconds, so a holiday matches only the same instant. When no
   * list has been set, the result is false.
   */
  fun isCountryHoliday(selectedDate: Date): Boolean = countryHolidays?.contains(selectedDate) == true

  fun isRegionHoliday(selectedDate: Date): Boolean = regionHolidays?.contains(selectedDate) == true

  fun onConfirmationButtonClicked() {
    view.get()?.closeWithResult(segmentNumber, travelType, selectedDates)
  }


  /**
   * The travel type becomes SIMPLE and the controller is rebuilt for it before closing, so the
   * result reports a one-way trip with the dates chosen so far.
   */
  fun onSkipReturnButtonClicked() {
    travelType = TravelType.SIMPLE
    calendarController = CalendarControllerBuilder().build(travelType, this)

    view.get()?.closeWithResult(segmentNumber, travelType, selectedDates)
  }

  fun setCalendarFilter() {
    view.get()?.setSegmentCalendarFilter()
  }

  /**
   * Selectability rules belong to the controller built for the current travel type.
   */
  fun isDateSelectable(date: Date): Boolean =
      calendarController.isDateSelectable(selectedDates, date, segmentNumber)

  /**
   * This is implemented by the calendar screen, and every call on it comes from this presenter.
   */
  interface View {
    fun setCalendarBounds(startDateRange: Date?, endDateRange: Date?, selectedDates: List<Date>, segmentNumber: Int, selectable: Boolean)
    fun selectDateOnCalendar(date: Date?)
    fun closeWithResult(segmentNumber: Int, travelType: TravelType, selectedDates: List<Date>)
    fun setSelectorBackground(travelType: TravelType)
    fun setCalendarStatusSelecting()
    fun setCalendarStatusEditing()
    fun setDepartureDateHeader(departureDate: Date?)
    fun setReturnDateHeader(returnDate: Date?)
    fun resetDepartureDateHeader()
    fun resetReturnDateHeader()
    fun showSkipReturnButton()
    fun hideSkipReturnButton()
    fun showConfirmationButton()
    fun hideConfirmationButton()
    fun setConfirmationButtonDate(date: String)
    fun showSmoothHeader()
    fun showRoundTripHeader()
    fun hideRoundTripHeader()
    fun setCalendarFilter(newDate: Date?)
    fun setSegmentCalendarFilter()
  }

  /**
   * These are localizable keys, not the literal texts that are displayed.
   */
  companion object {
    const val TEMPLATE_DATE_1 = "templates__date1"
    const val FORMAT_ROUND_TRIP_DATES = "format_round_trip_dates"
  }
}
