/*
 * Fixed strings for tracking screens, categories, actions and labels; two of the labels are
 * templates that take two string arguments.
 */
package com.caltarix.managemybooking.view

const val SCREEN_VIEW_MANAGE_MY_BOOKING: String = "/A_app/mybooking/"

const val CATEGORY_MY_BOOKING_TRIP_DETAILS_UPCOMING = "my_trips_booking_details_upcoming"
const val CATEGORY_MY_BOOKING_TRIP_DETAILS_PAST = "my_trips_booking_details_past"
const val ACTION_TRIP_DETAILS = "trip_details"

// Labels
const val LABEL_INVOICE = "invoice"
const val LABEL_CHATBOT_OPTIONS = "chatbot"
const val LABEL_OTHER_OPTIONS = "others"
const val LABEL_CONFIRMATION_EMAIL = "resend"
const val LABEL_MODIFY_BOOKING = "modifybook"
const val LABEL_NOT_MODIFICABLE = "not-modificable"
/**
 * Formatting with "invoice" and "myarfl" gives "booking_manage_invoice_pag:myarfl".
 */
const val LABEL_MANAGE_MY_BOOKING = "booking_manage_%s_pag:%s"
const val LABEL_PAGE_TRIP_DETAILS_FLIGHT_BOOKING = "myarfl"
const val LABEL_PAGE_ITINERARY_FLIGHT_BOOKING = "myitfl"
/**
 * Same two-argument pattern, but ending in "resp:" instead of "pag:".
 */
const val LABEL_MANAGE_MY_BOOKING_WITH_RESPONSE = "booking_manage_%s_resp:%s"
const val LABEL_SUCCESS = "success"
const val LABEL_FAILURE = "fail"
const val LABEL_WARNING = "warning"
