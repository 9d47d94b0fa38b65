/*
 * Seat map screen variant whose pager adapter is tagged AircraftType.PRE_PURCHASE and whose
 * presenter works on an Itinerary, not a Booking. Injection goes through the activity's seat map
 * subcomponent, and setPresenter lets a caller supply the presenter directly.
 */
package com.caltarix.seats.view

import com.caltarix.domain.entities.shoppingcart.response.Itinerary
import com.caltarix.presentation.ancillaries.models.seats.SeatsTravellerInfoUiModel
import com.caltarix.seats.di.seatsLibraryComponent
import com.caltarix.seats.domain.AircraftType
import com.caltarix.seats.presentation.SeatsMapPresenter
import com.caltarix.seats.view.adapter.SeatsPagerAdapter

class SeatsMapViewPrePurchase : SeatsMapView() {

    override fun initializeDependencyInjection() {
        seatsLibraryComponent().activitySeatMapSubComponent()
            .view(this)
            .build()
            .inject(this)
    }

    override fun providePagerAdapter(seatsTravellerInfoUiModelList: List<SeatsTravellerInfoUiModel>): SeatsPagerAdapter {
        // Same construction as the other variants; only the AircraftType value differs.
        return SeatsPagerAdapter(
            this,
            AircraftType.PRE_PURCHASE,
            seatsTravellerInfoUiModelList,
            this
        )
    }

    fun setPresenter(presenter: SeatsMapPresenter<Itinerary>) {
        // Overwrites whatever presenter the base class currently holds.
        seatsMapPresenter = presenter
    }
}
