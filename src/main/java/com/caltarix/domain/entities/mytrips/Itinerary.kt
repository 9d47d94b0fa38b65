/*
 * Groups a list of flight segments under one trip type.
 */
package com.caltarix.domain.entities.mytrips

data class Itinerary(val type: TripType, val segments: List<FlightSegment>)
