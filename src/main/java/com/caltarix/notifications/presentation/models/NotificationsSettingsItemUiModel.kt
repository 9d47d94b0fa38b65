/*
 * Holds one notifications setting row: its name, description and checked state.
 */
package com.caltarix.notifications.presentation.models

data class NotificationsSettingsItemUiModel(
    val itemName: String,
    val itemDescription: String,
    val itemChecked: Boolean
)
