/*
 * Turns a pre-purchase itinerary into an ordered list of seat-map itinerary entries, one for each
 * matching section of each segment. map walks the legend's segments in order and the section ids
 * inside each one. For each id it takes every section result with that id and passes it to
 * createSeatsTravellerItineraryUiModel. That method resolves the origin and destination city codes
 * from the legend and gets a direction label from getSegmentDirection. The label depends on the
 * travel type held by the search repository and on localized strings.
 */
package com.caltarix.seats.presentation.mapper

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.entities.search.TravelType
import com.caltarix.domain.entities.shoppingcart.response.ItinerariesLegend
import com.caltarix.domain.entities.shoppingcart.response.Itinerary
import com.caltarix.domain.entities.shoppingcart.response.SectionResult
import com.caltarix.domain.entities.shoppingcart.response.SegmentResult
import com.caltarix.domain.repositories.legacy.repositories.SearchRepository
import com.caltarix.seats.presentation.model.SeatsTravellerItineraryUiModel

class SeatsTravellerItineraryUiModelPrePurchaseMapper(
    private val searchRepository: SearchRepository,
    private val localizablesInteractor: GetLocalizablesInterface
) : SeatsTravellerItineraryUiModelMapperInterface<Itinerary> {

    override fun map(itinerary: Itinerary?): List<SeatsTravellerItineraryUiModel> {
        val seatsTravellerItineraryUiModelList: MutableList<SeatsTravellerItineraryUiModel> = mutableListOf()
        // A null itinerary, legend or segment list yields an empty list. A section id with no
        // matching section result adds nothing, and an id matched by two results adds two entries.
        itinerary?.takeIf { it.legend != null }?.takeIf { it.legend.segmentResults != null }?.let { itinerary ->
            val itinerariesLegend = itinerary.legend
            itinerariesLegend.segmentResults
                .forEach { segmentResult ->
                    segmentResult.segment.sections
                        .forEach { sectionId ->
                            itinerariesLegend.sectionResults
                                .filter { sectionResult -> sectionResult.id == sectionId }
                                .forEach { sectionResult ->
                                    seatsTravellerItineraryUiModelList.add(
                                        createSeatsTravellerItineraryUiModel(itinerariesLegend, segmentResult, sectionId, sectionResult)
                                    )
                                }
                        }
                }
        }
        return seatsTravellerItineraryUiModelList
    }

    private fun createSeatsTravellerItineraryUiModel(
        itinerariesLegend: ItinerariesLegend,
        segmentResult: SegmentResult,
        sectionId: Int,
        sectionResult: SectionResult
    ): SeatsTravellerItineraryUiModel {
        val sectionFrom = sectionResult.section.from
        val sectionTo = sectionResult.section.to
        val segmentDirection = getSegmentDirection(segmentResult.id)
        val sectionFromIataCode = itinerariesLegend.getCityIataCode(sectionFrom)
        val sectionToIataCode = itinerariesLegend.getCityIataCode(sectionTo)
        return SeatsTravellerItineraryUiModel(sectionFromIataCode, sectionToIataCode, segmentDirection, sectionId)
    }

    private fun getSegmentDirection(segmentResultId: Int): String {
        // The travel type is read from the repository again for every section that is mapped.
        return when (searchRepository.obtain().travelType) {
            TravelType.SIMPLE -> localizablesInteractor.getString("seatsviewcontroller_navigation_subtitle_outbound")
            // On round trips the first segment is the outbound one
            TravelType.ROUND -> {
                if (0 == segmentResultId) {
                    localizablesInteractor.getString("seatsviewcontroller_navigation_subtitle_outbound")
                } else {
                    localizablesInteractor.getString("seatsviewcontroller_navigation_subtitle_inbound")
                }
            }
            else -> "${localizablesInteractor.getString("common_leg")} ${segmentResultId + 1}"
        }
    }
}
