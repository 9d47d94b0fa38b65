/*
 * Seat map screen variant whose pager adapter is tagged AircraftType.POST_PURCHASE and whose
 * presenter works on a Booking. Injection goes through the activity's seat map subcomponent, and
 * setPresenter lets a caller supply the presenter directly.
 */
package com.caltarix.seats.view

import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.presentation.ancillaries.models.seats.SeatsTravellerInfoUiModel
import com.caltarix.seats.di.seatsLibraryComponent
import com.caltarix.seats.domain.AircraftType
import com.caltarix.seats.presentation.SeatsMapPresenter
import com.caltarix.seats.view.adapter.SeatsPagerAdapter

class SeatsMapViewPostPurchase : SeatsMapView() {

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
            AircraftType.POST_PURCHASE,
            seatsTravellerInfoUiModelList,
            this
        )
    }

    fun setPresenter(presenter: SeatsMapPresenter<Booking>) {
        // Overwrites whatever presenter the base class currently holds.
        seatsMapPresenter = presenter
    }
}
