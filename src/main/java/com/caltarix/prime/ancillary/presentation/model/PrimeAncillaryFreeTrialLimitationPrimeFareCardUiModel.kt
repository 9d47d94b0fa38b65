/*
 * Holds the display strings for the Prime-fare card.
 */
package com.caltarix.prime.ancillary.presentation.model

import java.io.Serializable

/**
 * Both price-freeze tags are stored; priceFreezeMode is its only non-text field, and Serializable
 * allows Java serialization of the whole model.
 */
data class PrimeAncillaryFreeTrialLimitationPrimeFareCardUiModel(
    val selected: String,
    val title: String,
    val subtitle: String,
    val price: String,
    val description: String,
    val benefit1: String,
    val benefit2: String,
    val allBenefitsButton: String,
    val warningText: String,
    val priceFreezeSelectedTag: String,
    val priceFreezeUnselectedTag: String,
    val priceFreezeMode: Boolean
) : Serializable
