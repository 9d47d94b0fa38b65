package com.caltarix.dataodigeo.ancillaries.get.models

/**
 * Whether bought baggage applies to one segment or to the whole itinerary.
 */
enum class BaggageApplicationLevel {
    SEGMENT, ITINERARY
}
