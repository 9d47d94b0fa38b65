/*
 * Converts one itinerary from the price freeze query response into the domain PriceFreezeProduct
 * by walking the itinerary, legs, segments, sections and locations through private extension
 * functions. Schema enums are translated by when blocks that map each known value and fall back
 * for values the client does not know. Section departure dates are parsed with a GMT formatter
 * built from a pattern read from localizables each time.
 */
package com.caltarix.pricefreeze.common.data.mapper

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.entities.mytrips.PriceFreezeProduct
import com.caltarix.domain.entities.mytrips.pricefreeze.PriceFreezeItinerary
import com.caltarix.domain.entities.mytrips.pricefreeze.PriceFreezeLeg
import com.caltarix.domain.entities.mytrips.pricefreeze.PriceFreezeLocation
import com.caltarix.domain.entities.mytrips.pricefreeze.PriceFreezeSection
import com.caltarix.domain.entities.mytrips.pricefreeze.PriceFreezeSegment
import com.caltarix.domain.entities.mytrips.pricefreeze.PriceFreezeStatus
import com.caltarix.domain.entities.mytrips.pricefreeze.PriceFreezeTripType
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.pricefreeze.PriceFreezeListQuery
import type.TripType

internal class PriceFreezeProductMapper(private val localizables: GetLocalizablesInterface, private val dateHelper: DateHelperInterface) {

    /**
     * The getter reads the pattern anew on every access, so it is looked up again for each
     * section.
     */
    private val dateFormatServer: String
        get() = localizables.getString("templates__date_format_server")

    fun map(netResponse: PriceFreezeListQuery.PriceFreezeItinerary): PriceFreezeProduct {
        return PriceFreezeProduct(
            id = netResponse.id,
            status = netResponse.status.toDomainStatus(),
            itinerary = netResponse.itinerary.toDomainItinerary(),
            expirationDateInMillis = netResponse.condition.expirationDateInMillis
        )
    }

    /**
     * UNKNOWN__ is the case Apollo generates for server values missing from the client schema, and
     * here it maps to REFUNDED.
     */
    private fun type.PriceFreezeStatus.toDomainStatus(): PriceFreezeStatus {
        return when (this) {
            type.PriceFreezeStatus.AVAILABLE -> PriceFreezeStatus.AVAILABLE
            type.PriceFreezeStatus.REDEEMED -> PriceFreezeStatus.REDEEMED
            type.PriceFreezeStatus.REFUNDABLE -> PriceFreezeStatus.REFUNDABLE
            type.PriceFreezeStatus.REFUNDED -> PriceFreezeStatus.REFUNDED
            type.PriceFreezeStatus.EXPIRED -> PriceFreezeStatus.EXPIRED
            type.PriceFreezeStatus.UNKNOWN__ -> PriceFreezeStatus.REFUNDED
        }
    }

    private fun PriceFreezeListQuery.Itinerary.toDomainItinerary(): PriceFreezeItinerary =
        PriceFreezeItinerary(
            legs = this.legs?.map { it.toDomainLeg() } ?: emptyList(),
            tripType = this.tripType.toDomainTripType()
        )

    private fun TripType.toDomainTripType() : PriceFreezeTripType {
        return when(this) {
            TripType.ONE_WAY -> PriceFreezeTripType.ONE_WAY
            TripType.ROUND_TRIP -> PriceFreezeTripType.ROUND_TRIP
            TripType.MULTIPLE_DESTINATIONS -> PriceFreezeTripType.MULTIPLE_DESTINATIONS
            else -> PriceFreezeTripType.ROUND_TRIP
        }
    }

    /**
     * Legs, segments and sections keep the server's order, with one domain object for each
     * response element.
     */
    private fun PriceFreezeListQuery.Leg.toDomainLeg(): PriceFreezeLeg =
        PriceFreezeLeg(this.segments.map { it.toDomainSegment() })

    private fun PriceFreezeListQuery.Segment.toDomainSegment(): PriceFreezeSegment =
        PriceFreezeSegment(this.sections.map { it.toDomainSection() })

    private fun PriceFreezeListQuery.Section.toDomainSection(): PriceFreezeSection =
        PriceFreezeSection(
            departureDate = dateHelper.getGmtDateFormat(dateFormatServer).parse(this.departureDate),
            departure = this.departure.toDomainLocation(),
            destination = this.destination.toDomainLocation()
        )

    /**
     * Departure and Destination are separate generated types with the same shape, so each needs
     * its own overload, and both keep only cityName.
     */
    private fun PriceFreezeListQuery.Departure.toDomainLocation(): PriceFreezeLocation =
        PriceFreezeLocation(this.cityName)

    private fun PriceFreezeListQuery.Destination.toDomainLocation(): PriceFreezeLocation =
        PriceFreezeLocation(this.cityName)
}
