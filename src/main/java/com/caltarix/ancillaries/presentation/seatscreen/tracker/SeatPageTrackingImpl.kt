/*
 * Reports seat-screen user actions to analytics and pricing problems to crash reporting. Every
 * event method sends the same screen name and category, plus an action and label from
 * SeatScreenAnalyticsConstants. Only the back event builds its label at runtime.
 * trackInitSeatScreen records a screen view rather than an event, and
 * trackNonFatalPricingBreakdown logs a non-fatal exception instead of an analytics event.
 */
package com.caltarix.ancillaries.presentation.seatscreen.tracker

import com.caltarix.ancillaries.presentation.seatscreen.tracker.SeatScreenAnalyticsConstants.SeatScreen
import com.caltarix.ancillaries.utils.exceptions.PricingBreakdownException
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.common.tracking.TrackerController

class SeatPageTrackingImpl(
  private val trackerController: TrackerController,
  private val crashlyticsController: CrashlyticsController,
) : SeatPageTracking {

  override fun trackContinueButtonWithSeats() {
    trackerController.trackAnalyticsEvent(
      SeatScreen.SEATS_SCREEN_NAME,
      SeatScreen.SEATS_SCREEN_CATEGORY,
      SeatScreen.SEATS_SCREEN_ACTION_SEATSELECTION,
      SeatScreen.SEATS_SCREEN_LABEL_CONTINUE_WITH_SEATS
    )
  }

  override fun trackContinueButtonWithoutSeats() {
    trackerController.trackAnalyticsEvent(
      SeatScreen.SEATS_SCREEN_NAME,
      SeatScreen.SEATS_SCREEN_CATEGORY,
      SeatScreen.SEATS_SCREEN_ACTION_SEATSELECTION,
      SeatScreen.SEATS_SCREEN_LABEL_CONTINUE_WITHOUT_SEATS
    )
  }

  /**
   * The label fills the %s in go_back_%s with the category, so the event is sent as
   * go_back_flights_seats.
   */
  override fun trackBackButton() {
    trackerController.trackAnalyticsEvent(
      SeatScreen.SEATS_SCREEN_NAME,
      SeatScreen.SEATS_SCREEN_CATEGORY,
      SeatScreen.SEATS_SCREEN_ACTION_NAVIGATION,
      String.format(SeatScreen.SEATS_SCREEN_LABEL_BACK, SeatScreen.SEATS_SCREEN_CATEGORY)
    )
  }

  /**
   * The info button is grouped under the flight_summary action, not seat_selection like the seat
   * events.
   */
  override fun trackInfoButton() {
    trackerController.trackAnalyticsEvent(
      SeatScreen.SEATS_SCREEN_NAME,
      SeatScreen.SEATS_SCREEN_CATEGORY,
      SeatScreen.SEATS_SCREEN_ACTION_SUMMARY,
      SeatScreen.SEATS_SCREEN_LABEL_SUMMARY
    )
  }

  /**
   * The nag's shown, confirm and reject events share the seat_selection action and differ only in
   * the label suffix: show, yes or no.
   */
  override fun trackSeatNagShown() {
    trackerController.trackAnalyticsEvent(
      SeatScreen.SEATS_SCREEN_NAME,
      SeatScreen.SEATS_SCREEN_CATEGORY,
      SeatScreen.SEATS_SCREEN_ACTION_SEATSELECTION,
      SeatScreen.SEATS_SCREEN_LABEL_REMOVEALL_SHOWN
    )
  }

  override fun trackConfirmRemoveAllSeats() {
    trackerController.trackAnalyticsEvent(
      SeatScreen.SEATS_SCREEN_NAME,
      SeatScreen.SEATS_SCREEN_CATEGORY,
      SeatScreen.SEATS_SCREEN_ACTION_SEATSELECTION,
      SeatScreen.SEATS_SCREEN_LABEL_REMOVEALL_CONFIRM
    )
  }

  override fun trackRejectRemoveAllSeats() {
    trackerController.trackAnalyticsEvent(
      SeatScreen.SEATS_SCREEN_NAME,
      SeatScreen.SEATS_SCREEN_CATEGORY,
      SeatScreen.SEATS_SCREEN_ACTION_SEATSELECTION,
      SeatScreen.SEATS_SCREEN_LABEL_REMOVEALL_REJECT
    )
  }

  /**
   * Only the screen name is sent; no category, action or label.
   */
  override fun trackInitSeatScreen() {
    trackerController.trackAnalyticsScreen(SeatScreen.SEATS_SCREEN_NAME)
  }

  /**
   * bookingId is passed into PricingBreakdownException, and the report goes to crash reporting;
   * nothing reaches analytics.
   */
  override fun trackNonFatalPricingBreakdown(bookingId: String) {
    crashlyticsController.trackNonFatal(
      PricingBreakdownException(bookingId)
    )
  }
}
