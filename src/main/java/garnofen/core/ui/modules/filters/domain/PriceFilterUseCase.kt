/*
 * Computes the price filter data from the available items: the average total price rounded up, the
 * currency from settings, and a min/max range with a flag. build hands PriceFilterUiData the
 * average, the currency, the rounded range pair twice, and the flag. The list must not be empty,
 * because findPriceRange starts from first(), which throws on an empty list.
 */
package garnofen.core.ui.modules.filters.domain

import garnofen.core.data.Settings
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.ui.modules.filters.views.PriceFilterUiData
import kotlin.math.ceil
import kotlin.math.floor

class PriceFilterUseCase(private val settings: Settings) {

    fun build(availabilityItems: List<AvailabilityItem>): PriceFilterUiData {
        val priceRange = findPriceRange(availabilityItems)

        return PriceFilterUiData(
                calculateAverage(availabilityItems),
                settings.currency,
                priceRange.first,
                priceRange.first,
                priceRange.second
        )
    }

    private fun calculateAverage(
        values: List<AvailabilityItem>
    ) = ceil(values.sumByDouble { it.totalPrice } / values.size)

    private fun findPriceRange(
        availabilityItems: List<AvailabilityItem>
    ): Pair<Pair<Double, Double>, Boolean> {
        var minimumPrice =
            availabilityItems.first().totalPrice
        var maximumPrice =
            availabilityItems.first().totalPrice
        var total = 0.0

        availabilityItems.forEach {
            when {
                it.totalPrice < minimumPrice -> minimumPrice = it.totalPrice
                it.totalPrice > maximumPrice -> maximumPrice = it.totalPrice
            }
            total += it.totalPrice
        }

        // For prices 10, 20 and 90, the total is 120, the average is 40 and twiceAverage is 80.
        // Since 80 ≤ 90, the flag is true and the maximum becomes 80, giving the range (10.0,
        // 80.0). For prices 10 and 20, twiceAverage is 30, which is above 20, so the maximum stays
        // 20 and the flag is false.
        val twiceAverage = total / availabilityItems.size * 2
        val isDefaultConfiguration = twiceAverage <= maximumPrice

        // The upper bound is capped at twice the average price
        maximumPrice = when (isDefaultConfiguration) {
            true -> twiceAverage
            false -> maximumPrice
        }

        return Pair(
            Pair(
                floor(minimumPrice),
                ceil(maximumPrice)
            ),
            isDefaultConfiguration
        )
    }
}
