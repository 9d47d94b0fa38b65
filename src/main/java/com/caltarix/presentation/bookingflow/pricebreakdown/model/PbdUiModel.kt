/*
 * Title, subtitle and button text are required, while membership and price may be null.
 */
package com.caltarix.presentation.bookingflow.pricebreakdown.model

data class PbdUiModel(
    val title: String,
    val subtitle: String,
    val membership: MembershipUiModel?,
    val price: String?,
    val buttonText: String,
)
