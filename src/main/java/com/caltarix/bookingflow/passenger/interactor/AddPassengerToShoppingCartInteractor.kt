/*
 * Sends the buyer and traveller details to the travellers repository and checks the shopping cart
 * that comes back. A service failure or a failed validation becomes a ShoppingCartError. Only a
 * valid cart triggers the follow-up writes. These send a fingerprint, store the pricing breakdown
 * type and save the prime auto-renewal info. The cart is then stored in the shopping cart
 * repository and returned.
 */
package com.caltarix.bookingflow.passenger.interactor

import com.caltarix.bookingflow.data.TravellersRepository
import com.caltarix.bookingflow.entity.shoppingcart.request.BuyerRequest
import com.caltarix.bookingflow.entity.shoppingcart.request.TravellerRequest
import com.caltarix.domain.bookingflow.data.ShoppingCartRepository
import com.caltarix.domain.bookingflow.entity.error.ShoppingCartError
import com.caltarix.domain.bookingflow.validators.ShoppingCartValidationResult
import com.caltarix.domain.bookingflow.validators.ShoppingCartValidator
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.data.trustdefender.TrustDefenderController
import com.caltarix.domain.entities.Step
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.prime.AutorenewalInfo
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownType
import com.caltarix.domain.repositories.PricingBreakdownTypeRepository
import com.caltarix.domain.repositories.pricingbreakdownmode.PricingBreakdownModeRepository

class AddPassengerToShoppingCartInteractor(
    private val trustDefenderController: TrustDefenderController,
    private val preferencesController: PreferencesControllerInterface,
    private val travellersRepository: TravellersRepository,
    private val shoppingCartRepository: ShoppingCartRepository,
    private val pricingBreakdownModeRepository: PricingBreakdownModeRepository,
    private val shoppingCartValidator: ShoppingCartValidator,
    private val pricingBreakdownTypeRepository: PricingBreakdownTypeRepository,
    private val saveAutorenewalInfoInteractor: (AutorenewalInfo) -> Unit
) {

    operator fun invoke(
        buyer: BuyerRequest,
        travellerRequests: List<TravellerRequest>,
        bookingId: Long,
        step: Step
    ): Either<ShoppingCartError, ShoppingCart> {
        // The mode is read fresh on each call and sent along with the update.
        val pricingBreakdownMode = pricingBreakdownModeRepository.obtain()
        val shoppingCartEither = travellersRepository.update(buyer, travellerRequests, bookingId, pricingBreakdownMode, step)
        return processShoppingCart(shoppingCartEither)
    }

    private fun processShoppingCart(either: Either<MslError, ShoppingCart>): Either<ShoppingCartError, ShoppingCart> {
        return when (either) {
            is Either.Left -> processShoppingCartError(ShoppingCartValidationResult.ServiceCallError).toLeft()
            is Either.Right -> {
                val shoppingCart = either.value
                val shoppingCartValidationResult = shoppingCartValidator.checkShoppingCart(shoppingCart)
                // A cart that fails validation is neither stored nor fingerprinted, and none of
                // the side effects in onSuccess run.
                if (shoppingCartValidationResult == ShoppingCartValidationResult.Success) {
                    onSuccess(shoppingCart).toRight()
                } else {
                    processShoppingCartError(shoppingCartValidationResult).toLeft()
                }
            }
        }
    }

    private fun processShoppingCartError(result: ShoppingCartValidationResult): ShoppingCartError {
        return ShoppingCartError(result)
    }

    private fun onSuccess(shoppingCart: ShoppingCart): ShoppingCart {
        // The merchant ID comes from the returned cart, and the second argument is the value
        // stored in preferences under that key.
        trustDefenderController.sendFingerPrint(
            shoppingCart.cyberSourceMerchantId,
            preferencesController.getStringValue("DAPI.JSESSIONID")
        )
        pricingBreakdownTypeRepository.update(shoppingCart.getPricingBreakdownType())
        savePrimeAutorenewalInfoData(shoppingCart)
        // The cart is stored only after the pricing type and auto-renewal info have been saved.
        shoppingCartRepository.update(shoppingCart)
        return shoppingCart
    }

    private fun ShoppingCart.getPricingBreakdownType(): PricingBreakdownType {
        // Only the first breakdown step decides the type; with no steps, DEFAULT_USER is used.
        return this.pricingBreakdown.pricingBreakdownSteps.firstOrNull()?.pricingBreakdownType ?: PricingBreakdownType.DEFAULT_USER
    }

    private fun savePrimeAutorenewalInfoData(shoppingCart: ShoppingCart) {
        // As with the pricing type, only the first step is read.
        val pricingStep = shoppingCart.pricingBreakdown.pricingBreakdownSteps.firstOrNull()
        // With no steps, this saves auto-renewal as false with an empty expiration date rather
        // than skipping the save.
        val autorenewalInfo = AutorenewalInfo(
            pricingStep?.isAutoRenewal ?: false,
            pricingStep?.expirationDate ?: ""
        )
        saveAutorenewalInfoInteractor(autorenewalInfo)
    }
}
