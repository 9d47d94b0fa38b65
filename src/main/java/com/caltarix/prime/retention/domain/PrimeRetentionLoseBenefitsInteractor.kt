/*
 * Builds one response from the next flight booking's destination city and departure time, plus
 * whether any booking has flex insurance. The booking lookup and the flex check run one after the
 * other on every invocation. The flex check runs even when the booking result is a failure.
 */
package com.caltarix.prime.retention.domain

import com.caltarix.domain.core.Result
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.destination
import com.caltarix.domain.entities.mytrips.getDepartureDate
import com.caltarix.domain.interactors.GetNextFlightBookingInteractor

class PrimeRetentionLoseBenefitsInteractor(
    private val getNextFlightBookingInteractor: GetNextFlightBookingInteractor,
    private val hasBookingsWithFlexInsuranceInteractor: HasBookingsWithFlexInsuranceInteractor,
) {

    suspend operator fun invoke(): PrimeRetentionLoseBenefitsInteractorResponse {
        val nextFlightBookingResult: Result<Booking> = getNextFlightBookingInteractor.call()
        val hasBookingWithFlexInsurance = hasBookingsWithFlexInsuranceInteractor()

        // A null booking gives a (null, null) pair, so destination and departure date are either
        // both set or both null.
        val (destination, departureDate) =
            getNextDestinationAndDepartureDateFromBookings(nextFlightBookingResult.get())
        return PrimeRetentionLoseBenefitsInteractorResponse(
            destination = destination,
            departureDate = departureDate,
            hasBooking = nextFlightBookingResult.isSuccess,
            hasBookingWithFlex = hasBookingWithFlexInsurance
        )
    }

    private fun getNextDestinationAndDepartureDateFromBookings(booking: Booking?): Pair<String?, Long?> = if (booking != null) {
        Pair(booking.destination.cityName, booking.getDepartureDate.time)
    } else {
        Pair(null, null)
    }
}
