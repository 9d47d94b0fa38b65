/*
 * Carries the title, subtitle, Int icon and button labels of a bottom-sheet alert, with
 * btnContinue left null unless given.
 */
package com.caltarix.seats.presentation.model

data class SeatsBottomSheetAlertUiModel(
    val title: String,
    val subTitle: String,
    val icon: Int,
    val mainButton: String,
    val btnContinue: String? = null,
)
