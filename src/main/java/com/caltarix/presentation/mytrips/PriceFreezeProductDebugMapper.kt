/*
 * Builds a PriceFreezeProduct from a Booking: the booking identifier becomes the id, the status is
 * fixed to AVAILABLE and the expiry is set two days after the current time. The itinerary is
 * converted top-down by private extension functions. The Itinerary becomes a PriceFreezeItinerary,
 * its segments become PriceFreezeSegments, each segment's sections become PriceFreezeSections, and
 * each section's endpoints become locations that keep only the city name. The mapper holds no
 * state, so map can be called repeatedly, and each call reads the clock again.
 */
package com.caltarix.presentation.mytrips

import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.FlightSection
import com.caltarix.domain.entities.mytrips.FlightSegment
import com.caltarix.domain.entities.mytrips.Itinerary
import com.caltarix.domain.entities.mytrips.Location
import com.caltarix.domain.entities.mytrips.PriceFreezeProduct
import com.caltarix.domain.entities.mytrips.TripType
import com.caltarix.domain.entities.mytrips.getDepartureDate
import com.caltarix.domain.entities.mytrips.pricefreeze.PriceFreezeItinerary
import com.caltarix.domain.entities.mytrips.pricefreeze.PriceFreezeLeg
import com.caltarix.domain.entities.mytrips.pricefreeze.PriceFreezeLocation
import com.caltarix.domain.entities.mytrips.pricefreeze.PriceFreezeSection
import com.caltarix.domain.entities.mytrips.pricefreeze.PriceFreezeSegment
import com.caltarix.domain.entities.mytrips.pricefreeze.PriceFreezeStatus
import com.caltarix.domain.entities.mytrips.pricefreeze.PriceFreezeTripType
import java.util.Date
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class PriceFreezeProductDebugMapper {

    /**
     * A getter, so the value is recomputed on each read: 2 days is 172,800,000 ms.
     */
    private val twoDays
        get() = 2.toDuration(DurationUnit.DAYS).inWholeMilliseconds

    fun map(
        booking: Booking,
    ) = PriceFreezeProduct(
        id = booking.identifier,
        status = PriceFreezeStatus.AVAILABLE,
        itinerary = booking.itinerary.toPriceFreezeItinerary(),
        expirationDateInMillis = Date().time + twoDays,
    )

    private fun Itinerary.toPriceFreezeItinerary(): PriceFreezeItinerary {
        return PriceFreezeItinerary(
            legs = toLegs(segments),
            tripType = when (type) {
                TripType.ONEWAY -> PriceFreezeTripType.ONE_WAY
                TripType.RETURN -> PriceFreezeTripType.ROUND_TRIP
                TripType.MULTIDESTINATION -> PriceFreezeTripType.MULTIPLE_DESTINATIONS
            },
        )
    }

    /**
     * All segments go into one leg whatever the trip type, so a return trip with two segments
     * gives one leg holding both; an empty list gives one leg with no segments.
     */
    private fun toLegs(segments: List<FlightSegment>): List<PriceFreezeLeg> {
        val priceFreezeSegments = segments.map {
            it.toPriceFreezeSegment()
        }
        return listOf(PriceFreezeLeg(priceFreezeSegments))
    }

    private fun FlightSegment.toPriceFreezeSegment(): PriceFreezeSegment {
        return PriceFreezeSegment(sections = sections.map { it.toPriceFreezeSection() })
    }

    private fun FlightSection.toPriceFreezeSection() = PriceFreezeSection(
        departureDate = getDepartureDate,
        departure = from.toPriceFreezeLocation(),
        destination = to.toPriceFreezeLocation(),
    )

    private fun Location.toPriceFreezeLocation() = PriceFreezeLocation(cityName)
}
