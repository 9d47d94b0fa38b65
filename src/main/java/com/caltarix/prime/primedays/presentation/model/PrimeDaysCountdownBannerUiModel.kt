/*
 * Value holder for the banner title text and its Long end value.
 */
package com.caltarix.prime.primedays.presentation.model

data class PrimeDaysCountdownBannerUiModel(val title: String, val endDate: Long)
