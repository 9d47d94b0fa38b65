/*
 * Carries the title, subtitle and background color for a confirmation dialog.
 */
package com.caltarix.presentation.bookingflow.confirmation.model

data class ConfirmationDialogUiModel(
  val title: String,
  val subtitle: String,
  val backgroundColor: Int
)
