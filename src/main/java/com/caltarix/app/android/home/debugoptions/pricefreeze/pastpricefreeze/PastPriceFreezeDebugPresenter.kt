/*
 * Builds the trip list for the past price-freeze debug screen: onViewReady asks
 * MyTripsUiModelBuilder for a past price-freeze card made from the product given at construction
 * and hands it to View.renderTrips.
 */
package com.caltarix.app.android.home.debugoptions.pricefreeze.pastpricefreeze

import com.caltarix.app.android.mytripslist.adapter.MytripsListCardUiModel
import com.caltarix.app.android.mytripslist.mapper.MyTripsUiModelBuilder
import com.caltarix.domain.entities.mytrips.PriceFreezeProduct

class PastPriceFreezeDebugPresenter(
    private val view: PastPriceFreezeDebugPresenter.View,
    private val myTripsUiModelBuilder: MyTripsUiModelBuilder,
    private val priceFreezeProduct: PriceFreezeProduct
) {

    fun onViewReady() = retrieveMyTrips()

    private fun retrieveMyTrips() {
        // The list always holds exactly one card, and each onViewReady call builds and renders a
        // new list.
        val trips = arrayListOf<MytripsListCardUiModel>().apply {
            add(myTripsUiModelBuilder.buildPastPriceFreezeTrip(priceFreezeProduct))
        }
        view.renderTrips(trips)
    }

    interface View {
        fun renderTrips(trips: ArrayList<MytripsListCardUiModel>)
    }
}
