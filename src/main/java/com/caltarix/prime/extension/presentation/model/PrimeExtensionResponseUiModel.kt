/*
 * Holds the message, button label and drawable resource id for one result.
 */
package com.caltarix.prime.extension.presentation.model

import androidx.annotation.DrawableRes

data class PrimeExtensionResponseUiModel(
    val text: String,
    val button: String,
    @DrawableRes val icon: Int
)
