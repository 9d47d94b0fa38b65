package com.caltarix.domain.core.preferences.entity

/**
 * The user's settings: market, default passengers of a search and distance unit. An empty market
 * key means that no market has been chosen yet.
 */
data class DefaultSettings(
    val marketKey: String = "",
    val defaultAdults: Int = 1,
    val defaultKids: Int = 0,
    val defaultBabies: Int = 0,
    val distanceUnit: DistanceUnit = DistanceUnit.KILOMETERS
)
