/*
 * Groups the localizable key strings for the seat texts. Callers pass them to the localizables
 * interactor instead of using them as display text. BookingFlow holds the continue-button keys.
 * PostPurchase holds the keys that MyTripSeatsCMSProviderImpl reads for the trip-detail seats
 * card.
 */
package com.caltarix.mytripdetails.presentation.seats

class Keys {
    class BookingFlow {
        companion object {
            /**
             * Key for the continue-button title when seats have been selected. The next key is the
             * variant used when no seat has been selected.
             */
            const val SEAT_SCREEN_BUTTON_CONTINUE = "seatsbookingviewcontroller_bottom_bar_continue_button_title_with_selection"
            const val SEAT_SCREEN_BUTTON_CONTINUE_WITH_RANDOM = "seatsbookingviewcontroller_bottom_bar_continue_button_title_no_selection"
        }
    }

    class PostPurchase {
        companion object {
            const val MY_TRIP_DETAIL_SEAT_SELECTION_PURCHASEDSUBTITLE = "ancillaries_tripdetails_seatwidget_with_selection_title"
            const val MY_TRIP_DETAIL_SEAT_SELECTION_PURCHASEDMESSAGE = "ancillaries_tripdetails_seatwidget_with_selection_subtitle"
            /**
             * MyTripSeatsCMSProviderImpl fetches this key with two arguments, the purchased count
             * and then the total count, both passed as strings.
             */
            const val MY_TRIP_DETAIL_SEAT_SELECTION_PURCHASEDDESCRIPTION_SOME = "ancillaries_tripdetails_seatwidget_with_selection_caption_remaining"
            /**
             * Used only when the purchased count equals the total count, and it takes no
             * arguments.
             */
            const val MY_TRIP_DETAIL_SEAT_SELECTION_PURCHASEDDESCRIPTION_ALL = "ancillaries_tripdetails_seatwidget_with_selection_caption_all_selected"
            const val MY_TRIP_DETAIL_SEAT_SELECTION_PURCHASEDBUTTONTEXT = "ancillaries_tripdetails_seatwidget_with_selection_button_title"

            const val MY_TRIP_DETAIL_SEAT_SELECTION_NONPURCHASEDTITLE = "ancillaries_tripdetails_seatwidget_remember"
            const val MY_TRIP_DETAIL_SEAT_SELECTION_NONPURCHASEDSUBTITLE = "ancillaries_tripdetails_seatwidget_no_selection_title"
            /**
             * Picked only when there is exactly one traveller. Any other count, including zero,
             * uses the twopluspassengers key below.
             */
            const val MY_TRIP_DETAIL_SEAT_SELECTION_NONPURCHASEDMESSAGE_ONE = "ancillaries_tripdetails_seatwidget_no_selection_subtitle"
            const val MY_TRIP_DETAIL_SEAT_SELECTION_NONPURCHASEDMESSAGE_MORE = "ancillaries_tripdetails_seatwidget_no_selection_subtitle_twopluspassengers"
            const val MY_TRIP_DETAIL_SEAT_SELECTION_NONPURCHASEDDESCRIPTION = "ancillaries_tripdetails_seatwidget_no_selection_caption"
            const val MY_TRIP_DETAIL_SEAT_SELECTION_NONPURCHASEDBUTTONTEXT = "ancillaries_tripdetails_seatwidget_no_selection_button_title"
        }
    }
}
