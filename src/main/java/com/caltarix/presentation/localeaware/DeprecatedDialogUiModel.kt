/*
 * Carries the four already-localized strings that the deprecation dialog displays.
 */
package com.caltarix.presentation.localeaware

data class DeprecatedDialogUiModel(
    val dialogTitle: String,
    val dialogContent: String,
    val okButton: String,
    val cancelButton: String
)
