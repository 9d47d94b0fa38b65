package com.caltarix.seats.domain.interactor

import com.caltarix.domain.entities.Market
import java.math.BigDecimal

/**
 * This class formats price of seats of a pre purchase booking.
 */
class PrePurchaseFormatPriceInteractorImpl(private val market: Market) : FormatPriceInteractor {
    override fun formatPrice(totalPrice: BigDecimal): String {
        // Converting to Double may lose precision for amounts with many digits before formatting.
        return market.localeEntity.getLocalizedCurrencyValue(totalPrice.toDouble())
    }
}
