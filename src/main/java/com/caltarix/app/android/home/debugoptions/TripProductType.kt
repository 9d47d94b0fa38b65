package com.caltarix.app.android.home.debugoptions

/**
 * The kind of trip product shown in the user moment debug screens.
 */
enum class TripProductType {
    Booking,
    PriceFreeze
}
