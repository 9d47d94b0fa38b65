/*
 * Seat map screen variant whose pager adapter is tagged AircraftType.CHECKIN and whose presenter
 * works on a Booking. Injection goes through the activity's seat map subcomponent, and
 * setPresenter lets a caller supply the presenter directly.
 */
package com.caltarix.seats.view

import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.presentation.ancillaries.models.seats.SeatsTravellerInfoUiModel
import com.caltarix.seats.di.seatsLibraryComponent
import com.caltarix.seats.domain.AircraftType
import com.caltarix.seats.presentation.SeatsMapPresenter
import com.caltarix.seats.view.adapter.SeatsPagerAdapter

class SeatsMapViewCheckin : SeatsMapView() {

    override fun initializeDependencyInjection() {
        seatsLibraryComponent().activitySeatMapSubComponent()
            .view(this)
            .build()
            .inject(this)
    }

    override fun providePagerAdapter(seatsTravellerInfoUiModelList: List<SeatsTravellerInfoUiModel>): SeatsPagerAdapter {
        // The screen is passed twice, once as the adapter's host and once in the final argument
        // slot.
        return SeatsPagerAdapter(
            this,
            AircraftType.CHECKIN,
            seatsTravellerInfoUiModelList,
            this
        )
    }

    fun setPresenter(presenter: SeatsMapPresenter<Booking>) {
        // Overwrites whatever presenter the base class currently holds.
        seatsMapPresenter = presenter
    }
}
