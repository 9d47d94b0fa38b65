package com.caltarix.dataodigeo.ancillaries.get.models

import com.caltarix.domain.booking.entities.Traveller

/**
 * Extras a booking can still buy: baggage per traveller (in the booking's traveller order), seat
 * maps per section and the cards that can pay for them. Any list may be missing from the reply.
 */
data class AvailableAncillariesOptionsResponse(
    val travellers: List<Traveller>?,
    val baggageApplicationLevel: BaggageApplicationLevel?,
    val seatMapPreferencesDescriptors: List<SeatMapPreferencesDescriptor>?,
    val collectionMethods: Set<CreditCardCollectionMethod>?
)
