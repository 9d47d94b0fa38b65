/*
 * Carries the slider bounds, the user's range (mutable so resets can overwrite it), the average
 * price and the currency.
 */
package garnofen.core.ui.modules.filters.views

data class PriceFilterUiData(
    val averagePrice: Double,
    val currency: String,
    val priceRange: Pair<Double, Double>,
    var userPriceRange: Pair<Double, Double>,
    val isSensibleMaxEnabled: Boolean
)
