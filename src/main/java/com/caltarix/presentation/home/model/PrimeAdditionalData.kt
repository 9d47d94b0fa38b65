/*
 * Prime variant of AdditionalData that carries only a text, which alone decides equality.
 */
package com.caltarix.presentation.home.model

data class PrimeAdditionalData(
    val primeText: String
) : AdditionalData()
