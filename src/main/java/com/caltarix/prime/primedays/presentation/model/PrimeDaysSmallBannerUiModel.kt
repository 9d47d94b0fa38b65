/*
 * Value holder for the small banner's single subtitle text.
 */
package com.caltarix.prime.primedays.presentation.model

data class PrimeDaysSmallBannerUiModel(val subtitle: String)
