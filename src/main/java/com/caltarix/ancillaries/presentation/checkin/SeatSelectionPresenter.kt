/*
 * Drives the check-in seat selection screen. setup loads funnel info and then the booking through
 * the executor, fills the view with CMS texts, and then keeps the remove-all button, total price
 * and continue button in line with the seats currently selected. Selected seats are read from the
 * seats-selected interactor each time they are needed and grouped by passenger position. The
 * booking field gates most actions and stays null until both chained setup calls succeed or
 * setFlightBooking is called. On checkout it either skips back to check-in or adds the seats to
 * the basket and opens payment, reusing the last basket response when the selection is unchanged.
 */
package com.caltarix.ancillaries.presentation.checkin

import com.caltarix.ancillaries.domain.entity.common.AncillariesFunnelInfo
import com.caltarix.ancillaries.domain.interactor.booking.GetAncillariesBookingInteractor
import com.caltarix.ancillaries.domain.interactor.common.CalculatePriceInteractor
import com.caltarix.ancillaries.domain.interactor.common.CheckSelectedAncillariesModifiedInteractor
import com.caltarix.ancillaries.domain.interactor.common.PrepareSeatSelectionPageInteractor
import com.caltarix.ancillaries.domain.interactor.seats.AncillariesSeatsSelectedInteractor
import com.caltarix.ancillaries.domain.interactor.shoppingbasket.AddAncillariesForPurchaseInteractor
import com.caltarix.ancillaries.presentation.checkin.cms.SeatSelectionCmsProvider
import com.caltarix.ancillaries.presentation.checkin.resources.ResourceProvider
import com.caltarix.ancillaries.presentation.checkin.tracker.SeatSelectionPresenterTracker
import com.caltarix.ancillaries.presentation.view.checkin.navigation.CheckInAncillariesFunnelNavigator
import com.caltarix.ancillaries.presentation.view.checkin.navigation.SeatSelectedParameter
import com.caltarix.domain.core.Executor
import com.caltarix.domain.entities.ancillaries.common.AncillaryPurchase
import com.caltarix.domain.entities.ancillaries.common.SetAncillariesResponse
import com.caltarix.domain.entities.ancillaries.seats.PriceUIModel
import com.caltarix.domain.entities.ancillaries.seats.SeatSelectedUIModel
import com.caltarix.domain.entities.ancillaries.seats.toSeatSelected
import com.caltarix.domain.entities.ancillaries.seats.SeatSelectionOptionUIModel
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.CreditCardCollectionMethod
import com.caltarix.domain.entities.mytrips.TravellerType
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.presentation.ancillaries.models.AncillariesSelectedParameters
import com.caltarix.presentation.ancillaries.models.seats.SeatsTravellerInfoUiModel

import java.security.InvalidParameterException

/**
 * Async steps pass a work lambda and a result lambda to executor.enqueueAndDispatch. Most view
 * updates here sit in those result lambdas.
 */
