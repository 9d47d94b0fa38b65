/*
 * Decides whether the double payment option applies to a cart. It returns Right(true) only when
 * all three of these hold: the A/B flag is on, the first pricing breakdown step lists no insurance
 * price, and the insurances available for the cart include a flexible-dates one. The two local
 * checks run first and return Right(false) without calling the insurance lookup. An error from the
 * lookup is passed on as a Left.
 */
package com.caltarix.bookingflow.interactor

import com.caltarix.bookingflow.insurance.interactor.GetAvailableInsurancesInteractor
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.entities.ancillaries.insurances.InsuranceProducts
import com.caltarix.domain.entities.ancillaries.insurances.InsuranceType
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdown
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownItemType

class DoublePaymentInteractor(
    private val getAvailableInsuranceInteractor: GetAvailableInsurancesInteractor,
    private val abTestController: ABTestController,
) : (PricingBreakdown, Long) -> Either<MslError, Boolean> {

    override fun invoke(pricingBreakdown: PricingBreakdown, shoppingCartId: Long): Either<MslError, Boolean> {
        if (!isAbEnabled()) {
            return false.toRight()
        }
        if (isPriceBreakdownContainingInsurancePrices(pricingBreakdown)) {
            return false.toRight()
        }
        return when (val isFlexibleInsuranceAvailable = getAvailableInsuranceInteractor(shoppingCartId)) {
            is Either.Left -> isFlexibleInsuranceAvailable.value.onError()
            is Either.Right -> isFlexibleInsuranceAvailable.value.onSuccess()
        }
    }

    private fun isAbEnabled(): Boolean = abTestController.shouldShowDoublePaymentButton()

    private fun isPriceBreakdownContainingInsurancePrices(pricingBreakdown: PricingBreakdown): Boolean {
        // Only the first breakdown step is checked. A null first step or a null item list counts
        // as having no insurance price.
        val priceBreakdownItemsType = pricingBreakdown.pricingBreakdownSteps
            .first()?.pricingBreakdownItems?.map { it.priceItemType } ?: emptyList()
        return priceBreakdownItemsType.contains(PricingBreakdownItemType.INSURANCE_PRICE)
    }

    private fun MslError.onError(): Either.Left<MslError> = this.toLeft()

    /**
     * For example, insurances of types FLEXIBLE_DATES and one other give Right(true), while an
     * empty list gives Right(false).
     */
    private fun InsuranceProducts.onSuccess(): Either.Right<Boolean> =
        insurances.map { it.type }.contains(InsuranceType.FLEXIBLE_DATES).toRight()
}
