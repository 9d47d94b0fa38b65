package garnofen.core.ui.modules.landing.view.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import garnofen.core.db.Booking
import garnofen.core.ui.modules.landing.model.LandingBookingUiData
import garnofen.core.ui.modules.landing.view.LandingBookingView

/**
 * A saved booking on the landing page; tapping it hands the booking to the callback.
 */
internal class LandingBookingViewHolder(
    private val landingBookingView: LandingBookingView
) : RecyclerView.ViewHolder(landingBookingView) {

    fun bind(uiData: LandingBookingUiData, callback: (Booking) -> Unit) {
        landingBookingView.bind(uiData.booking, callback)
    }
}
