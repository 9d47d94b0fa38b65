/*
 * Plain holder of content and cta strings, compared by identity.
 */
package com.caltarix.presentation.bookingflow.summary.model

class VinAlertUiModel(
    val content: String,
    val cta: String
)
