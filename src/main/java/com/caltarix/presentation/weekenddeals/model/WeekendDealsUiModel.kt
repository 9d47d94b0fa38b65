/*
 * Groups destination cards under an origin with a date already rendered as text.
 */
package com.caltarix.presentation.weekenddeals.model

data class WeekendDealsUiModel constructor(
  val origin: String,
  val destinations: List<WeekendDealDestinationUiModel>,
  val dateStr: String
)
