/*
 * Display-ready section with a name and its item rows, where the total price and the additional
 * info are both optional.
 */
package com.caltarix.presentation.bookingflow.pricebreakdown.model.section

import com.caltarix.presentation.bookingflow.pricebreakdown.model.item.PbdItemUiModel

data class PbdSectionUiModel(
    val sectionName: String,
    val sectionTotalPrice: String?,
    val additionalInfo: AdditionalInfoUiModel?,
    val pbdItemUiModel: List<PbdItemUiModel>,
)
