/*
 * Innermost itinerary level: one departure date with departure and destination locations.
 */
package com.caltarix.domain.entities.mytrips.pricefreeze

import java.util.Date

data class PriceFreezeSection(val departureDate: Date, val departure: PriceFreezeLocation, val destination: PriceFreezeLocation)
