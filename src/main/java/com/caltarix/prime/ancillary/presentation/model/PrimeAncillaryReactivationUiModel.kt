/*
 * Holds, as one immutable value, the text for a screen offering two options, plus a flag for
 * price-freeze mode; implementing Serializable lets the whole model pass through Java
 * serialization.
 */
package com.caltarix.prime.ancillary.presentation.model

import java.io.Serializable

/**
 * Every field is a required string except priceFreezeMode, which is false when omitted; data-class
 * equality compares all fields.
 */
data class PrimeAncillaryReactivationUiModel(
    val title: String,
    val disclaimer: String,
    val untilMessage: String,
    val recommendedTitle: String,
    val firstOptionTitle: String,
    val priceFreezeUnselectedTag: String,
    val priceFreezeSelectedTag: String,
    val firstOptionFirstBullet: String,
    val firstOptionSecondBullet: String,
    val firstOptionThirdBullet: String,
    val secondOptionTitle: String,
    val secondOptionFirstBullet: String,
    val secondOptionSecondBullet: String,
    val secondOptionThirdBullet: String,
    val legalDisclaimerMessage: String,
    val legalDisclaimerLinkUrl: String,
    val legalDisclaimerLinkTitle: String,
    val fullFareWarning: String,
    val selected: String,
    val primePrice: String,
    val fullFarePrice: String,
    val fullFareDescription: String,
    val priceFreezeMode: Boolean = false,
) : Serializable
