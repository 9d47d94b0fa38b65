/*
 * Builds the pre-purchase loading list with one entry per section result of the itinerary legend,
 * in legend order, or an empty list when the itinerary is null. Each entry takes IATA codes, city
 * names and the carrier code resolved through the legend. It also gets a direction label and the
 * departure date formatted in the market's current locale. The direction comes from the segment
 * result whose segment contains the section id, combined with the travel type of the stored
 * search.
 */
package com.caltarix.seats.presentation.mapper

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.entities.Market
import com.caltarix.domain.entities.search.TravelType
import com.caltarix.domain.entities.shoppingcart.response.ItinerariesLegend
import com.caltarix.domain.entities.shoppingcart.response.Itinerary
import com.caltarix.domain.entities.shoppingcart.response.Segment
import com.caltarix.domain.repositories.legacy.repositories.SearchRepository
import com.caltarix.seats.presentation.model.SeatsLoadingItineraryUiModel
import java.text.SimpleDateFormat
import java.util.Date

class SeatsLoadingItineraryUiModelMapperPrePurchaseImpl(
        val localizables: GetLocalizablesInterface,
        private val market: Market,
        val searchRepository: SearchRepository
) : SeatsLoadingItineraryUiModelMapper<Itinerary?> {

    override fun map(itinerary: Itinerary?): List<SeatsLoadingItineraryUiModel> {
        val cities = mutableListOf<SeatsLoadingItineraryUiModel>()
        itinerary?.let { safeItinerary ->
            val legend = safeItinerary.legend
            for (sectionResult in legend.sectionResults) {
                cities.add(
                    SeatsLoadingItineraryUiModel(
                        iataOrigin = legend.getCityIataCode(sectionResult.section.from),
                        iataDestination = legend.getCityIataCode(sectionResult.section.to),
                        cityOrigin = legend.getCity(sectionResult.section.from),
                        cityDestination = legend.getCity(sectionResult.section.to),
                        carrierCode = legend.getCarrierCode(sectionResult.section.carrier),
                        direction = getDirection(getSegmentId(sectionResult.id, legend)),
                        date = SimpleDateFormat(DATE_FORMAT, market.localeEntity.getCurrentLocale())

                            .format(Date(sectionResult.section.departureDate))
                    )
                )
            }
        }
        return cities
    }

    /**
     * first throws NoSuchElementException when no segment result contains the section, so every
     * section result must belong to some segment.
     */
    private fun getSegmentId(sectionId:Int, legend: ItinerariesLegend) = legend.segmentResults
        .first { segmentResult ->
            segmentResult.segment.findSectionInSegment(sectionId)
        }.id

    private fun Segment.findSectionInSegment(sectionId: Int) = sections.any { it == sectionId }

    /**
     * ROUND treats segment 0 as outbound and others as inbound, SIMPLE is always outbound, and any
     * other travel type gives a 1-based leg number, e.g. segment 2 shows 3.
     */
    private fun getDirection(segmentId: Int): String {
        return when (searchRepository.obtain().travelType) {
            TravelType.SIMPLE -> localizables.getString("seatsviewcontroller_navigation_subtitle_outbound")
            TravelType.ROUND -> {
                if (segmentId==0) localizables.getString("seatsviewcontroller_navigation_subtitle_outbound")
                else localizables.getString("seatsviewcontroller_navigation_subtitle_inbound")
            }
            else -> "${localizables.getString("common_leg")} ${segmentId.inc()}"
        }
    }

    companion object {
        /**
         * departureDate is passed to Date as epoch milliseconds. This pattern gives short weekday,
         * two-digit day and short month, e.g. "Mon 05 Mar" in an English locale.
         */
        const val DATE_FORMAT = "E dd MMM"
    }
}
