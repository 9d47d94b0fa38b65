/*
 * Groups CMS lookup keys as compile-time string constants, nested by screen or feature so callers
 * import them by name through each nested class's companion object. The providers pass these keys
 * to the localizables interface. The constants hold keys, not display text, so changing a value
 * points a screen at a different CMS entry.
 */
package com.caltarix.ancillaries.presentation.checkin.cms

class CMSKeys {
    class CmsSeats {
        companion object {
            const val CHECK_IN_SCREEN_TITLE_SUCCESS = "paymentviewcontroller_title"
            const val CHECK_IN_SCREEN_TITLE_ERROR = "error_flow"

            const val CHECK_IN_SEATS_CONFIRMED_INFO = "checkinmf_seats_confirmed_info"

            const val FEEDBACK_MESSAGE_FAILED = "postpurchaseaddseats_failed_subttiletext"
            const val FEEDBACK_TITLE_SUCCESS = "postpurchaseaddseats_success_highlightedtext"
            const val FEEDBACK_TITLE_FAILED = "postpurchaseaddseats_failed_highlightedtext"
            /**
             * Holds the same key string as CmsCheckinMicrofunnel.CHECKINMF_CONTINUE_TO_CHECKIN, so
             * both constants resolve to the same text, yet editing one of them does not change the
             * other.
             */
            const val FEEDBACK_FOOTER_TEXT = "checkinmf_continue_to_checkin"
            const val FEEDBACK_BUTTON_TEXT = "postpurchaseaddbags_success_title_button_go_mytrips"
            const val FEEDBACK_BUTTON_PHONE_NUMBER = "postpurchaseaddbags_failed_phone_number"
            const val FEEDBACK_BUTTON_TITLE = "postpurchaseaddbags_failed_title_button_call"


        }
    }

    class CmsTotalPrice {
        companion object {
            const val TOTAL_PRICE = "postpurchaseaddbags_total_price"
            const val CHECKOUT = "postpurchaseaddbags_checkout"
        }
    }

    class CmsSeatsSelection {
        companion object {
            const val SEATS_SELECTION_TITLE = "checkinmf_seat_selection_title"
            const val SEATS_SELECTION_SUBTITLE = "checkinmf_seat_selection_subtitle"
        }
    }

    class CmsCheckinMicrofunnel {
        companion object {
            const val CANCEL = "payment_methods_edit_card_cancel_title"
            const val CHECKINMF_CONTINUE = "checkinmf_continue"
            const val CHECKINMF_CONTINUE_TO_CHECKIN = "checkinmf_continue_to_checkin"
            const val CHECKINMF_TITLE = "checkinmf_title"
        }
    }
    class ShoppingBasket {
        companion object {
            const val POST_PURCHASE_ANCILLARIES_ERROR = "postpurchaseaddbags_payment_general_error"
        }
    }
}
