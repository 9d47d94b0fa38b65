/*
 * Holds the two tab labels, in the order the tabs are added.
 */
package com.caltarix.prime.freetrial.presentation.model

data class PrimeFreeTrialTabLayoutUiModel(
    val primeFareText: String,
    val fullFareText: String,
)
