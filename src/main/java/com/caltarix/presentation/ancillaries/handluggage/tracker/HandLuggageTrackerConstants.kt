/*
 * Format templates and fixed names for hand-luggage analytics events. String.format fills each %s
 * placeholder by position, so the placeholder order must match the argument order used in the
 * tracker.
 */
package com.caltarix.presentation.ancillaries.handluggage.tracker

@SuppressWarnings("MagicNumber")
class HandLuggageTrackerConstants {
  companion object {
    const val ACTION_HAND_LUGGAGE = "handlug_%s"
    const val ACTION_HAND_LUGGAGE_WIDGET = "handlug_widget"
    const val CATEGORY_FLIGHTS_PAX = "flights_pax_page"

    const val LABEL_HAND_LUGGAGE_WIDGET_IS_SHOWN = "handlug_widget_appearances:%s_totlegs:%s_hlegs:%s"
    const val LABEL_HAND_LUGGAGE_APPEARANCES = "handlug_widget_appearances:None_totlegs:%s_hlegs:%s"
    const val LABEL_HAND_LUGGAGE_WIDGET_USER_SELECT_A_PRODUCT = "handlug_%s_select:%s_totlegs:%s_hlegs:%s"
    const val LABEL_HAND_LUGGAGE_WIDGET_USER_TAP_OPEN = "handlug_widget_open:%s_totlegs:%s_hlegs:%s"
  }
}
