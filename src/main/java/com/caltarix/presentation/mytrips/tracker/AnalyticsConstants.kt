/*
 * Names used for analytics tracking in the trips area: categories, actions, labels, screen paths
 * and values. The templated categories are filled in once, when the companion object is
 * initialised, by String.format inserting "upcoming" or "past". The label templates with %d and %s
 * are left for callers to format. Const members are inlined at their use sites; the formatted ones
 * are plain vals read from the companion.
 */
package com.caltarix.presentation.mytrips.tracker

class AnalyticsConstants {
    companion object {
        const val CATEGORY_MY_TRIPS = "my_trips"
        private const val UPCOMING_TRIP = "upcoming"
        private const val CATEGORY_MY_TRIPS_DETAILS = "my_trips_details_%s"
        /**
         * "my_trips_details_%s" with "upcoming" gives "my_trips_details_upcoming". UPCOMING_TRIP
         * is const, so declaration order does not affect this.
         */
        val CATEGORY_MY_TRIPS_DETAILS_UPCOMING = String.format(CATEGORY_MY_TRIPS_DETAILS, UPCOMING_TRIP)
        /**
         * Feeds all three past categories below, so changing it renames each of them.
         */
        const val PAST_TRIP = "past"
        /**
         * Public, unlike CATEGORY_MY_TRIPS_DETAILS, so callers can also format it with other
         * values.
         */
        const val CATEGORY_MY_TRIPS_BOOKING_DETAILS = "my_trips_booking_details_%s"
        val CATEGORY_MY_TRIPS_DETAILS_PAST = String.format(CATEGORY_MY_TRIPS_DETAILS, PAST_TRIP)
        val CATEGORY_MY_TRIPS_BOOKING_DETAILS_PAST = String.format(CATEGORY_MY_TRIPS_BOOKING_DETAILS, PAST_TRIP)
        val CATEGORY_MY_TRIPS_BOOKING_DETAILS_UPCOMING = String.format(CATEGORY_MY_TRIPS_BOOKING_DETAILS, UPCOMING_TRIP)
        const val CATEGORY_MY_TRIPS_BOOKING_ITINERARY = "my_trips_booking_itinerary_%s"
        val CATEGORY_MY_TRIPS_BOOKING_ITINERARY_PAST = String.format(CATEGORY_MY_TRIPS_BOOKING_ITINERARY, PAST_TRIP)
        val CATEGORY_MY_TRIPS_BOOKING_ITINERARY_UPCOMING = String.format(CATEGORY_MY_TRIPS_BOOKING_ITINERARY, UPCOMING_TRIP)
        const val CATEGORY_APP_PERMISSIONS = "app_permissions"
        const val ACTION_SYNCHRONIZE_TRIPS = "synchronize_trips"
        const val ACTION_OPEN_HELP_CENTER = "help_center_widget"
        const val ACTION_TRIP_DETAILS = "trip_details"
        const val ACTION_ADD_TRIPS = "add_trips"
        const val ACTION_UPCOMING_TRIPS = "upcoming_trips"
        const val ACTION_PAST_TRIPS = "past_trips"
        const val ACTION_NAVIGATION_ELEMENTS = "navigation_elements"
        const val ACTION_LAUNCH_EVENTS = "launch_events"
        const val ACTION_ON_LOAD_EVENTS = "on_load_events"
        const val ACTION_EMPTY_TRIPS = "empty_trips"
        const val ACTION_PERMISSIONS_ALERT = "permissions_alert"
        const val LABEL_CALENDAR_ACCESS_ALLOW = "calendar_access_allow"
        const val LABEL_CALENDAR_ACCESS_DENY = "calendar_access_deny"
        const val LABEL_STORAGE_ACCESS_ALLOW = "storage_access_allow"
        const val LABEL_STORAGE_ACCESS_DENY = "storage_access_deny"
        /**
         * Callers must pass an integer first, then five more arguments, in this order; a
         * non-integer for %d makes String.format throw IllegalFormatConversionException, and too
         * few arguments throws MissingFormatArgumentException.
         */
        const val LABEL_MY_TRIPS_ON_LOAD = "booking:%d_message_onload_status:%s-flex:%s_id:%s_pag:%s-%s"
        const val LABEL_OPEN_BOOKING = "open_booking"
        const val LABEL_OPEN_ITINERARY = "open_itinerary"
        /**
         * Same shape as the calendar, details and manage click labels: one integer and then four
         * strings.
         */
        const val LABEL_OPEN_ITINERARY_CLICKED = "booking:%d_itinerary_click_status:%s_id:%s_pag:%s-%s"
        const val LABEL_ADD_TO_CALENDAR_CLICKS = "add_to_calendar_clicks"
        const val LABEL_OPEN_CALENDAR_CLICKED = "booking:%d_calendar_click_status:%s_id:%s_pag:%s-%s"
        const val LABEL_FLIGHT_DETAILS_CLICKED = "booking:%d_details_click_status:%s_id:%s_pag:%s-%s"
        const val LABEL_MANAGE_MY_BOOKING_CLICKED = "booking:%d_manage_click_status:%s_id:%s_pag:%s-%s"
        const val LABEL_HELP_CENTER_CLICKS = "help_center_clicks"
        const val LABEL_GO_TO_LOGIN = "go_to_login"
        const val LABEL_GO_BACK = "go_back"
        const val LABEL_SYNCHRONIZE_TRIPS_ERROR = "synchronize_trips_error"
        const val LABEL_SYNCHRONIZE_TRIPS_PULL_TRY = "synchronize_trips_pull_try"
        const val LABEL_ADD_BOOKING_TO_MY_TRIPS_TAPS = "add_booking_to_my_trips_taps"
        const val LABEL_ADD_BOOKING_TO_MY_TRIPS_SUCCESS = "add_booking_to_my_trips_success"
        const val LABEL_ADD_BOOKING_TO_MY_TRIPS_FAILURE = "add_booking_to_my_trips_failure"
        /**
         * The four labels cover the pairs of none or upcoming with none or past.
         */
        const val LABEL_MYTRIPS_NONE_NONE = "none_none"
        const val LABEL_MYTRIPS_NONE_PAST = "none_past"
        const val LABEL_MYTRIPS_UPCOMING_NONE = "upcoming_none"
        const val LABEL_MYTRIPS_UPCOMING_PAST = "upcoming_past"
        const val LABEL_MYTRIPS_SELECT_TRIP = "select_trip"
        const val LABEL_SESSION_WITH_ACTIVE_BOOKINGS = "session_with_active_bookings"
        /**
         * Each path ends with a slash, and SCREEN_MY_TRIPS_DETAILS is the prefix of the two
         * booking sub-screen paths.
         */
        const val SCREEN_MY_TRIPS_HOME = "/A_app/mytrips/home/"
        const val SCREEN_MY_TRIPS_DETAILS = "/A_app/mytrips/details/"
        const val SCREEN_MY_TRIPS_DETAILS_BOOKING_DETAILS = "/A_app/mytrips/details/booking_details/"
        const val SCREEN_MY_TRIPS_DETAILS_BOOKING_ITINERARY = "/A_app/mytrips/details/booking_itinerary/"
        const val FROM_MY_TRIP_DETAILS = "myarfl"
        const val VALUE_UPCOMING_TRIP = "upc"
        /**
         * Holds the same text as PAST_TRIP, but it is a separate constant, so changing one does
         * not change the other.
         */
        const val VALUE_PAST_TRIP = "past"
    }
}
