/*
 * Holds one hotel item as raw localized strings, with prices still unparsed.
 */
package com.caltarix.prime.retention.data

internal data class HotelDiscountsPrimeRetentionFunnelItemDto(val destination: String, val price: String, val primePrice: String)
