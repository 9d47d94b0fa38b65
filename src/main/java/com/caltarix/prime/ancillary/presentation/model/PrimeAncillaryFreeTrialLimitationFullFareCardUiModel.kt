/*
 * Holds the formatted display strings for the full-fare card, including its four benefit lines and
 * a warning.
 */
package com.caltarix.prime.ancillary.presentation.model

import java.io.Serializable

data class PrimeAncillaryFreeTrialLimitationFullFareCardUiModel(
    val selected: String,
    val title: String,
    val description: String,
    val price: String,
    val benefit1: String,
    val benefit2: String,
    val benefit3: String,
    val benefit4: String,
    val warningText: String
) : Serializable
