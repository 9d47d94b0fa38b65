/*
 * Turns one passenger's seat, checked-baggage and hand-luggage choices into summary rows, each
 * built from an icon, origin and destination city names and a localized label. Seat rows are
 * matched per section of the itinerary legend. Baggage and hand-luggage rows are made per segment,
 * running from the first section's origin to the last section's destination. Text comes from
 * getLocalizablesInteractor and icons from resourcesController. Each builder returns a new list
 * and keeps nothing between calls, so the builders can be called in any order.
 */
package com.caltarix.presentation.bookingflow.summary.mapper

import com.caltarix.ancillaries.handluggage.entity.HandLuggageOption
import com.caltarix.domain.entities.ancillaries.seats.Seat
import com.caltarix.domain.entities.bookingflow.BaggageApplicationLevel
import com.caltarix.domain.entities.bookingflow.BaggageDescriptor
import com.caltarix.domain.entities.bookingflow.BaggageSelectionResponse
import com.caltarix.domain.entities.mytrips.FlightSection
import com.caltarix.domain.entities.shoppingcart.response.ItinerariesLegend
import com.caltarix.domain.entities.shoppingcart.response.SectionResult
import com.caltarix.domain.entities.shoppingcart.response.SegmentResult
import com.caltarix.domain.resources.ResourcesController
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.bookingflow.summary.model.PassengerAncillariesSummaryUiModel

class PassengerAncillariesSummaryUiModelMapper(private val getLocalizablesInteractor: GetLocalizablesInteractor, private val resourcesController: ResourcesController) {

    /**
     * Emits rows in legend section order, one per section that has a seat. Sections without a seat
     * are skipped, so the result can be shorter than the section list.
     */
    fun buildSeatInfo(seats: List<Seat>, itinerariesLegend: ItinerariesLegend): List<PassengerAncillariesSummaryUiModel> {
        val data = arrayListOf<PassengerAncillariesSummaryUiModel>()
        val sections = itinerariesLegend.sectionResults
        for (section in sections) {
            val from = section.section.from
            val to = section.section.to
            val fromCityName = itinerariesLegend.getCityName(from)
            val toCityName = itinerariesLegend.getCityName(to)
            // If several seats share a section id, only the first one in the list is shown.
            getSeatSection(section.id, seats)?.let { seat ->
                data.add(PassengerAncillariesSummaryUiModel(resourcesController.getPassengerSeatSummaryIcon(), fromCityName, toCityName, buildSeatText(seat)))
            }
        }
        return data
    }

    fun buildBaggageInfo(baggageSelections: List<BaggageSelectionResponse>, itinerariesLegend: ItinerariesLegend): List<PassengerAncillariesSummaryUiModel> {
        val data = arrayListOf<PassengerAncillariesSummaryUiModel>()
        // Keeps only responses whose selected or included descriptor has at least one piece, so
        // zero-piece or null descriptors never yield a row.
        val validBaggage = baggageSelections.filter { isValidBaggage(it) }
        val segments = itinerariesLegend.segmentResults
        for (segment in segments) {
            val segmentBaggage = getBaggageSegment(segment.id, validBaggage)
            segmentBaggage?.let {
                // The included-in-price descriptor wins over the selected one. These checks repeat
                // the filter above, so for any response that passed it one branch always runs and
                // the descriptor is non-null.
                var baggageDescriptor: BaggageDescriptor? = null
                if (hasBaggageIncluded(segmentBaggage)) {
                    baggageDescriptor = segmentBaggage.baggageDescriptorIncludedInPrice
                } else if (hasBaggageSelected(segmentBaggage)) {
                    baggageDescriptor = segmentBaggage.baggageDescriptor
                }

                val name = buildBaggageSelectedText(baggageDescriptor?.pieces, baggageDescriptor?.kilos)
                data.add(createBaggageUiModel(segment, itinerariesLegend, name))
            }
        }
        return data
    }

    private fun isValidBaggage(response: BaggageSelectionResponse): Boolean {
        return checkBaggageDescriptor(response.baggageDescriptor) || checkBaggageDescriptor(response.baggageDescriptorIncludedInPrice)
    }

    private fun checkBaggageDescriptor(descriptor: BaggageDescriptor?): Boolean {
        return descriptor != null && descriptor.pieces > 0
    }

    /**
     * Every segment gets a row with the same option label, or no row at all when the option type
     * is not mapped.
     */
    fun buildHandLuggageInfo(handLuggageOption: HandLuggageOption, itinerariesLegend: ItinerariesLegend): List<PassengerAncillariesSummaryUiModel> {
        val data = arrayListOf<PassengerAncillariesSummaryUiModel>()
        itinerariesLegend.segmentResults.forEach { segment ->
            val info = createHandLuggageUiModel(segment, itinerariesLegend, handLuggageOption)
            if (info != null) {
                data.add(info)
            }
        }
        return data
    }

    private fun buildSeatText(seat: Seat): String {
        // Row and column are joined with no separator, so row 12 and column C give the prefix
        // followed by "12C".
        return "${getLocalizablesInteractor.getString("travellersviewcontroller_seat_card_selected")} ${seat.seatRow}${seat.column}"
    }

