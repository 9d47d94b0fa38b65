/*
 * Lists one traveller-itinerary entry per booking section, with departure and arrival airport
 * codes, the section id and a direction label. A null booking gives an empty mutable list.
 */
package com.caltarix.seats.presentation.mapper

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.sections
import com.caltarix.seats.presentation.model.SeatsTravellerItineraryUiModel

class SeatsTravellerItineraryUiModelPostPurchaseMapper(

    private val localizablesInteractor: GetLocalizablesInterface
) : SeatsTravellerItineraryUiModelMapperInterface<Booking> {

    override fun map(booking: Booking?) = mutableListOf<SeatsTravellerItineraryUiModel>().apply {
        booking?.sections?.forEach { section ->
            add(
                SeatsTravellerItineraryUiModel(
                    departure = section.from.airportIataCode,
                    arrival = section.to.airportIataCode,

                    direction = getSectionDirection(section.id),
                    sectionId = section.id
                )
            )
        }
    }

    /**
     * Direction depends only on the section id and ignores the trip type: id 0 is outbound, and
     * any other id, e.g. 1 or 2, is inbound.
     */
    private fun getSectionDirection(sectionId: Int): String = when (sectionId) {
        0 -> localizablesInteractor.getString("seatsviewcontroller_navigation_subtitle_outbound")
        else -> localizablesInteractor.getString("seatsviewcontroller_navigation_subtitle_inbound")
    }
}
