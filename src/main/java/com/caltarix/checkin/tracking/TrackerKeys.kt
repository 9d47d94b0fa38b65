/*
 * Defines the action, category, screen and label strings for check-in analytics, plus functions
 * assembling micro-funnel labels from a reason and the days and hours to departure. Some constants
 * are templates whose %s is filled by String.format, either here when the file's top-level values
 * initialise or by callers.
 */
package com.caltarix.checkin.tracking

const val ACTION_MICRO_FUNNEL = "checkin_microfunnel"
const val ACTION_CHECK_IN_STATUS = "checkin_status"
const val ACTION_CHECKIN_MESSAGE = "checkin_message"
const val ACTION_AUTO_CHECK_IN = "auto_check_in"
const val ACTION_ON_LOAD_EVENTS = "on_load_events"

const val CATEGORY_MY_TRIPS_DETAILS = "my_trips_details_%s"
const val CATEGORY_MY_TRIPS = "my_trips"
const val UPCOMING_TRIP = "upcoming"
val CATEGORY_MY_TRIPS_DETAILS_UPCOMING = String.format(CATEGORY_MY_TRIPS_DETAILS, UPCOMING_TRIP)

const val SCREEN_MY_TRIPS_DETAILS = "/A_app/mytrips/details/"

const val LABEL_CHECKIN_STATUS_ONLOAD = "checkin_%s_onload"
/**
 * NOT_AVAILABLE is declared below but is a compile-time constant and inlined, giving
 * "checkin_not_available_onload".
 */
val LABEL_CHECKIN_STATUS_ONLOAD_NOT_AVAILABLE = String.format(LABEL_CHECKIN_STATUS_ONLOAD, NOT_AVAILABLE)
const val LABEL_CHECKIN_STATUS_CLICKED = "checkin_%s_clicked"
val LABEL_CHECKIN_STATUS_CLICKED_NOT_AVAILABLE = String.format(LABEL_CHECKIN_STATUS_CLICKED, NOT_AVAILABLE)
const val LABEL_CHECKIN_SUCCESS = "checkin_success"
const val LABEL_CHECKIN_FAIL = "checkin_fail"
const val LABEL_AUTO_CHECKIN_SHOWN = "auto_checkin_shown"
const val LABEL_AUTO_CHECKIN_REQUEST_BOARDING_PASS_CLICKS = "request_boarding_pass_clicks_%s"

const val onShownBoardingPassAvailableLabel = "boarding_pass_shown_available"
const val onClickBoardingPassAvailable = "boarding_pass_click_available"
const val onLoadBoardingPassNotGenerated = "failed_Boarding pass not generated"

const val NOT_AVAILABLE = "not_available"

fun onClickFromCiMfLabel(screen: String) = "close_checkin_pag:$screen"

/**
 * With reason "pending:as", days "0" and hours "5" this yields
 * "onload-pending:as_checkin_dep:0-5_pag:my_trips"; the click variant below differs only in its
 * "click-" prefix.
 */
fun onLoadCheckInPossibleStatusLabel(
    status: String,
    daysBeforeDeparture: String,
    hoursBeforeDeparture: String
) = "onload-$status" +
        "_checkin_dep:$daysBeforeDeparture-$hoursBeforeDeparture" +
        "_pag:my_trips"

fun onClickSuccessBoardingPassStatus(
    status: String,
    daysBeforeDeparture: String,
    hoursBeforeDeparture: String
) = "click-$status" +
        "_checkin_dep:$daysBeforeDeparture-$hoursBeforeDeparture" +
        "_pag:my_trips"

/**
 * The wallet and inbox labels use fixed prefixes in place of a status.
 */
fun onClickBoardingSentToWallet(
    days: String,
    hours: String
) = "click-boardingpass:stw" +
        "_checkin_dep:$days-$hours" +
        "_pag:my_trips"

fun onClickOpenInbox(
    days: String,
    hours: String
) = "click-success:oi" +
        "_checkin_dep:$days-$hours" +
        "_pag:my_trips"