    private fun getSeatSection(section: Int, seats: List<Seat>): Seat? {
        return seats.find { it.section == section }
    }

    /**
     * Returns -1 when no section has this id. That value is still passed to getCityName.
     */
    private fun getGeonodeToBySectionId(sectionId: Int, sections: List<SectionResult>): Int {
        return sections.find { it.id == sectionId }?.section?.to ?: -1
    }

    private fun getGeonodeFromBySectionId(sectionId: Int, sections: List<SectionResult>): Int {
        return sections.find { it.id == sectionId }?.section?.from ?: -1
    }

    /**
     * Returns -1 for a segment with no sections, and the lookups below then find no match.
     */
    private fun getFirstSectionId(segmentSectionIds: List<Int>): Int {
        return segmentSectionIds.firstOrNull() ?: -1
    }

    private fun getLastSectionId(segmentSectionIds: List<Int>): Int {
        return segmentSectionIds.lastOrNull() ?: -1
    }

    /**
     * A response applied at ITINERARY level matches every segment. Because find returns the first
     * match in list order, such a response placed before segment-level ones is reused for all
     * segments.
     */
    private fun getBaggageSegment(segment: Int, baggageSelections: List<BaggageSelectionResponse>): BaggageSelectionResponse? {
        return baggageSelections.find { it.baggageApplicationLevel == BaggageApplicationLevel.ITINERARY || it.segmentTypeIndex?.index == segment }
    }

    private fun hasBaggageIncluded(baggageResponse: BaggageSelectionResponse): Boolean {
        return baggageResponse.baggageDescriptorIncludedInPrice?.pieces?.let { it > 0 } ?: false
    }

    private fun hasBaggageSelected(baggageResponse: BaggageSelectionResponse): Boolean {
        return baggageResponse.baggageDescriptor?.pieces?.let { it > 0 } ?: false
    }

    private fun buildBaggageSelectedText(pieces: Int?, kilos: Int?): String {
        // Only exactly one piece takes the singular key. Any other count, including null, takes
        // the plural key.
        val key = if (pieces == 1) "travellersviewcontroller_baggageconditions_bag" else "travellersviewcontroller_baggageconditions_bags"
        val name = getLocalizablesInteractor.getString(key)
        // For example, 2 pieces and 23 kilos give "2" plus the plural name, then a space and the
        // weight text formatted with 23.
        val builder = StringBuffer(String.format("%s $name", pieces))
        // A null or zero weight adds no weight suffix.
        if (kilos != null && kilos > 0) {
            // The localized weight string is used as the format pattern, and kilos fills it.
            val maxChars = String.format(getLocalizablesInteractor.getString("travellersviewcontroller_baggageconditions_maxbagweight"), kilos)
            builder.append(" $maxChars")
        }

        return builder.toString()
    }

    /**
     * For a segment with sections [3, 7], the row runs from section 3's origin to section 7's
     * destination.
     */
    private fun createBaggageUiModel(segmentResult: SegmentResult, itinerariesLegend: ItinerariesLegend, name: String): PassengerAncillariesSummaryUiModel {
        val sectionIds = segmentResult.segment.sections
        val sections = itinerariesLegend.sectionResults
        val startGeoNodeId = getGeonodeFromBySectionId(getFirstSectionId(sectionIds), sections)
        val endGeoNodeId = getGeonodeToBySectionId(getLastSectionId(sectionIds), sections)
        val from = itinerariesLegend.getCityName(startGeoNodeId)
        val to = itinerariesLegend.getCityName(endGeoNodeId)
        return PassengerAncillariesSummaryUiModel(resourcesController.getPassengerBaggageSummaryIcon(), from, to, name)
    }

    private fun createHandLuggageUiModel(segmentResult: SegmentResult, itinerariesLegend: ItinerariesLegend, handLuggageOption: HandLuggageOption): PassengerAncillariesSummaryUiModel? {
        val sections = itinerariesLegend.sectionResults
        val sectionIds = segmentResult.segment.sections
        val startGeoNodeId = getGeonodeFromBySectionId(getFirstSectionId(sectionIds), sections)
        val endGeoNodeId = getGeonodeToBySectionId(getLastSectionId(sectionIds), sections)
        val from = itinerariesLegend.getCityName(startGeoNodeId)
        val to = itinerariesLegend.getCityName(endGeoNodeId)
        val icon = resourcesController.getPassengerHandLuggageSummaryIcon()
        // Only CARRYONBAG and CHECKINBAG make a row. Any other type returns null, and
        // buildHandLuggageInfo drops it.
        return when (handLuggageOption.type) {
            FlightSection.HandLuggageOptionType.CARRYONBAG -> PassengerAncillariesSummaryUiModel(icon, from, to, getCarryOnBagName())
            FlightSection.HandLuggageOptionType.CHECKINBAG -> PassengerAncillariesSummaryUiModel(icon, from, to, getCheckInBagName())
            else -> null
        }
    }

    private fun getCarryOnBagName(): String {
        return getLocalizablesInteractor.getString("handluggagewidget_bo_pb_title")
    }

    private fun getCheckInBagName(): String {
        return getLocalizablesInteractor.getString("handluggagewidget_bo_hb_title")
    }
}
