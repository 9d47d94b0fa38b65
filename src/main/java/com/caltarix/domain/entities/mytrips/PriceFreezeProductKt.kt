/*
 * Extension helpers read the trip type, dates and city names from a price freeze's itinerary by
 * walking its legs, then segments, then sections. When a part is missing they fall back to the
 * epoch, to null or to an empty string instead of throwing.
 */
@file:JvmName("PriceFreezeProductKt")

package com.caltarix.domain.entities.mytrips

import com.caltarix.domain.entities.mytrips.pricefreeze.PriceFreezeTripType
import java.util.Date

fun PriceFreezeProduct.isOneWayTrip(): Boolean = this.itinerary.tripType == PriceFreezeTripType.ONE_WAY

fun PriceFreezeProduct.isReturnTrip(): Boolean = this.itinerary.tripType == PriceFreezeTripType.ROUND_TRIP

/**
 * Reads the first section of the first segment of the first leg; if any level is empty or null,
 * the result is Date(0), the epoch.
 */
fun PriceFreezeProduct.getDepartureDate(): Date = this.itinerary.legs.firstOrNull()?.segments?.firstOrNull()?.sections?.firstOrNull()?.departureDate ?: Date(0)

fun PriceFreezeProduct.getReturnDate(): Date? = when {
    // Only round trips get a return date, read from the last section of the last segment of the
    // last leg; any other case yields null.
    this.itinerary.legs.lastOrNull()?.segments?.lastOrNull()?.sections?.lastOrNull()?.departureDate != null && this.itinerary.tripType == PriceFreezeTripType.ROUND_TRIP ->
        this.itinerary.legs.lastOrNull()?.segments?.lastOrNull()?.sections?.lastOrNull()?.departureDate
    else -> null
}

fun PriceFreezeProduct.getDepartureCityName(): String =
    this.itinerary.legs.firstOrNull()?.segments?.firstOrNull()?.sections?.firstOrNull()?.departure?.cityName ?: ""

/**
 * One-way trips use the first section's destination; any other trip type uses the departure city
 * of the last leg's first section, and missing data gives an empty string.
 */
fun PriceFreezeProduct.getDestinationCityName(): String = when {
    this.isOneWayTrip() -> this.itinerary.legs.firstOrNull()?.segments?.firstOrNull()?.sections?.firstOrNull()?.destination?.cityName ?: ""
    else -> this.itinerary.legs.lastOrNull()?.segments?.firstOrNull()?.sections?.firstOrNull()?.departure?.cityName ?: ""
}
