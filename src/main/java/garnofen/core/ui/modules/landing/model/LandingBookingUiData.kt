/*
 * Landing item wrapping a booking, with view type 1 and order 1.
 */
package garnofen.core.ui.modules.landing.model

import garnofen.core.db.Booking

data class LandingBookingUiData(
    val booking: Booking
) : LandingViewType {
    override val type: Int = 1
    override fun order(): Int = 1
}
