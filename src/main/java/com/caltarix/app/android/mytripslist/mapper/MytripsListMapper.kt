/*
 * Turns a mixed list of bookings and price freezes into the ordered card models of the trips list.
 * map first sorts each product into one of four buckets, by past or upcoming state or by freeze
 * status. It then emits the buckets in a fixed sequence, each sorted, with optional rate-app,
 * notifications and hotel cards placed between them. Every card is built by the injected
 * MyTripsUiModelBuilder, and the two function parameters decide whether the optional cards appear.
 */
package com.caltarix.app.android.mytripslist.mapper

import com.caltarix.app.android.mytripslist.adapter.MytripsListCardUiModel
import com.caltarix.app.android.mytripslist.adapter.UpcommingTripUiModel
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.PriceFreezeProduct
import com.caltarix.domain.entities.mytrips.TripProduct
import com.caltarix.domain.entities.mytrips.getDepartureDate
import com.caltarix.domain.entities.mytrips.isPastTrip
import com.caltarix.domain.entities.mytrips.pricefreeze.PriceFreezeStatus

/**
 * Both function parameters are evaluated anew on each map call, so their answers can change from
 * one call to the next.
 */
class MytripsListMapper(
    private val uiBuilder: MyTripsUiModelBuilder,
    private val showNotificationsAlertInteractor: () -> Boolean,
    private val shouldShowPrimeHotelBookingsCardInteractor: (
        bookings: List<Booking>
    ) -> Boolean
) {

    /**
     * Output order is fixed: rate-app card, available freezes, upcoming bookings, notifications
     * alert, hotel card, other freezes, past bookings. An empty productList never gets the
     * rate-app card, but the notifications and hotel checks still run.
     */
    fun map(productList: List<TripProduct>, isRateAppCardEnabled: Boolean): ArrayList<MytripsListCardUiModel> {
        val availablePriceFreezeList = ArrayList<PriceFreezeProduct>()
        val upcomingBookingsList = ArrayList<Booking>()
        val redeemedPriceFreezeList = ArrayList<PriceFreezeProduct>()
        val pastBookingsList = ArrayList<Booking>()

        // Filtering the products by type and booking/price freeze status...
        productList.forEach {
            when (it) {
                is Booking -> {
                    if (!it.isPastTrip()) {
                        upcomingBookingsList.add(it)
                    } else {
                        pastBookingsList.add(it)
                    }
                }

                is PriceFreezeProduct -> {
                    when (it.status) {
                        PriceFreezeStatus.AVAILABLE -> {
                            availablePriceFreezeList.add(it)
                        }
                        PriceFreezeStatus.REDEEMED -> {
                            // Redeemed price freezes are not listed.
                        }
                        else -> {
                            // Any status other than AVAILABLE and REDEEMED lands here and is later
                            // shown with the past price-freeze layout.
                            redeemedPriceFreezeList.add(it)
                        }
                    }
                }
            }
        }

        val mytripsListUiModelList: ArrayList<MytripsListCardUiModel> = ArrayList()

        // Formatting and sorting each group of trips...
        if (isRateAppCardEnabled && productList.isNotEmpty()) {
            mytripsListUiModelList.add(uiBuilder.buildRateAppCard())
        }

        // Soonest expiration comes first, e.g. freezes expiring at 1000 and 500 ms are listed as
        // 500 then 1000.
        val availablePriceFreezes = availablePriceFreezeList.sortedBy { it.expirationDateInMillis }
        mytripsListUiModelList.addAll(availablePriceFreezes.map { uiBuilder.buildPriceFreezeTrip(it) })

        // Upcoming bookings are shown latest departure first, and past bookings below use the same
        // descending order.
        val upcomingTrips = upcomingBookingsList.sortedByDescending { it.getDepartureDate }
        mytripsListUiModelList.addAll(upcomingTrips.map { getUpcomingFlightOrAccommodation(it) })
        if (showNotificationsAlertInteractor.invoke()) {
            mytripsListUiModelList.add(uiBuilder.buildBookingsStatusNotificationsAlert())
        }
        // The check receives every booking, upcoming and past together, not only the upcoming
        // ones.
        if (shouldShowPrimeHotelBookingsCardInteractor.invoke(upcomingBookingsList + pastBookingsList)) {
            mytripsListUiModelList.add(uiBuilder.buildPrimeHotelsUiModel())
        }

        val redeemedTrips = redeemedPriceFreezeList.sortedBy { it.expirationDateInMillis }
        mytripsListUiModelList.addAll(redeemedTrips.map { uiBuilder.buildPastPriceFreezeTrip(it) })

        val pastTrips = pastBookingsList.sortedByDescending { it.getDepartureDate }
        mytripsListUiModelList.addAll(pastTrips.map { getPastFlightOrPastAccommodation(it) })

        return mytripsListUiModelList
    }

    /**
     * Accommodation-only bookings get the accommodation card, and any booking with flights gets
     * the flight card; the past variant below splits the same way.
     */
    private fun getUpcomingFlightOrAccommodation(booking: Booking): UpcommingTripUiModel {
        return if (booking.hasOnlyAccommodation()) {
            uiBuilder.buildUpcomingAccommodationTrip(booking)
        } else {
            uiBuilder.buildUpcomingFlightTrip(booking)
        }
    }

    private fun getPastFlightOrPastAccommodation(booking: Booking): MytripsListCardUiModel {
        return if (booking.hasOnlyAccommodation()) {
            uiBuilder.buildPastAccommodation(booking)
        } else {
            uiBuilder.buildPastTrip(booking)
        }
    }
}
