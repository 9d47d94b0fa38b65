/*
 * Carries the texts for declining insurance and confirming that choice, plus a flag for expanding
 * the widget.
 */
package com.caltarix.presentation.bookingflow.insurance.entity

class InsuranceDeclineWidgetUiModel(
    val title: String,
    val description: String,
    val buttonText: String,
    val confirmationTitle: String,
    val confirmationDescription: String,
    val shouldExpand: Boolean
)
