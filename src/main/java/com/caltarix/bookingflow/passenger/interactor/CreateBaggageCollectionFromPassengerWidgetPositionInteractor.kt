package com.caltarix.bookingflow.passenger.interactor

import com.caltarix.bookingflow.data.ItineraryRepository
import com.caltarix.domain.repositories.legacy.repositories.SearchRepository
import com.caltarix.bookingflow.data.TravellersInformationRepository
import com.caltarix.bookingflow.data.TravellersRepository
import com.caltarix.bookingflow.passenger.entity.BaggageCollection
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.core.Result
import com.caltarix.domain.core.executors.PostExecutionThread
import com.caltarix.domain.entities.ancillaries.baggages.BaggageCollectionItem
import com.caltarix.domain.entities.ancillaries.baggages.BaggageCollectionItem.SegmentDirection
import com.caltarix.domain.entities.ancillaries.baggages.BaggageItem
import com.caltarix.domain.entities.bookingflow.BaggageApplicationLevel
import com.caltarix.domain.entities.bookingflow.BaggageConditions
import com.caltarix.domain.entities.bookingflow.BaggageDescriptor
import com.caltarix.domain.entities.search.TravelType
import com.caltarix.domain.entities.shoppingcart.response.ItinerariesLegend
import com.caltarix.domain.entities.shoppingcart.response.Section
import com.caltarix.domain.usecases.BaseInteractor
import java.math.BigDecimal
import java.util.concurrent.ExecutorService

/**
 * The checked baggage a passenger form offers: one row per baggage condition of the passenger at
 * the form's position (the parameter), each with the route it covers, the baggage included in the
 * fare, the bags that can be bought and the one chosen earlier for that passenger. A position
 * without baggage conditions is an error.
 */
class CreateBaggageCollectionFromPassengerWidgetPositionInteractor(
    executor: ExecutorService,
    postExecutionThread: PostExecutionThread,
    private val travellersRepository: TravellersRepository,
    private val travellersInformationRepository: TravellersInformationRepository,
    private val itineraryRepository: ItineraryRepository,
    private val searchRepository: SearchRepository,
    crashlyticsController: CrashlyticsController
) : BaseInteractor<Int, BaggageCollection>(executor, postExecutionThread, crashlyticsController) {

    override fun call(): Result<BaggageCollection> {
        val position = params
        val conditions = travellersInformationRepository.obtain()?.getOrNull(position)?.baggageConditions
        if (conditions.isNullOrEmpty()) return Result.error()
        val legend = itineraryRepository.obtain()?.legend
        val travelType = searchRepository.obtain()?.travelType
        val items = conditions.map { buildItem(it, position, legend, travelType) }
        return Result.success(
            BaggageCollection(
                baggageCollectionItems = items,
                hasBaggageOptions = items.any { it.hasSelectableBaggage() },
                hasAnySelectableBaggage = items.any { it.hasSelectableBaggage() },
                isAllBaggageSelectableTheSame = items.size > 1 && items.all { it.baggageItems == items.first().baggageItems },
                hasIncludedBaggage = items.any { it.baggageIncluded != null }
            )
        )
    }

    private fun buildItem(
        conditions: BaggageConditions,
        position: Int,
        legend: ItinerariesLegend?,
        travelType: TravelType?
    ): BaggageCollectionItem {
        val isItinerary = conditions.baggageApplicationLevel == BaggageApplicationLevel.ITINERARY
        val segmentNumber = conditions.segmentTypeIndex?.index ?: 0
        val sections = legend?.let { sectionsOfSegment(it, segmentNumber) } ?: emptyList()
        val baggageItems = conditions.selectableBaggageDescriptor.orEmpty().map {
            BaggageItem(it.baggageDescriptor?.pieces ?: 0, it.baggageDescriptor?.kilos ?: 0, it.price ?: BigDecimal.ZERO, it.primePrice ?: BigDecimal.ZERO)
        }
        return BaggageCollectionItem(
            departureCityName = sections.firstOrNull()?.let { legend?.getCityName(it.from) }.orEmpty(),
            arrivalCityName = sections.lastOrNull()?.let { legend?.getCityName(it.to) }.orEmpty(),
            carrierCode = sections.firstOrNull()?.let { legend?.getCarrierCode(it.carrier) }.orEmpty(),
            segmentNumber = segmentNumber,
            preselectedBaggagePosition = preselectedPosition(position, conditions, baggageItems),
            isItinerary = isItinerary,
            baggageIncluded = conditions.baggageDescriptorIncludedInPrice?.takeIf { it.pieces > 0 || it.kilos > 0 }
                ?.let { BaggageItem(it.pieces, it.kilos, BigDecimal.ZERO) },
            baggageItems = baggageItems,
            segmentTypeIndex = conditions.segmentTypeIndex,
            isRoundTrip = travelType == TravelType.ROUND,
            segmentDirection = direction(isItinerary, segmentNumber, travelType),
            sectionsNumber = sections.size
        )
    }

    private fun sectionsOfSegment(legend: ItinerariesLegend, segmentNumber: Int): List<Section> {
        val sectionIds = legend.segmentResults?.getOrNull(segmentNumber)?.segment?.sections ?: return emptyList()
        val sectionsById = legend.sectionResults.orEmpty().associate { it.id to it.section }
        return sectionIds.mapNotNull { sectionsById[it] }
    }

    /**
     * The option matching the bags chosen earlier for this passenger and segment; the first option
     * when none was chosen.
     */
    private fun preselectedPosition(position: Int, conditions: BaggageConditions, baggageItems: List<BaggageItem>): Int {
        val chosen: BaggageDescriptor = travellersRepository.obtain()?.getOrNull(position)?.baggageSelections
            ?.firstOrNull { it.segmentTypeIndex == conditions.segmentTypeIndex }?.baggageDescriptor ?: return FIRST_OPTION
        return baggageItems.indexOfFirst { it.pieces == chosen.pieces && it.kilos == chosen.kilos }.coerceAtLeast(FIRST_OPTION)
    }

    private fun direction(isItinerary: Boolean, segmentNumber: Int, travelType: TravelType?): SegmentDirection = when {
        travelType == TravelType.MULTIDESTINATION -> SegmentDirection.MULTI_DESTINATION
        travelType == TravelType.ROUND && isItinerary -> SegmentDirection.ROUND_TRIP
        travelType == TravelType.ROUND && segmentNumber > 0 -> SegmentDirection.INBOUND
        else -> SegmentDirection.OUTBOUND
    }

    private companion object {
        const val FIRST_OPTION = 0
    }
}
