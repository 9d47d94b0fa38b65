/*
 * Gathers segments, travellers and prime status for the bags widget and derives display values
 * from them. Baggage conditions come from the first traveller only, and the prime-discount checks
 * build on that list or on baggage items passed in. statusText, bagSelection and accountName are
 * mutable and start null when the four-argument constructor is used.
 */
package com.caltarix.baggageInFunnel.presentation.model

import com.caltarix.baggageInFunnel.presentation.presenter.BaggageWidgetViewState
import com.caltarix.domain.entities.ancillaries.baggages.BaggageItem
import com.caltarix.domain.entities.bookingflow.BaggageConditions
import com.caltarix.domain.entities.bookingflow.SegmentWrapper
import com.caltarix.domain.entities.bookingflow.TravellerRequiredFields
import com.caltarix.domain.entities.bookingflow.TravellerType
import java.math.BigDecimal
import java.math.MathContext
import kotlin.math.roundToInt

data class BagsWidgetUiModel(
    val segmentWrappers: List<SegmentWrapper>,
    val travellers: List<TravellerRequiredFields>,
    var isPrime: Boolean,
    val airlineLogos: String,
    var statusText: BaggageWidgetViewState.SubTitle? = null,
    var bagSelection: BagSelected? = null,
    var accountName: String? = null
) {
    constructor(
        segmentWrappers: List<SegmentWrapper>,
        travellers: List<TravellerRequiredFields>,
        isPrime: Boolean,
        airlineLogos: String
    ) : this(segmentWrappers, travellers, isPrime, airlineLogos, null, null, null)

    /**
     * Throws NoSuchElementException when travellers is empty, so every member that reads it needs
     * at least one traveller.
     */
    val selectableBaggage: List<BaggageConditions>
        get() = travellers.first().baggageConditions

    fun allSegments() = selectableBaggage.size

    /**
     * Returns null when there is no first condition or it has no descriptor; otherwise true if any
     * descriptor has a primePrice above zero.
     */
    fun hasPrimeDiscount(): Boolean? {
        return if (selectableBaggage.firstOrNull()?.selectableBaggageDescriptor == null) {
            null
        } else {
            selectableBaggage.first().selectableBaggageDescriptor?.any { it.primePrice.isDiscounted() }
        }
    }

    fun paxWhoCanChooseSeats(): Int = travellers.filter {
        it.travellerType == TravellerType.ADULT || it.travellerType == TravellerType.CHILD
    }.size

    private fun BigDecimal?.isDiscounted() =
        (this != null && this > BigDecimal.ZERO)

    /**
     * For example, price 20 and primePrice 15 give (20 - 15) / 20 = 0.25, which times 100 rounds
     * to 25.
     */
    @Suppress("MagicNumber")
    private fun calculatePrimeSavingPercentage(baggage: BaggageItem): Int =
        (
            baggage.price.subtract(baggage.primePrice).divide(baggage.price, MathContext.DECIMAL64)
                .toDouble() * 100
            ).roundToInt()

    /**
     * Requiring a price above zero also keeps the division in calculatePrimeSavingPercentage from
     * dividing by zero.
     */
    private fun discardEmptyPrimePrices(baggage: BaggageItem): Boolean =
        baggage.primePrice > BigDecimal.ZERO && baggage.price > BigDecimal.ZERO

    /**
     * Returns null when the list is empty or no item has both prices above zero.
     */
    fun highestPrimeDiscountPercentage(baggageItems: List<BaggageItem>): Int? =
        baggageItems
            .filter { discardEmptyPrimePrices(it) }
            .maxOfOrNull { calculatePrimeSavingPercentage(it) }

    data class BagSelected(var description: String?, var price: String?, var primePrice: BigDecimal = BigDecimal.ZERO) {

        /**
         * primePrice keeps its value; only the text fields are reset.
         */
        fun clearBagSelected() {
            this.description = null
            this.price = null
        }
    }
}
