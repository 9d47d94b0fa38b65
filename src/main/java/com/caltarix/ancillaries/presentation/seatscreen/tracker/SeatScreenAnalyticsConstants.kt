/*
 * Defines the fixed strings the seat-screen tracker sends: one screen name and one category used
 * by every event, action names that group events, and labels that name each interaction.
 */
package com.caltarix.ancillaries.presentation.seatscreen.tracker

class SeatScreenAnalyticsConstants {
  class SeatScreen {
    companion object {
      const val SEATS_SCREEN_NAME = "/BF/A_app/flights/seats/"
      const val SEATS_SCREEN_CATEGORY = "flights_seats"
      const val SEATS_SCREEN_LABEL_CONTINUE_WITHOUT_SEATS = "continuenoseats"
      const val SEATS_SCREEN_LABEL_CONTINUE_WITH_SEATS = "continueseats"
      const val SEATS_SCREEN_ACTION_SEATSELECTION = "seat_selection"
      /**
       * Not sent as written; trackBackButton fills %s with String.format, giving
       * go_back_flights_seats.
       */
      const val SEATS_SCREEN_LABEL_BACK = "go_back_%s"
      const val SEATS_SCREEN_ACTION_NAVIGATION = "navigation_elements"
      const val SEATS_SCREEN_LABEL_REMOVEALL_SHOWN = "seat_nag_removeall_show"
      const val SEATS_SCREEN_LABEL_REMOVEALL_CONFIRM = "seat_nag_removeall_yes"
      const val SEATS_SCREEN_LABEL_REMOVEALL_REJECT = "seat_nag_removeall_no"
      const val SEATS_SCREEN_LABEL_SUMMARY = "open_flight_summary"
      const val SEATS_SCREEN_ACTION_SUMMARY = "flight_summary"
    }
  }
}
