/*
 * Immutable value holder for a single benefits carousel title string.
 */
package com.caltarix.prime.hometab.presentation.model

data class PrimePendingEmailConfirmationUiModel(val benefitsCarouselTitle: String)
