/*
 * Carries one banner's title, description and icon resource id to the view.
 */
package com.caltarix.presentation.bookingflow.flexdates.model

data class FlexDatesUiModel(
    val title: String,
    val description: String,
    val icon: Int
)
