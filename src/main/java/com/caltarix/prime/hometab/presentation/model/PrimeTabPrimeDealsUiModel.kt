/*
 * Immutable state for the deals screen, holding its texts, the membership flag, four upcoming
 * Fridays and the origin city id passed to the mapper.
 */
package com.caltarix.prime.hometab.presentation.model

import java.util.Date

data class PrimeTabPrimeDealsUiModel(
    val headerNonPrimeTitle: String,
    val headerTitle: String,
    val title: String,
    val description: String,
    val isPrime: Boolean,
    val fridays: List<Date>,
    val noSuggestionsTitle: String,
    val noSuggestionsMessage: String,
    val loadingMessage: String,
    val originCityId: Int
)
