/*
 * Holds the analytics screen paths, event categories, actions and label templates for the seat
 * check-in funnel, which the tracker classes pass to TrackerController as screen, category, action
 * and label. Most labels are templates whose %s placeholders are filled in order by String.format.
 * The screen, category and action constants are sent as they are.
 */
package com.caltarix.ancillaries.presentation.checkin.tracker

/**
 * The outer class and the nested CheckinFunnel only group the constants, so callers import them
 * through CheckinFunnel.Companion.
 */
class CheckinAnalyticsConstants {

    class CheckinFunnel {

        companion object {

            // Screen IDs
            const val SCREEN_CHECKIN_SEAT_SELECTION = "/PB/A_app/check-in/seat/selection/"
            const val SCREEN_CHECKIN_SEAT_PAYMENT = "/PB/A_app/check-in/seat/payment/"
            const val SCREEN_CHECKIN_SEAT_SELECTION_DONE = "/PB/A_app/check-in/seat/selection_done/"
            /**
             * This path has no trailing slash while the success path below has one, and
             * LABEL_CHECKIN_CONFIRMATION_REJECTED_BACK repeats it as text, so a change here must
             * be made there too.
             */
            const val SCREEN_CHECKIN_CONFIRMATION_ERROR = "/PB/A_app/check-in/seat/confirmation/error"
            const val SCREEN_CHECKIN_CONFIRMATION_SUCCESS = "/PB/A_app/check-in/seat/confirmation/"

            // Categories
            const val CATEGORY_CHECKIN_SEAT = "pb_checkin_funnel_seats"
            const val CATEGORY_CHECKIN_SEAT_PAYMENT = "pb_checkin_funnel_payment"
            const val CATEGORY_CHECKIN_CONFIRMATION = "pb_checkin_funnel_confirmation"

            // Actions
            const val ACTION_CHECKIN_FUNNEL = "checkin_funnel"
            const val ACTION_NAVIGATION = "navigation_elements"

            // Labels on "/PB/A_app/check-in/seat/selection/"
            const val LABEL_OPEN_CHECKIN_SEATMAP_SELECTION = "checkin_seatmap_open_pax:%s_totleg:%s_leg:%s_seg:%s"
            const val LABEL_OPEN_CHECKIN_SEATMAP_CHANGE = "checkin_seat_change_pax:%s_totleg:%s_leg:%s_seg:%s"
            /**
             * This template and the other cancel and back labels have three placeholders and no
             * leg part.
             */
            const val LABEL_SKIP_SEAT_SELECTION = "checkin_continuenoseats_pax:%s_totleg:%s_seg:%s"
            const val LABEL_CONTINUE_CHECKOUT = "checkin_seat_payment_pax:%s_totleg:%s_leg:%s_seg:%s"
            const val LABEL_CLICK_REMOVE_ALL = "checkin_seat_removeall_pax:%s_totleg:%s_leg:%s_seg:%s"
            const val LABEL_CANCEL_SEAT_SELECTION = "checkin_cancel_pax:%s_totleg:%s_seg:%s"
            const val LABEL_BACK_SEAT_SELECTION = "checkin_seat_back_pax:%s_totleg:%s_seg:%s"
            const val LABEL_NAG_REMOVE_ALL_SHOWN = "checkin_nag_removeall_show_pax:%s_totleg:%s_leg:%s_seg:%s"
            const val LABEL_NAG_REMOVE_ALL_REJECTED = "checkin_nag_removeall_no_pax:%s_totleg:%s_leg:%s_seg:%s"
            const val LABEL_NAG_REMOVE_ALL_CONFIRM = "checkin_nag_removeall_yes_pax:%s_totleg:%s_leg:%s_seg:%s"

            // Labels on "/PB/A_app/check-in/seat/payment/"
            const val CHECKIN_SEAT_CHECKOUT_BACK = "checkin_seat_checkout_back_pax:%s_totleg:%s_seg:%s"
            /**
             * Takes five arguments: passengers, legs, segment code, selected seat count and price,
             * filled by CheckinPaymentTracker.trackClickCheckout.
             */
            const val CHECKIN_SEAT_CHECKOUT = "checkin_seat_checkout_pax:%s_totleg:%s_seg:%s_totlseat:%s_pri:%s"
            /**
             * Has no placeholders, so it is sent as the label without formatting.
             */
            const val CHECKIN_SEAT_CHECKOUT_CC_CVV_ERROR = "checkin_seat_checkout_cccard_cvv_submit_invalid_error"
            const val CHECKIN_SEAT_CHECKOUT_WITH_ERROR = "checkin_seat_checkout_checkout_FE_error"

            // Labels on "/PB/A_app/check-in/seat/confirmation/error"
            const val LABEL_CHECKIN_CONFIRMATION_REJECTED = "checkin_rejected_pax:%s_totleg:%s_seg:%s_seats:N"
            const val LABEL_CHECKIN_CONFIRMATION_REJECTED_RETURN = "checkin_rejected_return_pax:%s_totleg:%s_seg:%s_seats:N"
            const val LABEL_CHECKIN_CONFIRMATION_REJECTED_PHONE_CALL = "checkin_rejected_phone_pax:%s_totleg:%s_seg:%s_seats:N"
            /**
             * Built as "go_back_" followed by the error screen path, and sent with
             * ACTION_NAVIGATION rather than the funnel action.
             */
            const val LABEL_CHECKIN_CONFIRMATION_REJECTED_BACK = "go_back_/PB/A_app/check-in/seat/confirmation/error"

            // Labels on "/PB/A_app/check-in/seat/confirmation/"
            const val LABEL_CHECKIN_CONFIRMATION_SUCCESS = "checkin_success_pax:%s_totleg:%s_seg:%s_seats:S"
            const val LABEL_CHECKIN_CONFIRMATION_SUCCESS_RETURN = "checkin_success_return_pax:%s_totleg:%s_seg:%s_seats:S"
            /**
             * Repeats the success screen path after "go_back_", so it must follow
             * SCREEN_CHECKIN_CONFIRMATION_SUCCESS if that changes.
             */
            const val LABEL_CHECKIN_CONFIRMATION_SUCCESS_BACK = "go_back_/PB/A_app/check-in/seat/confirmation/"
        }
    }
}
