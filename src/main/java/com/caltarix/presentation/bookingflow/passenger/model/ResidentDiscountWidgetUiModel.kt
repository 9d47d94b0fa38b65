/*
 * Title, subtitle and applied flag for the resident discount widget.
 */
package com.caltarix.presentation.bookingflow.passenger.model

data class ResidentDiscountWidgetUiModel(
    val title: String,
    val subtitle: String,
    val discountApplied: Boolean = false
)
