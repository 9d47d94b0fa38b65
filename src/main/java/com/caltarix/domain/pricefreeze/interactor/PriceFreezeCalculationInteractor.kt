/*
 * Sorts the frozen itinerary held in the repository into one of five pricing scenarios and derives
 * two page prices from it. Each public call reads the repository again and builds a
 * PriceFreezeCalculationData from the redemption option. The scenario comes from where the new
 * prime price falls against the deposit, the frozen fare and the frozen fare plus cap. Both price
 * methods switch on that scenario: scenarios 1 to 3 share one formula, scenario 4 has another, and
 * every other case yields null.
 */
package com.caltarix.domain.pricefreeze.interactor

import com.caltarix.domain.entities.shoppingcart.ItineraryPriceFreeze
import com.caltarix.domain.pricefreeze.iterator.calculation.PriceFreezeCalculationData
import com.caltarix.domain.pricefreeze.iterator.calculation.PriceFreezeCalculationScenario
import com.caltarix.domain.pricefreeze.iterator.calculation.PriceFreezeCalculationScenario.SCENARIO_1
import com.caltarix.domain.pricefreeze.iterator.calculation.PriceFreezeCalculationScenario.SCENARIO_2
import com.caltarix.domain.pricefreeze.iterator.calculation.PriceFreezeCalculationScenario.SCENARIO_3
import com.caltarix.domain.pricefreeze.iterator.calculation.PriceFreezeCalculationScenario.SCENARIO_4
import com.caltarix.domain.pricefreeze.iterator.calculation.PriceFreezeCalculationScenario.SCENARIO_5
import com.caltarix.domain.pricefreeze.iterator.calculation.PriceFreezeCalculationScenario.UNKNOWN_SCENARIO
import com.caltarix.domain.pricefreeze.repository.ShoppingCartPriceFreezeItinerariesRepository

class PriceFreezeCalculationInteractor(
    private val shoppingCartPriceFreezeItinerariesRepository: ShoppingCartPriceFreezeItinerariesRepository
) {

    /**
     * Calls the repository on every access and caches nothing, so each use sees its current value.
     */
    private val itineraryPriceFreeze: ItineraryPriceFreeze?
        get() = shoppingCartPriceFreezeItinerariesRepository.obtain()

    /**
     * Falls back to UNKNOWN_SCENARIO when the repository holds nothing or the itinerary has no
     * redemption option.
     */
    fun getPriceFreezeCalculationScenario() =
        getPriceFreezeCalculationData()?.let { data ->
            getScenarioByPriceFreezeData(data)
        } ?: UNKNOWN_SCENARIO

    private fun getScenarioByPriceFreezeData(data: PriceFreezeCalculationData?) =
        data?.let {
            when {
                // This check runs first, so a new price exactly equal to the deposit is SCENARIO_1
                // even if it would also fit a later range.
                data.newPrimePrice == data.deposit -> SCENARIO_1
                data.newPrimePrice > data.deposit && data.newPrimePrice <= data.primeFrozenFare -> SCENARIO_2
                // With frozen 100 and cap 20, a new price of 110 lands here, and so does 120
                // because the upper bound is inclusive.
                data.newPrimePrice > data.primeFrozenFare && data.newPrimePrice <= data.upperThreshold() -> SCENARIO_3
                // Tests the new prime price against the threshold; e.g.
                // frozen 100, cap 20 gives threshold 120.
                data.newPrimePrice > data.upperThreshold() -> SCENARIO_4
                // Reached only when no branch above matches; a value that fails every comparison,
                // such as NaN, falls through to UNKNOWN_SCENARIO.
                data.newPrimePrice < data.deposit -> SCENARIO_5
                else -> UNKNOWN_SCENARIO
            }
        } ?: UNKNOWN_SCENARIO

    /**
     * The scenario comes from its own repository read, while the amounts come from the itinerary
     * read here.
     */
    fun getAncillaryPagePrice() = itineraryPriceFreeze?.let {
        calculateAncillaryPagePrice(
            scenario = getPriceFreezeCalculationScenario(),
            priceFreeze = it
        )
    }

    private fun calculateAncillaryPagePrice(
        scenario: PriceFreezeCalculationScenario,
        priceFreeze: ItineraryPriceFreeze
    ): Double? = getPriceFreezeCalculationData(priceFreeze)?.let { data ->
        when (scenario) {
            // For example, non-prime 150, frozen 100, new 90 and deposit 10 is SCENARIO_2, so 150
            // - 90 + 10 = 70.
            SCENARIO_1, SCENARIO_2, SCENARIO_3 -> data.nonPrimePrice - data.lowerPrice() + data.deposit
            // For example, frozen 100, cap 20, new 130, non-prime 160 and deposit 10 give 160 -
            // 110 + 10 = 60.
            SCENARIO_4 -> data.nonPrimePrice -
                (data.newPrimePrice - data.priceCap) + data.deposit
            else -> null
        }
    }

    fun getBreakdownPagePrice() = itineraryPriceFreeze?.let {
        calculateBreakdownPagePrice(
            scenario = getPriceFreezeCalculationScenario(),
            priceFreeze = it
        )
    }

    private fun calculateBreakdownPagePrice(
        scenario: PriceFreezeCalculationScenario,
        priceFreeze: ItineraryPriceFreeze
    ): Double? = getPriceFreezeCalculationData(priceFreeze)?.let { data ->
        when (scenario) {
            // The same SCENARIO_2 example gives 90 - 10 = 80.
            SCENARIO_1, SCENARIO_2, SCENARIO_3 -> data.lowerPrice() - data.deposit
            // The same SCENARIO_4 example gives 130 - 20 - 10 = 100; SCENARIO_5 and unknown yield
            // null.
            SCENARIO_4 -> data.newPrimePrice - data.priceCap - data.deposit
            else -> null
        }
    }

    private fun getPriceFreezeCalculationData(): PriceFreezeCalculationData? =
        shoppingCartPriceFreezeItinerariesRepository.obtain()?.let { priceFreeze ->
            getPriceFreezeCalculationData(priceFreeze)
        }

    /**
     * Returns null when there is no redemption option. Cap, deposit and frozen price come from the
     * frozen condition, the new prime price from the fare itinerary, and the non-prime price from
     * the selling price.
     */
    private fun getPriceFreezeCalculationData(priceFreeze: ItineraryPriceFreeze): PriceFreezeCalculationData? =
        priceFreeze.itineraryPriceFreezeRedemptionOption?.let {
            PriceFreezeCalculationData().apply {
                val frozenCondition = it.frozenCondition
                priceCap = frozenCondition.cap.amount.toDouble()
                deposit = frozenCondition.deposit.amount.toDouble()
                primeFrozenFare = frozenCondition.frozenPrice.amount.toDouble()
                newPrimePrice = it.fareItinerary.price.amount.toDouble()
                nonPrimePrice = it.sellingPrice.amount.toDouble()
            }
        }
}
