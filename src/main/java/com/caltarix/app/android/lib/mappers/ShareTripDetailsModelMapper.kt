/*
 * Builds the data shown when a booked trip is shared, from the booking view model, the search
 * options, a price and the source details. City names for the whole trip come from the search
 * options, while the per-leg rows come from the booking's segment wrappers. The mapper holds only
 * the configuration, which supplies the brand name, so one instance can be reused across calls.
 */
package com.caltarix.app.android.lib.mappers

import com.caltarix.app.android.bookingflow.BookingInfoViewModel
import com.caltarix.app.android.lib.config.SearchOptions
import com.caltarix.domain.entities.Configuration
import com.caltarix.domain.entities.search.TravelType
import com.caltarix.sharetheapp.presentation.model.ShareTripDetailsModel
import com.caltarix.sharetheapp.presentation.model.ShareTripDetailsSegmentModel
import com.caltarix.sharetheapp.presentation.model.SourceTripDetails

class ShareTripDetailsModelMapper(private val configuration: Configuration) {
    fun from(bookingInfo: BookingInfoViewModel, searchOptions: SearchOptions, price: Double, sourceTripDetails: SourceTripDetails): ShareTripDetailsModel {
        return ShareTripDetailsModel(
            brand = configuration.brandVisualName,
            from = retrieveFromCity(searchOptions),
            to = retrieveToCity(searchOptions),
            segments = retrieveSegments(bookingInfo),
            passengers = searchOptions.totalPassengers,
            price = price,
            sourceTripDetails = sourceTripDetails
        )
    }

    private fun retrieveFromCity(options: SearchOptions): String {
        return options.firstSegment.departureCity.cityName
    }

    /**
     * Picks the destination city depending on the travel type.
     */
    private fun retrieveToCity(options: SearchOptions): String {
        return when (options.travelType) {
            // For SIMPLE and ROUND trips the destination is the first segment's arrival city, so a
            // round trip names its outbound destination rather than its home city. Any other
            // travel type uses the last segment's departure city instead.
            TravelType.SIMPLE, TravelType.ROUND -> options.firstSegment.arrivalCity.cityName
            else -> options.lastSegment.departureCity.cityName
        }
    }

    /**
     * Makes one row per segment wrapper, running from its first section's origin and departure
     * date to its last section's destination and arrival date. first() and last() throw
     * NoSuchElementException if a wrapper has no sections.
     */
    private fun retrieveSegments(model: BookingInfoViewModel): List<ShareTripDetailsSegmentModel> {
        return model.segmentsWrappers.map {
            ShareTripDetailsSegmentModel(
                from = it.sectionsObjects.first().locationFrom.cityName,
                to = it.sectionsObjects.last().locationTo.cityName,
                departure = it.sectionsObjects.first().departureDate,
                arrival = it.sectionsObjects.last().arrivalDate,
                operator = it.carrier.name
            )
        }
    }
}
