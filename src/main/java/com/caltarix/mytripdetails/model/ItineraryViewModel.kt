/*
 * Display data for an itinerary: its position, its duration in minutes, the trip type and its
 * sections.
 */
package com.caltarix.mytripdetails.model

data class ItineraryViewModel(
    val position: Integer,
    val duration: Long,
    val typeOfTrip: TravelTypeViewModel,
    val travelers: List<SectionViewModel>
)
