package com.caltarix.sharetheapp.presentation.model

/**
 * Holds the three texts a share widget shows: title, subtitle and button label.
 */
data class ShareableWidgetModel(
    val textTitle: String,
    val textSubtitle: String,
    val textButton: String
)
