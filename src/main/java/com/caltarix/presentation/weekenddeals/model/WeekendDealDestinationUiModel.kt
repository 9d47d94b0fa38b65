/*
 * Read-only display data for one destination card, including its already formatted price text.
 */
package com.caltarix.presentation.weekenddeals.model

data class WeekendDealDestinationUiModel constructor(
  val destination: String,
  val price: String,
  val isPrimeFare: Boolean,
  val imageUrl: String,
  val fromLabel: String,
  val primeFareLabel: String
)
