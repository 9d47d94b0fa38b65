/*
 * Holds the snackbar texts for an added and a deleted certificate.
 */
package com.caltarix.travelpass.presentation.model

data class SnackBarUiModel(
    val addedMessage: String,
    val deletedMessage: String,
)
