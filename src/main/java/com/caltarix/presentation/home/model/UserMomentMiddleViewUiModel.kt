/*
 * Carries the middle section's title and main text with their colors, plus an optional carrier
 * code and chip.
 */
package com.caltarix.presentation.home.model

data class UserMomentMiddleViewUiModel(
    val carrierCode: String? = null,
    val title: String,
    val titleColor: Int,
    val main: String,
    val mainColor: Int,
    val typeFaceBold: Boolean = true,
    val chip: UserMomentCTAChipUiModel?
)
