/*
 * Mutable display strings for one trip segment, with stops kept both as text and as stopsInt.
 * airlineLogos is a Set, so duplicate logos collapse. Mutating any field changes equality and
 * hashCode.
 */
package com.caltarix.trip_summary_card.presentation.model

data class TripSummaryWidgetCardSegmentUiModel(
    var departureDate: String,
    var departureTime: String,
    var departureLocation: String,
    var departureIata: String,
    var airline: String,
    var arrivalDate: String,
    var arrivalTime: String,
    var arrivalLocation: String,
    var arrivalIata: String,
    var duration: String,
    var stops: String,
    var stopsInt: Int,
    var airlineLogos: Set<String>,
    var extraDays: String
)
