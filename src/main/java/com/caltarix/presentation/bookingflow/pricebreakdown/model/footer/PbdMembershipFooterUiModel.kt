/*
 * Wraps one PbdItemUiModel row together with an accompanying info text, and neither may be null.
 */
package com.caltarix.presentation.bookingflow.pricebreakdown.model.footer

import com.caltarix.presentation.bookingflow.pricebreakdown.model.item.PbdItemUiModel

data class PbdMembershipFooterUiModel(
    val pbdItemUiModel: PbdItemUiModel,
    val infoText: String,
)
