/*
 * Builds seat-widget models for the shopping-cart flow from the itinerary held by the seats
 * itinerary repository. It walks each segment result of the itinerary legend, then each section id
 * in that segment, then each section result with that id. It produces one model per match, in
 * segment order. Route and carrier codes are resolved through the legend, and no seats are marked
 * purchased. A missing itinerary, legend or segment results list yields an empty list.
 */
package com.caltarix.seats.presentation.mapper

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.entities.ancillaries.seats.Seat
import com.caltarix.domain.entities.ancillaries.seats.SeatMap
import com.caltarix.domain.entities.search.TravelType
import com.caltarix.domain.repositories.legacy.repositories.SearchRepository
import com.caltarix.seats.domain.repository.SeatsItineraryRepository
import com.caltarix.seats.presentation.model.SeatsWidgetUiModel

class SeatWidgetUiModelMapperImplShoppingCart(
        private val itineraryRepository: SeatsItineraryRepository,
        private val searchRepository: SearchRepository,
        private val localizablesInteractor: GetLocalizablesInterface
) : SeatWidgetMapperImpl() {

    override fun map(allSeats: List<Seat>, seatMaps: List<SeatMap>, bookingId: String?): List<SeatsWidgetUiModel> = itineraryRepository.obtain()?.let { itinerary ->
        itinerary.legend?.let { legend ->
            legend.segmentResults?.flatMap { segmentResult ->
                segmentResult.segment.sections.toList().flatMap { sectionId ->
                    legend.sectionResults.filter { sectionId == it.id }.map { section ->
                        SeatsWidgetUiModel(
                                sectionId = sectionId,
                                departure = legend.getCityIataCode(section.section.from),
                                arrival = legend.getCityIataCode(section.section.to),
                                carrierCode = legend.getCarrierCode(section.section.carrier),
                                sectionDirection = getSegmentDirection(segmentResult.id),
                                seatsPurchased = emptyList(),
                        ).apply {
                            // Selected seats are recomputed from allSeats for each section, and
                            // seats must be set before state, which reads it.
                            seats = getSeatsSection(sectionId, getSelectedSeats(allSeats))
                            state = getSectionSeatState(sectionId, seats.orEmpty(), seatMaps)

                        }
                    }
                }
            }
        }
    } ?: emptyList()

    /**
     * The label follows the stored search's travel type rather than the itinerary. SIMPLE is
     * always outbound, and ROUND treats segment 0 as outbound and any other id as inbound. Any
     * other type gives a 1-based leg, e.g. segment 1 becomes the "common_leg" text followed by 2.
     */
    private fun getSegmentDirection(segmentId: Int):String {
        return with(localizablesInteractor) {
            when (searchRepository.obtain().travelType) {
                TravelType.SIMPLE -> getString("common_outbound")
                TravelType.ROUND -> if (segmentId == 0) getString("common_outbound") else getString("common_inbound")
                else -> "${getString("common_leg")} ${segmentId.inc()}"
            }
        }
    }
}
