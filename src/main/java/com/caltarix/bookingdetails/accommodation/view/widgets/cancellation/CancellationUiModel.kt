/*
 * Carries the cancellation section's texts, a url and a click action.
 */
package com.caltarix.bookingdetails.accommodation.view.widgets.cancellation

data class CancellationUiModel(
    val title: String,
    val cancellationText: String,
    val url: String,
    val callToWebview: () -> Unit
)
