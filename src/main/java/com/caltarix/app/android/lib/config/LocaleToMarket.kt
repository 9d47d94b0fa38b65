/*
 * Pairs a locale string with a market id; either may be null.
 */
package com.caltarix.app.android.lib.config

data class LocaleToMarket(
  val locale: String?,
  val marketId: String?
)
