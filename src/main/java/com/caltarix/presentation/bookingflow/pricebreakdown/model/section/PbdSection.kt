/*
 * Groups a list of item rows under one PbdSectionType, and the list keeps the order it was given.
 */
package com.caltarix.presentation.bookingflow.pricebreakdown.model.section

import com.caltarix.presentation.bookingflow.pricebreakdown.model.item.PbdItemUiModel

data class PbdSection(
    val sectionType: PbdSectionType,
    val pbdItemUiModel: List<PbdItemUiModel>,
)
