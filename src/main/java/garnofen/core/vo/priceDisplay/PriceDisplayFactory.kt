/*
 * Picks the price display variant for a price block and fills nullable inputs with defaults.
 */
package garnofen.core.vo.priceDisplay

object PriceDisplayFactory {
    fun createPriceDisplay(isDaily: Boolean,
                           totalPrice: String,
                           localisedTotalPriceBeforeDiscount: String,
                           hasDiscount: Boolean,
                           pricePerDay: String? = null,
                           duration: Int? = 0,
                           isCustomCashTreatment: Boolean): PriceDisplayVO {
        // The daily variant uses only pricePerDay, with null becoming empty. The total variant
        // uses duration, with null becoming 0, and isCustomCashTreatment, so arguments meant for
        // the other variant are ignored.
        return if (isDaily)
            PriceDisplayDailyVO(totalPrice, localisedTotalPriceBeforeDiscount, hasDiscount, pricePerDay ?: "")
        else
            PriceDisplayTotalVO(totalPrice, localisedTotalPriceBeforeDiscount, hasDiscount, duration ?: 0, isCustomCashTreatment)
    }
}
