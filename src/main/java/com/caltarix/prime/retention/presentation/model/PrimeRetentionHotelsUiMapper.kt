/*
 * Turns localized strings and domain hotel discount items into the hotel retention screen models.
 * map and mapHotelsItems do not depend on each other. The first reads a fixed set of copy keys.
 * The second formats each hotel's prices through the market locale. Neither keeps any state beyond
 * the injected localizables and market.
 */
package com.caltarix.prime.retention.presentation.model

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.entities.Market
import com.caltarix.prime.retention.domain.HotelDiscountsPrimeRetentionFunnelItem

class PrimeRetentionHotelsUiMapper(private val getLocalizablesInterface: GetLocalizablesInterface, private val market: Market) {

    @Suppress("LongMethod")
    fun map(): PrimeRetentionHotelsUiModel {

        with(getLocalizablesInterface) {
            return PrimeRetentionHotelsUiModel(
                title = getString("prime_retention_funnel_hotels_title"),
                subtitle = getString("prime_retention_funnel_hotels_subtitle"),
                discountsTitle = getString("prime_retention_funnel_hotels_discounts_title"),
                rooms = getString("prime_retention_funnel_hotels_discounts_rooms"),
                nights = getString("prime_retention_funnel_hotels_discounts_nights"),
                disclaimer = getString("prime_retention_funnel_hotels_disclaimer"),
                cancelButton = getString("prime_retention_funnel_hotels_cancel_subscription"),
                keepButton = getString("prime_retention_funnel_hotels_cta")
            )
        }
    }

    /**
     * Keeps the input order with one row per hotel; an empty list gives an empty list.
     */
    fun mapHotelsItems(hotels: List<HotelDiscountsPrimeRetentionFunnelItem>): List<PrimeRetentionHotelsItemsUiModel> {
        return hotels.map { hotel ->
            PrimeRetentionHotelsItemsUiModel(
                destination = hotel.destination,
                originalPrice = market.localeEntity.getLocalizedCurrencyValueTruncated(hotel.price.toInt()),
                discountedPrice = market.localeEntity.getLocalizedCurrencyValueTruncated(hotel.primePrice.toInt()),
                discount = "-${market.localeEntity.getLocalizedCurrencyValueTruncated(hotel.price.subtract(hotel.primePrice).toInt()).replace(" ","")}"
            )
        }
    }
}
