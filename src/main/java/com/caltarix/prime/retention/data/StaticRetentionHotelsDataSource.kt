/*
 * Builds the hotel discount items for the retention funnel from localized strings. Three DTOs are
 * filled from keys ending in 1 to 3, then converted to domain items whose prices are BigDecimal.
 * An item whose prices do not parse is dropped instead of failing the whole list.
 */
package com.caltarix.prime.retention.data

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.prime.retention.domain.HotelDiscountsPrimeRetentionFunnelItem

class StaticRetentionHotelsDataSource(private val getLocalizablesInterface: GetLocalizablesInterface) {

    /**
     * All nine strings are fetched again on every call, in item order.
     */
    fun getHotelsItems(): List<HotelDiscountsPrimeRetentionFunnelItem> {
        return mapRetentionHotelsItems(
            listOf(
                HotelDiscountsPrimeRetentionFunnelItemDto(
                    getLocalizablesInterface.getString("prime_retention_funnel_hotels_discounts_destination_1"),
                    getLocalizablesInterface.getString("prime_retention_funnel_hotels_discounts_price_1"),
                    getLocalizablesInterface.getString("prime_retention_funnel_hotels_discounts_prime_price_1")
                ),
                HotelDiscountsPrimeRetentionFunnelItemDto(
                    getLocalizablesInterface.getString("prime_retention_funnel_hotels_discounts_destination_2"),
                    getLocalizablesInterface.getString("prime_retention_funnel_hotels_discounts_price_2"),
                    getLocalizablesInterface.getString("prime_retention_funnel_hotels_discounts_prime_price_2")
                ),
                HotelDiscountsPrimeRetentionFunnelItemDto(
                    getLocalizablesInterface.getString("prime_retention_funnel_hotels_discounts_destination_3"),
                    getLocalizablesInterface.getString("prime_retention_funnel_hotels_discounts_price_3"),
                    getLocalizablesInterface.getString("prime_retention_funnel_hotels_discounts_prime_price_3")
                )
            )
        )
    }

    private fun mapRetentionHotelsItems(dtoList: List<HotelDiscountsPrimeRetentionFunnelItemDto>) =
        dtoList.mapNotNull { dto ->
            try {
                HotelDiscountsPrimeRetentionFunnelItem(
                    dto.destination,
                    dto.price.toBigDecimal(),
                    dto.primePrice.toBigDecimal()
                )
            } catch (exception: NumberFormatException) {
                // Reached when either price fails toBigDecimal, for example text with a currency
                // symbol, and drops only this item.
                null
            }
        }
}
