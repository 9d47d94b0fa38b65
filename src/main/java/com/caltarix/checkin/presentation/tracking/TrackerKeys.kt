/*
 * Holds the screen, category, action and label strings for check-in analytics events. Some of them
 * are format patterns whose %s is filled in below or by callers.
 */
package com.caltarix.checkin.presentation.tracking

const val SCREEN_MY_TRIPS_DETAILS = "/A_app/mytrips/details/"
const val CATEGORY_MY_TRIPS_DETAILS = "my_trips_details_%s"
const val ACTION_ON_LOAD_EVENTS = "on_load_events"
const val LABEL_AUTO_CHECKIN_SHOWN = "auto_checkin_shown"
const val ACTION_AUTO_CHECK_IN = "auto_check_in"
const val ACTION_CHECK_IN_STATUS = "checkin_status"
const val ACTION_CHECKIN_MESSAGE = "checkin_message"
const val LABEL_CHECKIN_STATUS_ONLOAD = "checkin_%s_onload"
const val LABEL_CHECKIN_STATUS_CLICKED = "checkin_%s_clicked"
const val LABEL_CHECKIN_SUCCESS = "checkin_success"
const val LABEL_CHECKIN_FAIL = "checkin_fail"
const val LABEL_AUTO_CHECKIN_REQUEST_BOARDING_PASS_CLICKS = "request_boarding_pass_clicks_%s"
const val NOT_AVAILABLE = "not_available"
const val UPCOMING_TRIP = "upcoming"
/**
 * Built with String.format when the file is loaded, so these are plain vals rather than const. For
 * example, the category becomes my_trips_details_upcoming and the onload label becomes
 * checkin_not_available_onload.
 */
val CATEGORY_MY_TRIPS_DETAILS_UPCOMING = String.format(CATEGORY_MY_TRIPS_DETAILS, UPCOMING_TRIP)
val LABEL_CHECKIN_STATUS_ONLOAD_NOT_AVAILABLE = String.format(LABEL_CHECKIN_STATUS_ONLOAD, NOT_AVAILABLE)
val LABEL_CHECKIN_STATUS_CLICKED_NOT_AVAILABLE = String.format(LABEL_CHECKIN_STATUS_CLICKED, NOT_AVAILABLE)
