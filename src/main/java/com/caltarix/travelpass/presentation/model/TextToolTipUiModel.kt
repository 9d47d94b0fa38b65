/*
 * Holds the text of a tooltip, defaulting to an empty string.
 */
package com.caltarix.travelpass.presentation.model

data class TextToolTipUiModel(
    val toolTipText: String = ""
)
