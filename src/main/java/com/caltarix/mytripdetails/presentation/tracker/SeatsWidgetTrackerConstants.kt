/*
 * Holds the seat-widget action, the two label templates filled with status, day count and segment
 * code, and the four status values put in the first slot.
 */
package com.caltarix.mytripdetails.presentation.tracker

class SeatsWidgetTrackerConstants {
    companion object {
        const val ACTION_SEAT_WIDGET = "seat_widget"
        const val LABEL_SEAT_WIDGET_IS_SHOWN = "seatwidget_%s_show_day:%d_seg:%s"
        const val LABEL_SEAT_WIDGET_CLICK = "seatwidget_%s_click_day:%d_seg:%s"
        const val VALUE_SEAT_STATUS_ALL = "all"
        const val VALUE_SEAT_STATUS_SOME = "some"
        const val VALUE_SEAT_STATUS_NONE = "none"
        const val VALUE_SEAT_STATUS_UNAVAILABLE = "unavailable"
    }
}
