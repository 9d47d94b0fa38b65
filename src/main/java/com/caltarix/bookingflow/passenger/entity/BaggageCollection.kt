/*
 * Wraps per-segment baggage items together with precomputed flags and answers questions about what
 * is included, what can be bought and the prime savings.
 */
package com.caltarix.bookingflow.passenger.entity

import com.caltarix.domain.entities.ancillaries.baggages.BaggageCollectionItem
import java.math.BigDecimal

class BaggageCollection(
    val baggageCollectionItems: List<BaggageCollectionItem>,
    private val hasBaggageOptions: Boolean,
    private val hasAnySelectableBaggage: Boolean,
    val isAllBaggageSelectableTheSame: Boolean,
    private val hasIncludedBaggage: Boolean
) {

    fun hasBaggageOptions(): Boolean = hasBaggageOptions

    fun hasAnySelectableBaggage(): Boolean = hasAnySelectableBaggage

    fun thereIsSomeSegmentWithoutBaggageIncluded(): Boolean {
        return baggageCollectionItems.any { it.baggageIncluded == null }
    }

    fun firstPurchasableRowIndex(): Int {
        // Gives -1 when no row has a positive prime price; a comparison as a BigDecimal counts 0.5
        // as positive.
        return baggageCollectionItems.indexOfFirst { item -> item.baggageItems.any { it.primePrice > BigDecimal.ZERO } }
    }

    /**
     * This uses toInt, which truncates, so a prime price of 0.5 counts as no saving here although
     * it counts as purchasable above.
     */
    fun hasPrimePriceSavings(): Boolean = baggageCollectionItems
        .flatMap { it.baggageItems }
        .any { it.primePrice.toInt() > 0 }

    // A highest discount of zero is reported as no discount
    fun highestPrimeDiscount(): Int? = baggageCollectionItems
        .map { it.highestPrimeDiscountPercentage() ?: 0 }
        .maxOrNull()
        .takeIf { it != 0 }

    fun hasIncludedBaggage(): Boolean = hasIncludedBaggage
}
