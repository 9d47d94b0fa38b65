package com.caltarix.bookingflow.interactor

import com.caltarix.domain.bookingflow.data.BookingFlowRepository
import com.caltarix.domain.bookingflow.entity.shoppingcart.request.ModifyShoppingCartRequest
import com.caltarix.domain.bookingflow.interactor.AddProductsToShoppingCartInteractor
import com.caltarix.domain.bookingflow.listeners.OnAddProductsToShoppingCartListener
import com.caltarix.domain.bookingflow.validators.ShoppingCartValidationResult
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.data.net.listener.OnAuthRequestDataListener
import com.caltarix.domain.entities.Step
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.entities.user.User
import com.caltarix.domain.login.RegisterPasswordInteractor
import com.caltarix.domain.prime.AddSubscriptionListener
import com.caltarix.domain.prime.dto.MembershipSubscriptionRequest
import com.caltarix.domain.prime.dto.MembershipSubscriptionRequestByEmail
import com.caltarix.domain.prime.entities.MembershipOfferAddProduct
import com.caltarix.domain.repositories.pricingbreakdownmode.PricingBreakdownModeRepository
import com.caltarix.domain.repositories.prime.ExposedSubscriptionOfferRepository
import com.caltarix.interactors.LogoutInteractor
import com.caltarix.interactors.VisitUserInteractor

/**
 * Adds the membership subscription offered in the funnel to the booking's shopping cart, for the
 * logged-in user or for the buyer's email, with the name of whoever the membership is for. A buyer
 * without an account can create one with a password first; the subscription then goes to that new
 * account.
 */
class AddSubscriptionInteractor(
    private val registerPasswordInteractor: RegisterPasswordInteractor,
    private val visitUserInteractor: VisitUserInteractor,
    private val logoutInteractor: LogoutInteractor,
    private val sessionController: SessionController,
    private val addProductsToShoppingCartInteractor: AddProductsToShoppingCartInteractor,
    private val bookingFlowRepository: BookingFlowRepository,
    private val subscriptionOfferRepository: ExposedSubscriptionOfferRepository,
    private val pricingBreakdownModeRepository: PricingBreakdownModeRepository
) {

    /**
     * Without a product, or without a stored subscription offer, nothing is added.
     */
    fun addSubscription(product: MembershipOfferAddProduct?, listener: AddSubscriptionListener) {
        if (product == null) {
            listener.onGeneralError()
            return
        }
        when (val offer = subscriptionOfferRepository.retrieveSubscriptionOffer()) {
            is Either.Left -> listener.onError(offer.value)
            is Either.Right -> addProducts(buildRequest(product, offer.value.id), listener)
        }
    }

    /**
     * Creates the buyer's account with this email and password, then adds the subscription to it.
     * An email that already has an account is a general error.
     */
    fun addSubscription(bookingId: Long, email: String, password: String, step: Step, listener: AddSubscriptionListener) {
        registerPasswordInteractor.registerUserPassword(object : OnAuthRequestDataListener<User>() {
            override fun onResponse(response: User) {
                visitUserInteractor.loginVisitUser()
                addSubscription(MembershipOfferAddProduct.ByUser(bookingId, step), listener)
            }

            override fun onError(mslError: MslError, cause: String?) {
                listener.onError(mslError)
            }

            override fun onAuthError() {
                listener.onGeneralError()
            }
        }, email, password, null)
    }

    private fun buildRequest(product: MembershipOfferAddProduct, offerId: String) =
        ModifyShoppingCartRequest(product.bookingId, pricingBreakdownModeRepository.obtain(), product.step).apply {
            val receiver = bookingFlowRepository.membershipReceiver
            when (product) {
                is MembershipOfferAddProduct.ByUser -> membershipSubscriptionRequest = MembershipSubscriptionRequest(
                    offerId, receiver?.name, receiver?.lastNames, sessionController.userInfo.userId.toString()
                )
                is MembershipOfferAddProduct.ByEmail -> membershipSubscriptionRequestByEmail = MembershipSubscriptionRequestByEmail(
                    offerId, receiver?.name, receiver?.lastNames, product.email
                )
            }
        }

    private fun addProducts(request: ModifyShoppingCartRequest, listener: AddSubscriptionListener) {
        addProductsToShoppingCartInteractor.addProducts(request, object : OnAddProductsToShoppingCartListener {
            override fun onSuccess(shoppingCart: ShoppingCart) {
                listener.onSuccess(shoppingCart)
            }

            override fun onError(shoppingCartValidationResult: ShoppingCartValidationResult) {
                if (shoppingCartValidationResult == ShoppingCartValidationResult.OutdatedBookingId) {
                    listener.onOutdatedBookingId()
                } else {
                    listener.onGeneralError()
                }
            }
        })
    }
}
