/*
 * Groups three tracking strings: category, action and label.
 */
package com.caltarix.presentation.home.model

data class UserMomentTrackingUiModel(
    val category: String,
    val action: String,
    val label: String
)
