/*
 * Holds the fixed texts for the settings screen's delete entry, its delete confirmation dialog and
 * its second, "prime" delete dialog.
 */
package com.caltarix.presentation.settings

data class SettingsUiModel(
  val deleteTitle: String,
  val deleteButton: String,
  val deleteDialogTitle: String,
  val deleteDialogText: String,
  val deleteDialogOk: String,
  val deleteDialogCancel: String,
  val deletePrimeDialogTitle: String,
  val deletePrimeDialogText: String,
  val deletePrimeDialogOk: String,
  val deletePrimeDialogCancel: String
)
