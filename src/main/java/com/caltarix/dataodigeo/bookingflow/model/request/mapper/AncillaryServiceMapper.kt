/*
 * Builds the ancillary-service request set from the chosen seats, the shopping-cart travellers and
 * the itinerary. `map` runs the seat conversion and the boarding conversion independently, then
 * bundles both results with the pricing mode and step. Boarding requests exist only when an
 * aircraft code is given. In that case every traveller gets one request, and all of them share the
 * same list of section ids whose carrier is on the priority whitelist. Seat and passenger
 * positions are shifted from zero-based to one-based on the way out.
 */
package com.caltarix.dataodigeo.bookingflow.model.request.mapper

import com.caltarix.dataodigeo.bookingflow.model.request.AncillaryServiceRequestSet
import com.caltarix.dataodigeo.bookingflow.model.request.BoardingSelectionRequest
import com.caltarix.dataodigeo.bookingflow.model.request.SeatMapSelectionRequest
import com.caltarix.domain.entities.PricingBreakdownMode
import com.caltarix.domain.entities.Step
import com.caltarix.domain.entities.ancillaries.seats.Seat
import com.caltarix.domain.entities.bookingflow.Carrier
import com.caltarix.domain.entities.bookingflow.Traveller
import com.caltarix.domain.entities.shoppingcart.response.Itinerary
import com.caltarix.domain.entities.shoppingcart.response.SectionResult

/**
 * `priorityBoardingCarriersWhiteList` holds carrier codes, matched by exact equality against
 * `Carrier.code` in `getSections`.
 */
class AncillaryServiceMapper(private val priorityBoardingCarriersWhiteList: List<String>) {

    fun map(
        seats: List<Seat>,
        pricingBreakdownMode: PricingBreakdownMode,
        step: Step,
        aircraftCode: String?,
        travellers: List<Traveller>,
        itinerary: Itinerary?
    ): AncillaryServiceRequestSet {
        return AncillaryServiceRequestSet(
            parseSeatMapSelectionRequest(seats),
            parseBoardingSelectionRequests(aircraftCode, travellers, itinerary),
            pricingBreakdownMode,
            step
        )
    }

    private fun parseBoardingSelectionRequests(
        aircraftCode: String?,
        shoppingCartTravellers: List<Traveller>,
        itinerary: Itinerary?
    ): List<BoardingSelectionRequest>? {
        // A null `aircraftCode` yields null rather than an empty list. A missing itinerary or
        // legend leaves `sectionIds` empty, so each request then carries no sections.
        return when {
            aircraftCode != null -> {

                val sectionIds =
                    itinerary?.legend?.sectionResults ?: emptyList()
                val carriers = itinerary?.legend?.carriers
                val sections = getSections(carriers, sectionIds)

                // `numPassenger` is one-based: three travellers give requests numbered 1, 2 and 3,
                // each with `type` set to the aircraft code. No travellers gives an empty list.
                shoppingCartTravellers.indices.map { travellerIndex ->
                    BoardingSelectionRequest(
                        sections = sections,
                        numPassenger = travellerIndex + 1,
                        type = aircraftCode,
                        selection = true
                    )
                }
            }
            else -> null
        }
    }

    /**
     * `section.carrier` is read as an index into `carriers`. For carriers [A, B, C] with whitelist
     * [B, C], the kept indices are [1, 2], so a section with carrier 0 is dropped and one with
     * carrier 2 keeps its id. Null carriers leave no indices, which gives an empty result.
     */
    private fun getSections(carriers: List<Carrier>?, sectionIds: List<SectionResult>): List<Int> {
        val priorityCarriersIndexList = carriers?.mapIndexedNotNull { index, carrier ->
            if (priorityBoardingCarriersWhiteList.contains(carrier.code)) {
                index
            } else {
                null
            }
        }.orEmpty()
        return sectionIds
            .filter { priorityCarriersIndexList.contains(it.section.carrier) }
            .map { it.id }
    }

    private fun parseSeatMapSelectionRequest(seatMapPassengers: List<Seat>?): List<SeatMapSelectionRequest>? {
        // Null or empty seats give null, not an empty list. `passengerPosition` 0 becomes
        // passenger 1.
        return seatMapPassengers?.takeIf { it.isNotEmpty() }
            ?.map { seatMapPassenger ->
                SeatMapSelectionRequest(
                    seatMapPassenger.section,
                    seatMapPassenger.passengerPosition + 1,
                    seatMapPassenger.floor,
                    seatMapPassenger.seatRow,
                    seatMapPassenger.seatMapRow,
                    seatMapPassenger.column,
                    seatMapPassenger.isSelected
                )
            }
    }
}
