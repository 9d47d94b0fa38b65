/*
 * Holds the title, description and button text for a notifications alert card.
 */
package com.caltarix.notifications.presentation.models

data class NotificationsAlertCardUiModel(
    val alertTitle: String,
    val alertDescription: String,
    val alertButton: String
)
