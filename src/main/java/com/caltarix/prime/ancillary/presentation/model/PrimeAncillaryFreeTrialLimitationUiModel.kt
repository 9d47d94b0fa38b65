/*
 * Holds the finished, all-string content of the free-trial limitation screen and its two fare
 * cards. Because it is Serializable, both nested card models must also be Serializable for Java
 * serialization to succeed.
 */
package com.caltarix.prime.ancillary.presentation.model

import java.io.Serializable

data class PrimeAncillaryFreeTrialLimitationUiModel(
    val screenTitle: String,
    val title: String,
    val subtitle: String,
    val termsAndConditions: String,
    val termsAndConditionsLink: String,
    val primeFareCardUiModel: PrimeAncillaryFreeTrialLimitationPrimeFareCardUiModel,
    val fullFareCardUiModel: PrimeAncillaryFreeTrialLimitationFullFareCardUiModel
) : Serializable
