/*
 * Already-localized title and call-to-action text for the prime mode login widget.
 */
package com.caltarix.prime.hometab.presentation.widgets

data class PrimeTabPrimeModeLoginUiModel(
    val title: String,
    val text: String
)
