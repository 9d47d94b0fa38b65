/*
 * Maps a post-purchase booking to loading-itinerary entries, but returns an empty list for every
 * input, null included, without reading the localizables dependency.
 */
package com.caltarix.seats.presentation.mapper

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.seats.presentation.model.SeatsLoadingItineraryUiModel

class SeatsLoadingItineraryUiModelMapperPostPurchaseImpl(val localizables: GetLocalizablesInterface) : SeatsLoadingItineraryUiModelMapper<Booking?> {
    override fun map(booking: Booking?): List<SeatsLoadingItineraryUiModel> {
        return emptyList()
    }
}
