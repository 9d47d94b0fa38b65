/*
 * Holds text for a notifications benefits screen: title, description, list heading, a list of
 * reasons and button text.
 */
package com.caltarix.notifications.presentation.models

data class NotificationsSettingsBenefitsUiModel(
    val benefitsTitle: String,
    val benefitsDescription: String,
    val benefitsListTitle: String,
    val benefitsReasons: List<String>,
    val benefitsButton: String
)
