/*
 * Holds the display data for a preferences screen as one value: header and dialog texts, plus the
 * chosen country, language, distance unit and currency.
 */
package com.caltarix.presentation.settings

import com.caltarix.domain.core.preferences.entity.DistanceUnit

/**
 * As a data class, instances with equal fields compare equal, and copy() can change single fields.
 */
data class SettingsPreferencesUiModel(
  val title: String,
  val countryCode: String,
  val languageHeaderText: String,
  val configurationCountryText: String,
  val countryName: String,
  val languageText: String,
  val passengersHeaderText: String,
  val passengersContentText: String,
  val distanceHeaderText: String,
  val distanceUnit: DistanceUnit,
  val distanceDialogTitle: String,
  val distanceKm: String,
  val distanceMiles: String,
  val distanceDialogOk: String,
  val distanceDialogCancel: String,
  val currencyCode: String,
  val currencySymbol: String
)
