/*
 * Localizable keys for the seat screen's continue button, nested under BookingFlow as compile-time
 * constants for the with-selection and no-selection titles.
 */
package com.caltarix.presentation.ancillaries.seats.cms

@SuppressWarnings("MagicNumber")
class Keys {
    class BookingFlow {
        companion object {
            const val SEAT_SCREEN_BUTTON_CONTINUE = "seatsbookingviewcontroller_bottom_bar_continue_button_title_with_selection"
            const val SEAT_SCREEN_BUTTON_CONTINUE_WITH_RANDOM = "seatsbookingviewcontroller_bottom_bar_continue_button_title_no_selection"
        }
    }
}
