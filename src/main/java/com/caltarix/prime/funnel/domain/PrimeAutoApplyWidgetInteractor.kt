/*
 * Decides whether the prime discount widget shows as auto-applied and, if so, with what amount. A
 * resident discount forces NotApplied. Otherwise the breakdown type must be one of two prime
 * auto-applied kinds, and only then is the cart read for the amount. invoke does blocking
 * repository reads, while await runs the same check on the IO dispatcher for coroutines.
 */
package com.caltarix.prime.funnel.domain

import com.caltarix.domain.bookingflow.data.ShoppingCartRepository
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownItemType
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownType
import com.caltarix.domain.repositories.PricingBreakdownTypeRepository
import com.caltarix.domain.repositories.ResidentDiscountRepository
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PrimeAutoApplyWidgetInteractor(
    private val pricingBreakdownTypeRepository: PricingBreakdownTypeRepository,
    private val shoppingCartRepository: ShoppingCartRepository,
    private val residentDiscountRepository: ResidentDiscountRepository
) : () -> PrimeAutoApplyWidgetInteractor.PrimeAutoApplyWidgetStatus {

    override operator fun invoke(): PrimeAutoApplyWidgetStatus {
        // The resident check comes first, so residents never trigger the type lookup or the cart
        // read.
        return if (residentDiscountRepository.obtain()) {
            PrimeAutoApplyWidgetStatus.NotApplied
        } else if (isPricingBreakdownTypeAutoApplied()) {
            PrimeAutoApplyWidgetStatus.Applied(getPrimeDiscountFromShoppingCart())
        } else {
            PrimeAutoApplyWidgetStatus.NotApplied
        }
    }

    /**
     * The result is the same as invoke; only the thread differs.
     */
    suspend fun await(): PrimeAutoApplyWidgetStatus =
        withContext(Dispatchers.IO) {
            this@PrimeAutoApplyWidgetInteractor.invoke()
        }

    private fun isPricingBreakdownTypeAutoApplied(): Boolean {
        val pricingBreakdownType = pricingBreakdownTypeRepository.obtain()
        return pricingBreakdownType.isPrimeAutoApplied()
    }

    /**
     * takeIf yields null when the predicate fails, so a null type or any other type gives false.
     * For example, PRIME_USER_FAMILY_FRIENDS gives true and null gives false.
     */
    private fun PricingBreakdownType?.isPrimeAutoApplied(): Boolean {
        return this?.takeIf {
            it == PricingBreakdownType.PRIME_USER_AUTOAPPLIED ||
                    it == PricingBreakdownType.PRIME_USER_FAMILY_FRIENDS
        } != null
    }

    // Every step must contain a membership perks item; the discount is taken from the first step
    private fun getPrimeDiscountFromShoppingCart(): BigDecimal = shoppingCartRepository.obtain()!!
        .pricingBreakdown
        .pricingBreakdownSteps
        .map { step ->
            step.pricingBreakdownItems.first { it.priceItemType == PricingBreakdownItemType.MEMBERSHIP_PERKS }
        }[0]
        .priceItemAmount!!

    /**
     * Only Applied carries an amount.
     */
    sealed class PrimeAutoApplyWidgetStatus {
        object NotApplied : PrimeAutoApplyWidgetStatus()
        /**
         * The discount is the first step's MEMBERSHIP_PERKS amount. A null cart or amount throws
         * NullPointerException, and a step without that item throws NoSuchElementException.
         */
        class Applied(val discount: BigDecimal) : PrimeAutoApplyWidgetStatus()
    }
}
