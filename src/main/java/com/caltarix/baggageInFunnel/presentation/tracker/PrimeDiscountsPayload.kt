/*
 * Carries the string values the label builders insert. dscLevel and hasChosenBaggage are var, so
 * they can change after construction.
 */
package com.caltarix.baggageInFunnel.presentation.tracker

data class PrimeDiscountsPayload(
    val isPrime: String,
    val discount: String,
    val noOfPax: String = EMPTY,
    var dscLevel: String = EMPTY,
    var hasChosenBaggage: String = EMPTY
) {
    companion object {
        fun empty() = PrimeDiscountsPayload(
            EMPTY, EMPTY, EMPTY, EMPTY, EMPTY
        )
    }
}