class SeatSelectionPresenter(
    private val view: View,
    private val navigator: CheckInAncillariesFunnelNavigator,
    private val cmsProvider: SeatSelectionCmsProvider,
    private val resourceProvider: ResourceProvider,
    private val mapNavigator: AutoPage<SeatSelectedParameter>,
    private val addAncillariesForPurchaseInteractor: AddAncillariesForPurchaseInteractor,
    private val seatsSelectedInteractor: AncillariesSeatsSelectedInteractor,
    private val prepareSeatSelectionPageInteractor: PrepareSeatSelectionPageInteractor,
    private val getAncillariesBookingInteractor: GetAncillariesBookingInteractor,
    private val calculatePriceInteractor: CalculatePriceInteractor,
    private val checkSelectedAncillariesModifiedInteractor: CheckSelectedAncillariesModifiedInteractor,
    private val executor: Executor,
    private val tracker: SeatSelectionPresenterTracker
) {

    /**
     * While null, tracking, pricing, section navigation and purchase building do nothing or return
     * empty results.
     */
    private var booking: Booking? = null
    /**
     * Set only through onSetSeatsInfantsUserIsAlreadyNagged and forwarded unchanged into every
     * SeatSelectedParameter built by navigateToSectionId.
     */
    private var seatsIfantsUserIsAlreadyNagged = false
    /**
     * Last successful basket response; checkAncillaries reuses its collection methods to skip a
     * second basket call when the selection has not changed.
     */
    private var setAncillariesResponse: SetAncillariesResponse? = null

    /**
     * A failure in either chained step ends in manageNoBookingSetError, which throws from inside
     * the result lambda.
     */
    fun setup() {
        executor.enqueueAndDispatch(
            { prepareSeatSelectionPageInteractor() },
            { result ->
                result.fold(
                    ifLeft = { error -> manageNoBookingSetError(error) },
                    ifRight = { onCheckinMicroFunnelInfoReady(it) }
                )
            }
        )
    }

    private fun onCheckinMicroFunnelInfoReady(info: AncillariesFunnelInfo) {
        // With a null bookingId nothing follows: no booking is loaded and the view is never set
        // up.
        info.bookingId?.let { bookingId ->
            executor.enqueueAndDispatch(
                { getAncillariesBookingInteractor(bookingId) },
                { bookingResult ->
                    bookingResult.fold(
                        ifLeft = { error -> manageNoBookingSetError(error) },
                        ifRight = {
                            setFlightBooking(it)
                            setupView(bookingId)
                        }
                    )
                }
            )
        }
    }

    private fun manageNoBookingSetError(error: DomainError) {
        // Throws instead of showing a message; how the exception surfaces depends on the executor
        // that runs the result lambda.
        throw InvalidParameterException(error.toString())
    }

    fun setFlightBooking(booking: Booking) {
        this.booking = booking
    }

    private fun setupView(bookingId: String) {
        // The widget gets the booking id first, then the texts are set. refreshView(false) shows
        // the empty-selection state whatever seats are already stored, until
        // refreshSeatSectionSelected recomputes it.
        view.setupSeatsWidget(bookingId)
        view.setTitleText(cmsProvider.getTitle())
        view.setSubTitleText(cmsProvider.getSubTitle())
        view.setRemoveAllText(cmsProvider.getRemoveAllSeats())
        refreshView(false)
    }

    private fun addAncillariesAndNavigateToPayment() {
        // Shown before the booking check; the result lambda hides it for both success and failure.
        view.showLoadingDialog(cmsProvider.getLoadingMessage())
        booking?.let {
            executor.enqueueAndDispatch(
                {
                    // buildSeatsToPurchase runs inside the work lambda, so it reads the seat state
                    // at execution time.
                    addAncillariesForPurchaseInteractor(
                        booking = it,
                        ancillaryPurchaseList = buildSeatsToPurchase()
                    )
                },
                { result ->
                    view.hideLoadingDialog()
                    // On success the response is stored before navigating, so a later unchanged
                    // checkout can navigate without a second basket call.
                    result.fold(
                        ifLeft = {
                            view.showShoppingBasketCollectionMethodError(
                                cmsProvider.getAddAncillriesErrorTitle(),
                                cmsProvider.getAddAncillriesErrorBody(),
                                cmsProvider.getAddAncillriesErrorOk()
                            )
                        },
                        ifRight = {
                            setAncillariesResponse = it
                            navigateToPayment(it)
                        }
                    )
                }
            )
        }
    }

    private fun trackSkipToCheckin() {
        booking?.let {
            tracker.trackSkipToCheckin(it)
        }
    }

    private fun trackContinueCheckOut() {
        booking?.let {
            tracker.trackContinueCheckOut(it, provideSections())
        }
    }

    private fun navigateToPayment(response: SetAncillariesResponse) {
        // createSeatSelectedInfo returns null without a booking, so no navigation happens in that
        // case.
        createSeatSelectedInfo(response.collectionMethods)?.let { navigator.navigateToPayment(it) }
    }

    /**
     * Returns null when no booking is set; then there is nothing to pay and no navigation.
     */

    private fun createSeatSelectedInfo(collectionMethod: Set<CreditCardCollectionMethod>): AncillariesSelectedParameters? = booking?.let {
        // Selected seats are recomputed from the interactor here rather than taken from the
        // purchase list that was sent to the basket.
        val seats = AncillariesSelectedParameters(it.identifier)
        seats.selectedSeats = provideSelectedSeats()
        seats.collectionMethod = collectionMethod
        seats
    }

    private fun buildSeatsToPurchase(): List<AncillaryPurchase> {
        val selectedAncillaryList = arrayListOf<AncillaryPurchase>()
        // One purchase per passenger position. The position is used as the key into
        // booking.travellers. Example: seats for positions 0 and 2 give two purchases, for
        // travellers 0 and 2.
        provideSelectedSeats().forEach { selectedSeatEntry ->
            selectedAncillaryList.add(
                AncillaryPurchase(
                    traveller = booking?.travellers?.get(
                        selectedSeatEntry.key
                    ),
                    seatsSelected = selectedSeatEntry.value.map { it.toSeatSelected() }.toMutableList()
                )
            )
        }
        return selectedAncillaryList
    }

    @SuppressWarnings("NestedBlockDepth")
    private fun provideSelectedSeats(): Map<Int, List<SeatSelectedUIModel>> {
        if (booking == null) {
            return mapOf()
        }

        // Only seats with isSelected are kept, and groupBy keeps their order within each
        // passenger. Example: selected seats a and b for passenger 0 and c for passenger 1 give
        // {0: [a, b], 1: [c]}, each with total price and fee wrapped as PriceUIModel.
        return seatsSelectedInteractor.getSeatsSelected()
            .filter { it.isSelected }
            .groupBy(
                { it.passengerPosition },
                { seat ->
                    SeatSelectedUIModel(
                        seat.section,
                        SeatSelectionOptionUIModel(
                            PriceUIModel(seat.totalPrice.amount, seat.totalPrice.currencyCode),
                            PriceUIModel(seat.fee.amount, seat.fee.currencyCode),
                            seat.floor,
                            seat.seatRow,
                            seat.seatMapRow,
                            seat.column
                        )
                    )
                }
            )
    }

    /**
     * Leaves for check-in without any tracking call.
     */
    fun cancel() = navigator.navigateToCheckIn()

    fun onCheckoutClicked() {
        // The selection check runs as executor work. True continues to checkAncillaries and false
        // skips to check-in; the else-if branch covers exactly the false case.
        executor.enqueueAndDispatch(
            { isAnySeatSelected() },
            { isAnySeatSelected ->
                if (isAnySeatSelected) {
                    checkAncillaries()
                } else if (isAnySeatSelected.not()) {
                    skipToCheckIn()
                }
            }
        )
    }

    private fun skipToCheckIn() {
        trackSkipToCheckin()
        navigator.navigateToCheckIn()
    }

    /**
     * Reads the current interactor state each call; it is false whenever booking is null.
     */
    private fun isAnySeatSelected(): Boolean {
        return provideSelectedSeats().isNotEmpty()
    }

    private fun checkAncillaries() {
        trackContinueCheckOut()
        // Built before enqueueing, so the modification check sees the selection as it was at click
        // time.
        val seatsToPurchase = buildSeatsToPurchase()
        executor.enqueueAndDispatch(
            {
                checkSelectedAncillariesModifiedInteractor(
                    ancillaries = seatsToPurchase
                )
            },
            { isModified ->
                if (isModified) {
                    addAncillariesAndNavigateToPayment()
                } else if (isModified.not()) {
                    if (setAncillariesResponse?.collectionMethods.isNullOrEmpty()) {
                        addAncillariesAndNavigateToPayment()
                    } else {
                        setAncillariesResponse?.let { navigateToPayment(it) }
                    }
                }
            }
        )
    }

    fun trackConfirmRemoveAllSeats() {
        booking?.let {
            tracker.trackConfirmRemoveAllSeats(it, provideSections())
        }
    }

    fun refreshSeatSectionSelected() {
        // Recomputes the selection off the result lambda, then updates the buttons, the price and
        // the widget in that order.
        executor.enqueueAndDispatch(
            { isAnySeatSelected() },
            { isAnySeatSelected ->
                refreshView(isAnySeatSelected)
                view.refreshWidget()
            }
        )
    }

    private fun refreshView(isAnySeatSelected: Boolean) {
        if (isAnySeatSelected) {
            view.showRemoveSeatsButton()
            // The price arrives later through its own enqueue, so the continue text may be set
            // before the total appears.
            updatePrice()
            view.setContinueButtonText(cmsProvider.getGoToPayment())
        } else if (isAnySeatSelected.not()) {
            view.hideRemoveSeatsButton()
            view.hideTotalPrice()
            view.setContinueButtonText(cmsProvider.getContinueToCheckIn())
        }
    }

    private fun updatePrice() {
        executor.enqueueAndDispatch(
            { getTotalPriceWithCurrency() },
            {
                view.showTotalPrice()
                view.setTotalPrice(it)
            }
        )
    }

    /**
     * Null without a booking, and that null still reaches view.setTotalPrice. It passes the full
     * list from getSeatsSelected, not the isSelected-filtered one, together with the booking
     * locale.
     */
    private fun getTotalPriceWithCurrency(): String? {
        return booking?.let {
            calculatePriceInteractor.getSeatsTotalPrice(
                seatsSelectedInteractor.getSeatsSelected(),
                it.locale
            )
        }
    }

    fun trackRejectRemoveAllSeats() {
        booking?.let {
            tracker.trackRejectRemoveAllSeats(it, provideSections())
        }
    }

    fun navigateToSectionId(sectionId: Int) {
        // The travellers list and the infant check are computed before tracking. Tracking fires
        // even when navigation is skipped because the booking or its travellers are missing.
        val travellers = mapFlightBookingToTravellerList()
        val needsToShowInfantNag = needsToShowInfantNag()
        trackClickOnSeatsSelection(sectionId)

        if (travellers != null && booking?.identifier != null) {
            // Parameters must be set before navigate is called.
            mapNavigator.setParams(SeatSelectedParameter(travellers, sectionId, needsToShowInfantNag, seatsIfantsUserIsAlreadyNagged))
            mapNavigator.navigate()
        }
    }

    private fun trackClickOnSeatsSelection(sectionId: Int) {
        // Decides between the change event and the first-selection event by calling
        // isAnySeatSelected synchronously on the calling thread.
        if (isAnySeatSelected()) {
            booking?.let { tracker.trackClickOnSeatsChange(it, sectionId) }
        } else {
            booking?.let { tracker.trackClickOnSeatsSelection(it, sectionId) }
        }
    }

    /**
     * Counts distinct sections among selected seats; seats in sections 1, 1 and 2 give 2.
     */
    private fun provideSections(): Int {
        return seatsSelectedInteractor.getSeatsSelected()
            .filter { it.isSelected }.map { it.section }
            .distinct().size
    }

    /**
     * One model per traveller, in booking order, carrying only the name.
     */
    private fun mapFlightBookingToTravellerList(): List<SeatsTravellerInfoUiModel>? = booking?.travellers?.run {
        map { SeatsTravellerInfoUiModel(travellerCompleteName = it.name) }

    }

    /**
     * False when the booking or its travellers are null.
     */
    private fun needsToShowInfantNag(): Boolean = booking?.travellers?.any { it.type == TravellerType.INFANT } ?: false

    fun onSetSeatsInfantsUserIsAlreadyNagged(seatsIfantsUserIsAlreadyNagged: Boolean) {
        this.seatsIfantsUserIsAlreadyNagged = seatsIfantsUserIsAlreadyNagged
    }

    fun onRemoveAllClicked() {
        // The click is tracked before the alert opens; the confirm and reject outcomes are tracked
        // separately through the two public methods above.
        trackClickOnRemoveAllSeats()
        with(cmsProvider) {
            view.showRemoveSeatsAlert(
                getRemoveSeatsNagTitle(),
                getRemoveSeatsNagBody(),
                resourceProvider.provideSeatsCancelIcon(),
                getRemoveSeatsNagPositive(),
                getRemoveSeatsNagNegative()
            )
        }
    }

    private fun trackClickOnRemoveAllSeats() {
        booking?.let {
            tracker.trackClickOnRemoveAllSeats(it, provideSections())
        }
    }

    fun trackNagIsShownToUser() {
        booking?.let {
            tracker.trackNagIsShownToUser(it, provideSections())
        }
    }

    /**
     * Only tracks and never navigates. With seats selected it records a back navigation, otherwise
     * a cancel, and with no booking it records nothing.
     */
    fun onBackPressed() {
        booking?.let {
            val isAnySeatSelected = isAnySeatSelected()
            if (isAnySeatSelected) {
                tracker.trackNavigateBack(it)
            } else if (!isAnySeatSelected) {
                tracker.trackCancel(it)
            }
        }
    }

    /**
     * Screen contract called by the presenter; showRemoveSeatsAlert takes an icon resource id from
     * ResourceProvider.
     */
    interface View {
        fun showLoadingDialog(message: CharSequence)
        fun hideLoadingDialog()
        fun setupSeatsWidget(bookingId: String)
        fun hideTotalPrice()
        fun showTotalPrice()
        fun setTotalPrice(totalPriceWithCurrency: String?)
        fun setTitleText(title: CharSequence)
        fun setSubTitleText(subTitle: CharSequence)
        fun setRemoveAllText(buttonText: CharSequence)
        fun showShoppingBasketCollectionMethodError(
            title: String,
            body: String,
            okButton: String
        )
        fun showRemoveSeatsButton()
        fun hideRemoveSeatsButton()
        fun setContinueButtonText(text: CharSequence)
        fun refreshWidget()
        fun showRemoveSeatsAlert(title: String, body: String, icon: Int, positive: String, negative: String)
    }
}
