/*
 * Carries everything an information screen needs, and is Serializable so the whole model, type
 * included, can be serialized.
 */
package com.caltarix.guidedlogin.informationscreen.presentation.model

import java.io.Serializable

data class InformationScreenModel(
    val email: String,
    val isPrime: Boolean = false,
    val title: String,
    val description: String,
    val primaryAction: String,
    val secondaryAction: String? = null,
    val informationScreenType: InformationScreenType
) : Serializable
