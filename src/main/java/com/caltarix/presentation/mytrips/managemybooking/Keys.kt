/*
 * Holds the text key for the manage-my-booking title, as a compile-time constant.
 */
package com.caltarix.presentation.mytrips.managemybooking

class Keys {
    companion object MyTripsSegmentSummary {
        const val MANAGE_MY_BOOKING_TITLE = "bookinginformationmodule_managemybooking_title"
    }
}
