/*
 * Groups shared string constants for the seat map views in a companion object, so callers
 * reference them as Constants.NAME.
 */
package com.caltarix.seats.view.constants

class Constants {
    companion object {
        const val SEATS_MAP_USER_ALREADY_NAGGED = "Seats user is already nagged"
        const val SEATS_MAP_HAVE_INFANTS = "Seats have infants"
        const val SEATS_MAP_VIEW_SECTION = "SeatMapViewSection"
        const val SEATS_TRAVELLERS_INFO = "Seats tab bar ui model"
    }
}
