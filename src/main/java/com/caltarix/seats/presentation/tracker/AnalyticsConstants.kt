/*
 * Collects the screen, category, action and label strings that the tracker controllers pass to
 * TrackerController. Labels containing %s are templates that String.format fills in argument
 * order.
 */
package com.caltarix.seats.presentation.tracker

/**
 * Kept in a companion object as const values, so callers read them as AnalyticsConstants.NAME with
 * no instance.
 */
class AnalyticsConstants {
    companion object {

        //Screen
        const val SCREEN_CHECKIN_SEAT_MAP = "/PB/A_app/check-in/seat/add/"

        //Category
        const val CATEGORY_MY_TRIPS_ADD_SEATS_SEATMAP = "my_trips_add_seats_seatmap"
        const val CATEGORY_FLIGHTS_PAX = "flights_pax_page"
        const val CATEGORY_CHECKIN_SEAT_MAP = "pb_checkin_funnel_seats"

        //Actions
        const val ACTION_SEAT_SELECTION = "seat_selection"
        /**
         * The action on every check-in seat map event, paired with CATEGORY_CHECKIN_SEAT_MAP.
         */
        const val ACTION_SEAT_SELECTION_CHECKIN = "checkin_funnel"
        const val ACTION_SEATMAP_SELECTION = "seatmap_selection"
        const val ACTION_NAGS = "nags"

        //Pre-Post-Purchase Labels
        const val LABEL_CLOSE_SEATMAP_SEATS = "close_seatmap_seats"
        const val LABEL_GO_TO_THE_NEXT_FLIGHT_NO_RESULTS_LOAD = "go_to_next_flight_no_results_load"
        const val LABEL_GO_TO_THE_NEXT_FLIGHT_NO_RESULTS = "go_to_next_flight_no_results"
        const val LABEL_GO_TO_THE_NEXT_FLIGHT_NO_RESULTS_LAST_FLIGHT_LOAD =
            "go_to_next_flight_no_results_las_flight_load"
        const val LABEL_GO_TO_THE_NEXT_FLIGHT_NO_RESULTS_LAST_FLIGHT = "go_to_next_flight_no_results_last_flight"
        const val LABEL_NONE_SEATS_CONFIRMED = "seat_none_confirmed"
        const val LABEL_SOME_SEATS_CONFIRMED = "seat_some_confirmed"
        const val LABEL_ALL_SEATS_CONFIRMED = "seat_all_selected"
        const val LABEL_SEATMAP_OPEN = "seatmap_open_clicks_paxs"
        const val LABEL_SEATMAP_OPEN_MODIFY = "seatmap_open_clicks_paxs_modify"

        //Pre-Purchase Labels
        const val LABEL_SEAT_SELECT_SEAT_PRE_PURCHASE = "seat_selected"
        const val LABEL_SEAT_UNSELECT_PRE_PURCHASE = "seat_unselected"

        //Post-Purchase Labels
        const val LABEL_SEAT_CHANGE_PAX = "seat_change_PAX"
        const val LABEL_SEAT_SOME_NEXT_FLIGHT = "seat_some_next_flight"
        const val LABEL_SEAT_NONE_NEXT_FLIGHT = "seat_none_next_flight"
        /**
         * Four placeholders for pax, totleg, leg and seg. The post-purchase tracker fills them
         * with totalPax, totalLegs, paxId and the trip type, in that order.
         */
        const val LABEL_SEAT_UNSELECT_POST_PURCHASE = "seat_remove_pax:%s_totleg:%s_leg:%s_seg:%s"
        const val LABEL_SEAT_SELECT_SEAT_POST_PURCHASE = "seat_select_pax:%s_totleg:%s_leg:%s_seg:%s"

        //MicroFunnels Labels
        const val LABEL_SEATMAP_INFO_OPEN = "seatmap_info_open"
        const val LABEL_SEATMAP_INFO_CLOSE = "seatmap_info_close"
        const val LABEL_SEAT_CANCEL_CHECKIN = "checkin_seatmap_cancel_pax:%s_totleg:%s_leg:%s_seg:%s"
        const val LABEL_SEAT_CONFIRM_SELECTION_CHECKIN = "checkin_seatmap_continue_pax:%s_totleg:%s_leg:%s_seg:%s"
        const val LABEL_SEAT_SKIP_SELECTION = "seatmap_skip_pax:%s_totleg:%s_leg:%s_seg:%s"
        const val LABEL_SEAT_SEATMAP_DISPLAYED = "seatmap_displayed_pax:%s_totleg:%s_leg:%s_seg:%s"
        const val LABEL_SEAT_CANCEL = "seatmap_back_pax:%s_totleg:%s_leg:%s_seg:%s"
        const val LABEL_SEAT_CONFIRM_SELECTION = "seatmap_continue_pax:%s_totleg:%s_leg:%s_seg:%s"
        /**
         * Has three placeholders, since the leg value is the fixed letter Z. The first three
         * format arguments land in pax, totleg and seg.
         */
        const val LABEL_SEAT_SELECTION_CHECKIN_ADD = "checkin_seat_select_pax:%s_totleg:%s_leg:Z_seg:%s"
        const val LABEL_SEAT_SELECTION_CHECKIN_REMOVE = "checkin_seat_remove_pax:%s_totleg:%s_leg:Z_seg:%s"
        const val LABEL_NAG_SEATMAP_INFANTS_APPERANCES = "nag_seatmap_infants_appearances"
        const val LABEL_NAG_SEATMAP_INFANTS_CONTINUE = "nag_seatmap_infants_continue"
    }
}
