/*
 * Drives the seat-selection step of the booking funnel. It sets up the screen and continue button,
 * opens the seat map for a chosen section, and on continue saves ancillaries and moves the funnel
 * on. Loading the travellers, the booking id and the selected seats goes through the Executor,
 * whose first lambda produces a value and whose second lambda receives it. Map navigation carries
 * the non-infant travellers, whether any infant is present and the nag flag held here. Checkout
 * shows a loading dialog that the success and error callbacks both hide.
 */
package com.caltarix.ancillaries.presentation.seatscreen

import com.caltarix.ancillaries.domain.interactor.common.UpdateAncillariesInteractorInterface
import com.caltarix.ancillaries.domain.interactor.seats.AncillariesSeatsSelectedInteractor
import com.caltarix.ancillaries.domain.interactor.seats.GetBookingFlowTravellersInteractor
import com.caltarix.ancillaries.domain.interactor.shoppingcart.GetCurrentBookingIdInteractor
import com.caltarix.ancillaries.presentation.seatscreen.cms.SeatScreenCmsProvider
import com.caltarix.ancillaries.presentation.seatscreen.tracker.SeatPageTracking
import com.caltarix.ancillaries.presentation.view.checkin.navigation.SeatSelectedParameter
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.entities.Step
import com.caltarix.domain.entities.ancillaries.seats.Seat
import com.caltarix.domain.entities.bookingflow.Traveller
import com.caltarix.domain.entities.bookingflow.TravellerType
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.presentation.ancillaries.models.seats.SeatsTravellerInfoUiModel
import com.caltarix.presentation.bookingflow.funnel.BookingFunnelContainerView

import java.security.InvalidParameterException

