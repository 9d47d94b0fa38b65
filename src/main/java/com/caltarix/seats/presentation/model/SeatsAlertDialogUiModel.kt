/*
 * Carries the texts for a seats alert dialog; only the title can be reassigned.
 */
package com.caltarix.seats.presentation.model

data class SeatsAlertDialogUiModel(
    val alertBodyMessage: String,
    var alertTitle: String,
    val alertPositiveButton: String,
    val alertNegativeButton: String
)
