/*
 * Fills the passengers summary widget. After the widget is shown once, each traveller gets a
 * traveller entry followed by rows for baggage, seats and the hand luggage option, in that order.
 * The itinerary legend and the hand luggage option are fetched once and shared by every traveller.
 * Without a legend, no rows are added, because every mapper call needs one.
 */
package com.caltarix.presentation.bookingflow.summary

import com.caltarix.ancillaries.handluggage.entity.HandLuggageOption
import com.caltarix.bookingflow.passenger.interactor.GetTravellersSummaryInfoInteractor
import com.caltarix.domain.bookingflow.interactor.exceptions.ShoppingCartException
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.entities.ancillaries.seats.Seat
import com.caltarix.domain.entities.bookingflow.BaggageSelectionResponse
import com.caltarix.domain.entities.bookingflow.Traveller
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.entities.shoppingcart.response.ItinerariesLegend
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownItemType
import com.caltarix.presentation.bookingflow.summary.mapper.PassengerAncillariesSummaryUiModelMapper
import com.caltarix.presentation.bookingflow.summary.model.PassengerAncillariesSummaryUiModel
import com.caltarix.presenter.BaseCustomComponentPresenter

class PassengersSummaryWidgetPresenter(
    view: View,
    private val getTravellersSummaryInfoInteractor: GetTravellersSummaryInfoInteractor,
    private val passengerAncillariesSummaryUiModelMapper: PassengerAncillariesSummaryUiModelMapper,
    private val crashlyticsController: CrashlyticsController
) : BaseCustomComponentPresenter<PassengersSummaryWidgetPresenter.View>(view) {

    interface View {
        fun showWidget()
        fun showTraveller(traveller: Traveller)
        fun addItemRow(passengerAncillariesSummaryUiModel: PassengerAncillariesSummaryUiModel)
    }

    /**
     * Returns before touching the View when travellers are null or empty, so the widget stays
     * hidden. With the default null cart, seat rows are never loaded.
     */
    fun onLoadPassengerInfo(shoppingCart: ShoppingCart? = null) {
        val travellers = getTravellersSummaryInfoInteractor.retrieveTravellers() ?: return
        if (travellers.isEmpty()) return
        mView.showWidget()
        val itineraryLegend = getTravellersSummaryInfoInteractor.getFlightItinerary()?.legend
        val handLuggageOption = getTravellersSummaryInfoInteractor.getBoardingPreferencesSelection()
        for (traveller in travellers) {
            mView.showTraveller(traveller)
            // The traveller's position in the list is the index used to look up its seats.
            populateSeatsAndBaggageInfo(travellers.indexOf(traveller), traveller.baggageSelections, itineraryLegend, handLuggageOption, shoppingCart)
        }
    }

    private fun populateSeatsAndBaggageInfo(index: Int?, baggageSelections: List<BaggageSelectionResponse>?, legend: ItinerariesLegend?, handLuggageOption: HandLuggageOption?, shoppingCart: ShoppingCart?) {
        loadPassengerBaggage(baggageSelections, legend)
        // Seat rows appear only when the cart's pricing breakdown has a seats price item. A null
        // index falls back to 0.
        if (hasSeatsAdded(shoppingCart)) loadPassengerSeats(index ?: DEFAULT_INDEX, legend)
        loadItineraryOption(handLuggageOption, legend)
    }

    /**
     * Flattens the items of every breakdown step and looks for SEATS_PRICE. A null cart, breakdown
     * or steps list yields false through the == true comparison.
     */
    private fun hasSeatsAdded(shoppingCart: ShoppingCart?): Boolean = shoppingCart?.pricingBreakdown?.pricingBreakdownSteps?.let { steps ->
        steps.flatMap {
            it.pricingBreakdownItems
        }.any { it.priceItemType == PricingBreakdownItemType.SEATS_PRICE }
    } == true

    private fun loadPassengerBaggage(selections: List<BaggageSelectionResponse>?, legend: ItinerariesLegend?) {
        // Null selections are mapped as an empty list. A null legend skips the mapper and adds
        // nothing.
        val ancillariesItem = legend?.let { passengerAncillariesSummaryUiModelMapper.buildBaggageInfo(selections ?: emptyList(), it) } ?: emptyList()
        ancillariesItem.forEach { mView.addItemRow(it) }
    }

    private fun loadPassengerSeats(travellerIndex: Int, legend: ItinerariesLegend?) {
        val seats: List<Seat> = getTravellersSummaryInfoInteractor.retrievePassengerSeats(travellerIndex)
        val ancillariesItem = legend?.let { passengerAncillariesSummaryUiModelMapper.buildSeatInfo(seats, it) } ?: emptyList()
        ancillariesItem.forEach { mView.addItemRow(it) }
    }

    private fun loadItineraryOption(handLuggageOption: HandLuggageOption?, legend: ItinerariesLegend?) {
        // With no hand luggage option, nothing is added. Otherwise the same null-legend rule as
        // for baggage and seats applies.
        handLuggageOption?.let {
            val ancillariesItem = legend?.let { passengerAncillariesSummaryUiModelMapper.buildHandLuggageInfo(handLuggageOption, it) } ?: emptyList()
            ancillariesItem.forEach { mView.addItemRow(it) }
        }
    }

    /**
     * Reports the cart as a non-fatal error wrapped in ShoppingCartException, without touching the
     * View.
     */
    fun trackNonFatal(shoppingCart: ShoppingCart) =
        crashlyticsController.trackNonFatal(ShoppingCartException.newInstance(shoppingCart))

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
