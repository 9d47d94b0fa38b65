/*
 * Holds the four ready-to-show texts of the teaser screen.
 */
package com.caltarix.prime.primedays.presentation.model

data class PrimeDaysTeaseUiModel(
    val skipButtonText: String,
    val pillText: String,
    val descriptionText: String,
    val ctaButtonText: String
)
