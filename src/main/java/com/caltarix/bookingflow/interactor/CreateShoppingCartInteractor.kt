/*
 * Creates a shopping cart, either plain or with a price freeze, through the booking flow
 * repository, then runs the same chain of side effects on the new cart. Both public creation
 * methods first write the current pricing breakdown mode into the request's itinerary selection
 * and then call the repository. An error result is returned unchanged. For a non-null cart, the
 * session cookie is copied and stored, and a fingerprint is sent with the stored session id. Then
 * the visit user is logged in, boarding products are fetched for the booking, and membership perks
 * are updated.
 */
package com.caltarix.bookingflow.interactor

import com.caltarix.ancillaries.handluggage.interactor.FetchBoardingProductsInteractor
import com.caltarix.domain.bookingflow.data.BookingFlowRepository
import com.caltarix.domain.bookingflow.entity.error.ShoppingCartError
import com.caltarix.domain.bookingflow.entity.shoppingcart.freeze.CreateShoppingCartPriceFreezeRequestModel
import com.caltarix.domain.bookingflow.entity.shoppingcart.response.CreateShoppingCartRequestModel
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.data.net.helper.CookieStoreInterface
import com.caltarix.domain.data.trustdefender.TrustDefenderController
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.entities.tracking.CustomDimension
import com.caltarix.domain.repositories.pricingbreakdownmode.PricingBreakdownModeRepository
import com.caltarix.interactors.VisitUserInteractor

class CreateShoppingCartInteractor(
    private val bookingFlowRepository: BookingFlowRepository,
    private val trustDefenderController: TrustDefenderController,
    private val preferencesController: PreferencesControllerInterface,
    private val pricingBreakdDownModeRepository: PricingBreakdownModeRepository,
    private val visitUserInteractor: VisitUserInteractor,
    private val fetchBoardingProductsInteractor: FetchBoardingProductsInteractor,
    private val updateMembershipPerksInteractor: UpdateMembershipPerksInteractor,
    private val httpCookieStore: CookieStoreInterface,
    private val crashlyticsController: CrashlyticsController,
    private val trackerController: TrackerController
) {

    fun createShoppingCart(createShoppingCartRequest: CreateShoppingCartRequestModel): Either<ShoppingCartError, ShoppingCart> {
        // The request object is changed in place, so the caller's model still holds this mode
        // after the call returns.
        val pricingBreakdownMode = pricingBreakdDownModeRepository.obtain()
        createShoppingCartRequest.itinerarySelectionRequest.pricingBreakdownMode = pricingBreakdownMode

        return when (val result = bookingFlowRepository.create(createShoppingCartRequest)) {
            is Either.Left -> result
            is Either.Right -> {
                // A Right whose value is null skips every side effect and is passed on as it is.
                result.value?.let {
                    // This must run before sendFingerPrint, because it saves the cookie value
                    // under DAPI.JSESSIONID, which the next call reads back from preferences. With
                    // no such cookie, nothing is saved and any earlier stored value stays.
                    manageCookies()
                    trustDefenderController.sendFingerPrint(
                        it.cyberSourceMerchantId,
                        preferencesController.getStringValue("DAPI.JSESSIONID")
                    )
                    visitUserInteractor.loginVisitUser()
                    fetchBoardingProductsInteractor(it.bookingId)
                    updateMembershipPerk(it)
                }
                Either.Right(result.value)
            }
        }
    }

    fun createShoppingCartWithPriceFreeze(
        createShoppingCartPriceFreezeRequest: CreateShoppingCartPriceFreezeRequestModel
    ): Either<ShoppingCartError, ShoppingCart> {
        val pricingBreakdownMode = pricingBreakdDownModeRepository.obtain()
        createShoppingCartPriceFreezeRequest.itinerarySelectionRequest.pricingBreakdownMode = pricingBreakdownMode

        return when (val result = bookingFlowRepository.createPriceFreeze(
            createShoppingCartPriceFreezeRequest
        )) {
            is Either.Left -> result
            is Either.Right -> {
                // Repeats the success chain of createShoppingCart step for step, in the same
                // order.
                result.value?.let {
                    manageCookies()
                    trustDefenderController.sendFingerPrint(
                        it.cyberSourceMerchantId,
                        preferencesController.getStringValue("DAPI.JSESSIONID")
                    )
                    visitUserInteractor.loginVisitUser()
                    fetchBoardingProductsInteractor(it.bookingId)
                    updateMembershipPerk(it)
                }
                Either.Right(result.value)
            }
        }
    }

    private fun manageCookies() {
        // Does nothing when the cookie store has no DAPI.JSESSIONID cookie. Otherwise the same
        // value is copied to the frontend API store, saved to preferences, set on crash reports
        // under JSESSIONID, and sent to analytics.
        httpCookieStore.getCookieByName("DAPI.JSESSIONID")?.let {
            httpCookieStore.copyCookieToFrontendApi("DAPI.JSESSIONID")
            preferencesController.saveStringValue("DAPI.JSESSIONID", it.value)
            crashlyticsController.setString("JSESSIONID", it.value)
            trackAnalyticsSessionId(it.value)
        }
    }

    private fun trackAnalyticsSessionId(jSessionIdCookieValue: String) {
        // The raw cookie string is sent as a custom dimension, with the other two arguments fixed
        // as shown.
        val dimension = CustomDimension(
            7,
            jSessionIdCookieValue,
            true
        )
        trackerController.trackAnalyticsHit(dimension)
    }

    /**
     * This method is public. It does nothing when membershipPerks is null, and otherwise passes on
     * only the perk fee.
     */
    fun updateMembershipPerk(shoppingCart: ShoppingCart) {
        shoppingCart.membershipPerks?.let {
            updateMembershipPerksInteractor.execute(membershipFee = it.fee)
        }
    }
}
