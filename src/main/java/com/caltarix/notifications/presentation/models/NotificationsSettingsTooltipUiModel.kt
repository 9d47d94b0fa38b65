/*
 * Holds tooltip text with optional button text, a nullable navigation target, and left and right
 * up-arrow margins that default to zero.
 */
package com.caltarix.notifications.presentation.models

import com.caltarix.domain.navigation.AutoPage

data class NotificationsSettingsTooltipUiModel(
    val text: String,
    val button: String = "",
    val action: AutoPage<*>? = null,
    val arrowUpMarginLeft: Int = 0,
    val arrowUpMarginRight: Int = 0
)
