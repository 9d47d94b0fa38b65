/*
 * View data for the special-days banner, holding only its subtitle text.
 */
package com.caltarix.prime.primedays.presentation

data class SpecialDaysBannerUiModel(
    val subtitle: String,
)
