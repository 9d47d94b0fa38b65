/*
 * Holds a settings label with its status text, flags for showing a bubble and a tooltip, and the
 * tooltip content.
 */
package com.caltarix.notifications.presentation.models

data class NotificationsSettingsLabelUiModel(
    val labelName: String,
    val notificationStatus: String,
    val showBubble: Boolean,
    val showTooltip: Boolean,
    val tooltipUiModel: NotificationsSettingsTooltipUiModel
)
