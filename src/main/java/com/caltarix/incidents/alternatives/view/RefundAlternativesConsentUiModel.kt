/*
 * Ten display strings for the refund alternatives consent view: titles, subtitles, question,
 * warning, button labels and toolbar title.
 */
package com.caltarix.incidents.alternatives.view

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
	val toolbarTitle: String,
)