class SeatScreenPresenter(
    private val view: View,
    private val mapNavigator: AutoPage<SeatSelectedParameter>,
    private val travellersInteractor: GetBookingFlowTravellersInteractor,
    private val cmsProvider: SeatScreenCmsProvider,
    private val executor: Executor,
    private val containerView: BookingFunnelContainerView,
    private val updateAncillariesInteractorInterface: UpdateAncillariesInteractorInterface,
    private val getCurrentBookingIdInteractor: GetCurrentBookingIdInteractor,
    private val seatPageTracking: SeatPageTracking,
    private val ancillariesSeatsSelectedInteractor: AncillariesSeatsSelectedInteractor,
) {

    interface View {

        fun setupSeatsWidget()

        fun refreshWidget()

        fun showLoadingDialog(msg: CharSequence)

        fun hideLoadingDialog()

        fun showGeneralError(
            title: CharSequence,
            body: CharSequence,
            button: CharSequence,
        )
    }

    /**
     * Kept only in memory and false until onSetSeatsInfantsUserIsAlreadyNagged changes it. Its
     * value is read when the traveller list arrives and is passed into the navigation parameter.
     */
    private var seatsInfantsUserIsAlreadyNagged = false

    /**
     * This also sends the screen-init tracking event, so a later call to trackInitSeatScreen sends
     * it a second time.
     */
    fun setup() {
        containerView.enableContinueButton(cmsProvider.continueText)
        view.setupSeatsWidget()
        trackInitSeatScreen()
    }

    fun navigateToSectionId(sectionId: Int) {
        executor.enqueueAndDispatch(
            {
                travellersInteractor.invoke()
            },
            { either ->
                when (either) {
                    is Either.Left -> manageError(either.value)
                    is Either.Right -> with(either.value) {
                        // Parameters are set before navigate() so that the map screen receives
                        // them. For example, travellers adult A, infant B and child C give the
                        // names A and C, an infant flag of true, the section id and the current
                        // nag flag.
                        mapNavigator.setParams(
                            SeatSelectedParameter(
                                mapToTravellerList(filterInfants(either.value)),
                                sectionId,
                                hasAnyInfant(either.value),
                                seatsInfantsUserIsAlreadyNagged,
                            ),
                        )
                        mapNavigator.navigate()
                    }
                }
            },
        )
    }

    /**
     * Returns Nothing because it always throws. A failed interactor result therefore ends in an
     * InvalidParameterException raised inside the result callback, and no error dialog is shown.
     */
    private fun manageError(value: DomainError): Nothing = throw InvalidParameterException(value.toString())

    private fun hasAnyInfant(travellerList: List<Traveller>) = travellerList.any { it.travellerType == TravellerType.INFANT }

    private fun filterInfants(travellerList: List<Traveller>) = travellerList.filterNot { it.travellerType == TravellerType.INFANT }

    private fun mapToTravellerList(travellerList: List<Traveller>) =
        travellerList.map {
            SeatsTravellerInfoUiModel(
                it.name,
            )
        }

    fun onSetSeatsInfantsUserIsAlreadyNagged(value: Boolean) {
        seatsInfantsUserIsAlreadyNagged = value
    }

    fun refreshSeatSectionSelected() {
        view.refreshWidget()
    }

    /**
     * The tracking event is enqueued as its own job, separate from the booking-id lookup that
     * follows.
     */
    fun onClickCheckout() {
        trackContinueButton()

        executor.enqueueAndDispatch(
            {
                getCurrentBookingIdInteractor.invoke()
            },
            { either ->
                when (either) {
                    is Either.Left -> manageError(either.value)
                    is Either.Right -> with(either.value) {
                        // The loading dialog opens only once a booking id is known, and every
                        // updateAncillaries callback below hides it again.
                        view.showLoadingDialog(cmsProvider.loadingText)
                        updateAncillaries(this)
                    }
                }
            },
        )
    }

    private fun trackContinueButton() {
        executor.enqueueAndDispatch(
            {
                ancillariesSeatsSelectedInteractor.getSeatsSelected()
            },
            { seats ->
                if (seats.isAnySeatSelected()) {
                    seatPageTracking.trackContinueButtonWithSeats()
                } else {
                    seatPageTracking.trackContinueButtonWithoutSeats()
                }
            },
        )
    }

    private fun List<Seat>.isAnySeatSelected() = any { it.isSelected }

    private fun updateAncillaries(bookingId: Long) {
        // Ancillaries are updated for the PASSENGER step with the current booking id, and the
        // outcome comes back through the listener.
        updateAncillariesInteractorInterface.updateAncillaries(
            Step.PASSENGER,
            bookingId,
            object : UpdateAncillariesInteractorInterface.OnUpdateAncillariesInterfaceListener {
                override fun onSuccessAddAncillaries(newShoppingCart: ShoppingCart) {
                    // The dialog is hidden before the cart is updated and the funnel moves on to
                    // its next step.
                    view.hideLoadingDialog()
                    containerView.updateShoppingCart(newShoppingCart)
                    containerView.navigateToNext()
                }

                // Connection errors and other errors lead to the same general error.
                override fun onConnectionErrorAddAncillaries() {
                    showGeneralError()
                }

                override fun onError() {
                    showGeneralError()
                }
            },
        )
    }

    /**
     * The loading dialog is hidden first so that the error shows alone, and its texts come from
     * the CMS provider.
     */
    private fun showGeneralError() {
        view.hideLoadingDialog()
        view.showGeneralError(
            cmsProvider.generalErrorTitle,
            cmsProvider.generalErrorBody,
            cmsProvider.generalErrorButton,
        )
    }

    fun trackInitSeatScreen() {
        seatPageTracking.trackInitSeatScreen()
    }

    fun trackBackPressed() {
        seatPageTracking.trackBackButton()
    }

    fun trackSeatNagShown() {
        seatPageTracking.trackSeatNagShown()
    }

    fun trackConfirmRemoveAllSeats() {
        seatPageTracking.trackConfirmRemoveAllSeats()
    }

    fun trackRejectRemoveAllSeats() {
        seatPageTracking.trackRejectRemoveAllSeats()
    }

    /**
     * The summary action is reported as the info-button event.
     */
    fun trackSummaryPressed() {
        seatPageTracking.trackInfoButton()
    }
}
