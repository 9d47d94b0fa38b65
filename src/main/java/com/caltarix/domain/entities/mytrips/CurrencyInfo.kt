/*
 * An immutable value that pairs a currency code with a numeric rate.
 */
package com.caltarix.domain.entities.mytrips

data class  CurrencyInfo(
  val currencyCode: String,
  val currencyRate: Double
)
