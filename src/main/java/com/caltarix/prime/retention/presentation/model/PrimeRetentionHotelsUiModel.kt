/*
 * Fixed localized copy for the hotel retention screen: headings, room and night labels, the
 * disclaimer and both button labels.
 */
package com.caltarix.prime.retention.presentation.model

data class PrimeRetentionHotelsUiModel(
    val title: String,
    val subtitle: String,
    val discountsTitle: String,
    val rooms: String,
    val nights: String,
    val disclaimer: String,
    val cancelButton: String,
    val keepButton: String
)
