/*
 * Immutable set of display strings for a consent screen's options step, refund step and toolbar.
 */
package com.caltarix.incidents.alternatives.presentation

data class RefundAlternativesConsentUiModel(
    val optionsTitle: String,
    val optionsSubtitle: String,
    val optionsQuestion: String,
    val resolvedButton: String,
    val alternativeButton: String,
    val refundTitle: String,
    val refundSubtitle: String,
    val warningMessage: String,
    val refundButton: String,
    val toolbarTitle: String
)
