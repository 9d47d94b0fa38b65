/*
 * Sends passenger and buyer details to the add-passenger service and turns the response into a
 * shopping cart, also storing the returned travellers in a keyed repository. The request carries
 * the user id only for logged-in users whose mail is confirmed. Plain update, obtain and clear
 * work directly on the stored traveller list.
 */
package com.caltarix.dataodigeo.bookingflow.repository

import com.caltarix.bookingflow.data.TravellersRepository
import com.caltarix.bookingflow.entity.shoppingcart.request.BuyerRequest
import com.caltarix.bookingflow.entity.shoppingcart.request.TravellerRequest
import com.caltarix.dataodigeo.bookingflow.model.request.mapper.PersonalInfoRequestMapper
import com.caltarix.dataodigeo.bookingflow.model.response.CreateShoppingCartResponse
import com.caltarix.dataodigeo.bookingflow.model.response.mapper.ShoppingCartMapper
import com.caltarix.dataodigeo.bookingflow.net.controller.AddPassengerNetController
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.core.session.entity.UserStatus
import com.caltarix.domain.entities.PricingBreakdownMode
import com.caltarix.domain.entities.Step
import com.caltarix.domain.entities.bookingflow.BaggageSelectionResponse
import com.caltarix.domain.entities.bookingflow.Traveller
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.repositories.legacy.repositories.Repository

class TravellersRepositoryImpl(
    private val addPassengerNetController: AddPassengerNetController,
    private val shoppingCartMapper: ShoppingCartMapper,
    private val travellersRepository: Repository<String, List<Traveller>>,
    private val personalInfoRequestMapper: PersonalInfoRequestMapper,
    private val sessionController: SessionController
) : TravellersRepository {

    /**
     * The controller's result is mapped through onSuccess, which stores the travellers before
     * building the cart.
     */
    override fun update(
        buyerRequest: BuyerRequest,
        travellerRequests: List<TravellerRequest>,
        shoppingCartId: Long,
        pricingBreakdownMode: PricingBreakdownMode,
        bookingStep: Step
    ) = addPassengerNetController(
        providePersonalInfoRequest(
            buyerRequest = buyerRequest,
            travellerRequests = travellerRequests,
            shoppingCartId = shoppingCartId,
            pricingBreakdownMode = pricingBreakdownMode,
            bookingStep = bookingStep
        )
    ).map {
        onSuccess(it)
    }

    private fun providePersonalInfoRequest(
        buyerRequest: BuyerRequest,
        travellerRequests: List<TravellerRequest>,
        shoppingCartId: Long,
        pricingBreakdownMode: PricingBreakdownMode,
        bookingStep: Step
    ) = personalInfoRequestMapper.mapWithUserId(
        buyerRequest = buyerRequest,
        travellerRequests = travellerRequests,
        bookingBasicInfoId = shoppingCartId,
        pricingBreakdownMode = pricingBreakdownMode,
        step = bookingStep,
        userId = provideUserId()
    )

    /**
     * Example: a guest and a logged-in user with status PENDING_MAIL_CONFIRMATION both send 0; any
     * other logged-in user sends their own user id.
     */
    private fun provideUserId() =
        (if (isUserInactive() || !sessionController.isLoggedIn) 0L else sessionController.userInfo.userId)

    /**
     * Status is only checked when logged in, so userInfo is not read for guests.
     */
    private fun isUserInactive() =
        sessionController.isLoggedIn &&
            sessionController.userInfo.userStatus === UserStatus.PENDING_MAIL_CONFIRMATION

    fun onSuccess(createShoppingCartResponse: CreateShoppingCartResponse): ShoppingCart {
        // With no cart in the response nothing is stored, but the response is still mapped.
        createShoppingCartResponse.shoppingCart?.run {
            travellers.forEach {
                // Keeps a selection only if its included-in-price descriptor or its other
                // descriptor has more than zero pieces: 0 and 1 stays, 0 and 0 is dropped. Each
                // element is cast to BaggageSelectionResponse, so another type would throw.
                it.baggageSelections =
                    it.baggageSelections.filter { selection ->
                        val element = selection as BaggageSelectionResponse
                        (
                            element.baggageDescriptorIncludedInPrice.pieces > 0 ||
                                element.baggageDescriptor.pieces > 0
                            )
                    }
            }
            // The whole list, after filtering, replaces the stored travellers.
            travellersRepository.update(travellers)
        }
        return shoppingCartMapper.map(createShoppingCartResponse)
    }

    override fun update(travellers: List<Traveller>) = travellersRepository.update(travellers)

    /**
     * A null payload yields an empty list.
     */
    override fun obtain(): List<Traveller> = travellersRepository.obtain().payload ?: emptyList()

    override fun clear() = travellersRepository.clear()
}
