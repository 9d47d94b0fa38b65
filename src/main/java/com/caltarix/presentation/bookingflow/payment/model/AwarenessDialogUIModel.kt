/*
 * Carries the awareness dialog's title, subtitle and both button texts.
 */
package com.caltarix.presentation.bookingflow.payment.model

data class AwarenessDialogUIModel(
    val title: String,
    val subtitle: String,
    val continueButtonText: String,
    val closeButtonText: String
)
