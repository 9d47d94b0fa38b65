package com.caltarix.bookingflow.passenger.interactor

import com.caltarix.ancillaries.handluggage.entity.HandLuggageOption
import com.caltarix.bookingflow.data.BoardingPreferencesRepository
import com.caltarix.domain.bookingflow.data.BookingFlowRepository
import com.caltarix.bookingflow.data.ItineraryRepository
import com.caltarix.bookingflow.data.TravellersRepository
import com.caltarix.domain.entities.ancillaries.seats.Seat
import com.caltarix.domain.entities.bookingflow.Traveller
import com.caltarix.domain.entities.shoppingcart.response.Itinerary

/**
 * What the funnel holds about its passengers for the summaries: the travellers added to the cart,
 * their seats, the itinerary and the hand luggage chosen.
 */
class GetTravellersSummaryInfoInteractor(
    private val bookingFlowRepository: BookingFlowRepository,
    private val travellersRepository: TravellersRepository,
    private val itineraryRepository: ItineraryRepository,
    private val boardingPreferencesRepository: BoardingPreferencesRepository
) {

    fun retrieveTravellers(): List<Traveller> = travellersRepository.obtain() ?: emptyList()

    /**
     * The selected seats of the traveller at this position in the traveller list.
     */
    fun retrievePassengerSeats(travellerIndex: Int): List<Seat> =
        (bookingFlowRepository.seatsSelected ?: emptyList()).filter { it.passengerPosition == travellerIndex }

    fun getFlightItinerary(): Itinerary? = itineraryRepository.obtain()

    fun getBoardingPreferencesSelection(): HandLuggageOption? = boardingPreferencesRepository.obtain()
}
