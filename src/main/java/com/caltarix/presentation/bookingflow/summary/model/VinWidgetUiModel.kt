/*
 * Plain holder of title, content and cta strings, compared by identity.
 */
package com.caltarix.presentation.bookingflow.summary.model

class VinWidgetUiModel(
    val title: String,
    val content: String,
    val cta: String
)
