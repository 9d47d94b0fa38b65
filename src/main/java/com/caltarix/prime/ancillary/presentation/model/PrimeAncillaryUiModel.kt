/*
 * Holds every resolved string for the Prime ancillary screen, filled by
 * PrimeAncillaryUiMapper.map. It is Serializable, so it can be passed or saved as a whole.
 */
package com.caltarix.prime.ancillary.presentation.model

import java.io.Serializable

/**
 * priceFreezeMode defaults to false, so construction outside the mapper gets standard mode.
 */
data class PrimeAncillaryUiModel(
    val title: String,
    val tag: String,
    val priceFreezeUnselectedTag: String,
    val priceFreezeSelectedTag: String,
    val description: String,
    val freeTrialPreTitle: String,
    val freeTrialTitle: String,
    val freeTrialBenefit1: String,
    val freeTrialBenefit2: String,
    val freeTrialMoreInfo: String,
    val nonDiscountTitle: String,
    val nonDiscountText: String,
    val fullFareWarning: String,
    val primeAncillaryTerms: String,
    val freeTrialPrice: String,
    val nonDiscountPrice: String,
    val termsLink: String,
    val positiveWarningText: String,
    val priceFreezeMode: Boolean = false
) : Serializable
