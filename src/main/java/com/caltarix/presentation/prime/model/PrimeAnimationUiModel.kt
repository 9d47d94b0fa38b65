/*
 * Holds the two sentences of a Prime animation, as first and second.
 */
package com.caltarix.presentation.prime.model

data class PrimeAnimationUiModel(
    val firstSentence: String,
    val secondSentence: String
)
