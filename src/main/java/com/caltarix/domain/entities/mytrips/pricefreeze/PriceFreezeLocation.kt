/*
 * Identifies a place only by its city name, for section endpoints.
 */
package com.caltarix.domain.entities.mytrips.pricefreeze

data class PriceFreezeLocation(val cityName: String)
