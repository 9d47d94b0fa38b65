/*
 * Row of an optional quantity plus a description and an amount, each given its own
 * PbdItemConfiguration.
 */
package com.caltarix.presentation.bookingflow.pricebreakdown.model.item

data class PbdItemUiModel(
    val quantity: String?,
    val description: PbdItemConfiguration,
    val amount: PbdItemConfiguration,
)
