/*
 * Drives a post-purchase seat selection screen for a stored booking. It loads the booking, opens
 * the seat map for a chosen section, shows the running seat price, and checks selected seats out
 * into a shopping basket before opening payment. setup must run first, because almost every other
 * method reads the booking that its callback assigns. Checkout is a chain: a basket is created on
 * the executor, its success fires the callback kept in CreateShoppingBasketListener, that callback
 * adds the selected seats as ancillaries, and the returned collection methods decide between the
 * payment page and an error dialog. Most user actions also send an analytics event built from
 * passenger, leg and trip-type values.
 */
package com.caltarix.presentation.postpurchaseseats.seatselector

import com.caltarix.ancillaries.interactor.CalculateAncillariesPriceInteractor
import com.caltarix.ancillaries.models.FeedbackNavigationModel
import com.caltarix.bookingflow.passenger.interactor.ClearSelectedSeatsInteractor
import com.caltarix.bookingflow.passenger.interactor.GetSeatsSelectedInteractor
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.Result
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.entities.ancillaries.AddAncillariesResponse
import com.caltarix.domain.entities.ancillaries.common.AncillaryPurchase
import com.caltarix.domain.entities.ancillaries.common.SetAncillariesResponse
import com.caltarix.domain.entities.ancillaries.seats.PriceUIModel
import com.caltarix.domain.entities.ancillaries.seats.SeatSelectedUIModel
import com.caltarix.domain.entities.ancillaries.seats.SeatSelectionOptionUIModel
import com.caltarix.domain.entities.ancillaries.seats.toSeatSelected
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.CreditCardCollectionMethod
import com.caltarix.domain.entities.mytrips.TravellerType
import com.caltarix.domain.entities.mytrips.totalLegs
import com.caltarix.domain.entities.mytrips.totalPax
import com.caltarix.domain.entities.mytrips.getTrackingTripType
import com.caltarix.domain.entities.shoppingbasket.ShoppingBasket
import com.caltarix.domain.navigation.Page
import com.caltarix.domain.usecases.Callback
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.mytrips.GetStoredFlightBookingInteractor
import com.caltarix.presentation.ancillaries.models.AncillariesSelectedParameters
import com.caltarix.presentation.ancillaries.models.seats.SeatsTravellerInfoUiModel
import com.caltarix.presentation.bookingflow.passenger.resource.ResourceProvider
import com.caltarix.presentation.postpurchaseancillaries.SeatSelectedParameter
import com.caltarix.shoppingbasket.interactor.AddAncillariesInteractor
import com.caltarix.shoppingbasket.interactor.CreateShoppingBasketInteractor

/**
 * The view receives every UI change, and the Page fields are the navigation targets for the seat
 * map, payment and feedback screens. Seat picks are read back through seatsSelectedInteractor on
 * each call instead of being copied into a field here.
 */
class SeatSelectorPresenter(
    private val view: View,
    private val localizablesInteractor: GetLocalizablesInteractor,
    private val mapSelectorPage: Page<SeatSelectedParameter>,
    private val getStoredFlightBookingInteractor: GetStoredFlightBookingInteractor,
    private val seatsSelectedInteractor: GetSeatsSelectedInteractor,
    private val seatPaymentPage: Page<AncillariesSelectedParameters>,
    private val resourceProvider: ResourceProvider,
    private val calculateAncillariesPriceInteractor: CalculateAncillariesPriceInteractor,
    private val trackerInterface: TrackerController,
    private val clearSelectedSeatsInteractor: ClearSelectedSeatsInteractor,
    private val shoppingBasketInteractor: CreateShoppingBasketInteractor,
    private val addAncillariesInteractor: AddAncillariesInteractor,
    private val crashlyticsController: CrashlyticsController,
    private val executor: Executor,
    private val abTestController: ABTestController,
    private val localizableProvider: GetLocalizablesInteractor,
    private val seatsFeedbackPage: Page<FeedbackNavigationModel>
) {
    /**
     * Assigned only when setup's booking lookup succeeds, and reading it earlier throws
     * UninitializedPropertyAccessException. The view should therefore call the other methods only
     * after initView.
     */
    private lateinit var booking: Booking
    /**
     * Null until onCreateShoppingBasketSuccess stores the created basket, whose id is then sent
     * with the seats to add.
     */
    private var shoppingBasket: ShoppingBasket? = null
    /**
     * Filled from the add-ancillaries response and cleared on the add error path. A null or empty
     * value sends checkout to the error dialog instead of payment.
     */
    private var collectionMethods: Set<CreditCardCollectionMethod>? = null
    /**
     * Set by the view through onSetSeatsIfantsUserIsAlreadyNagged, so each later opening of the
     * seat map receives the latest value.
     */
    private var seatsIfantsUserIsAlreadyNagged: Boolean = false

    /**
     * Empties the basket and any seats chosen earlier before loading, so the screen starts with no
     * selection. A failed lookup leaves booking unset and initView uncalled.
     */
    fun setup(bookingId: String) {
        shoppingBasketInteractor.cleanShoppingBasket()
        view.setActivityTitle(localizablesInteractor.getString(TITLE))
        clearSelectedSeatsInteractor.execute()
        getStoredFlightBookingInteractor.execute(bookingId, object : Callback<Booking> {
            override fun onComplete(result: Result<Booking>) {
                if (result.isSuccess()) {
                    booking = result.get()
                    view.initView()
                }
            }
        })
    }

    /**
     * Builds the traveller list and infant flag first, then opens the seat map for sectionId only
     * when seat selection is enabled. Otherwise nothing happens and no event is tracked.
     */
    fun navigateToSectionId(sectionId: Int) {
        val travellerInfoParams = mapFlightBookingToTravellerList()
        val needsToShowInfantNag = needsToShowInfantNag()

        if(isSeatSelectionEnabled()) {
            trackClickOnSeatsSelection(sectionId)

            mapSelectorPage.navigate(
                SeatSelectedParameter(
                    booking.identifier,
                    travellerInfoParams,
                    sectionId,
                    needsToShowInfantNag,
                    seatsIfantsUserIsAlreadyNagged
                )
            )
        }
    }

    /**
     * True when at least one traveller is an infant; an empty traveller list gives false.
     */
    private fun needsToShowInfantNag() = booking.travellers.any {
        it.type == TravellerType.INFANT
    }

    /**
     * Keeps traveller order, so position i in this list matches traveller i of the booking.
     */
    private fun mapFlightBookingToTravellerList() = booking.travellers.map {
        SeatsTravellerInfoUiModel(
            it.name
        )
    }

    fun onSetSeatsIfantsUserIsAlreadyNagged(seatsIfantsUserIsAlreadyNagged: Boolean) {
        this.seatsIfantsUserIsAlreadyNagged = seatsIfantsUserIsAlreadyNagged
    }

    /**
     * Meant to run after seat picks change. With at least one selected seat it shows the total
     * price and the remove button; otherwise it hides both.
     */
    fun refreshSeatSectionSelected() {
        if (isThereSeatsSelected())  {
            view.showPaymentWidget(getTotalPriceWithCurrency())
            view.showRemoveSeatsButton()
        } else {
            view.hidePaymentWidget()
            view.hideRemoveSeatsButton()
        }
    }

    /**
     * Only entries flagged isSelected count, so a list holding just deselected seats, or an empty
     * list, yields false.
     */
    private fun isThereSeatsSelected() = seatsSelectedInteractor.getSeatsSelected().any { it.isSelected }

    /**
     * The interactor prices all entries returned by getSeatsSelected using the booking locale,
     * producing the string shown in the payment widget.
     */
    private fun getTotalPriceWithCurrency(): String {
        return calculateAncillariesPriceInteractor.getSeatsTotalPrice(seatsSelectedInteractor.getSeatsSelected(), booking.locale)
    }

    /**
     * Only basket creation starts here. Adding the seats waits in the listener until the basket
     * exists, because the add call reads the stored basket id.
     */
    fun createSBandNavigateToPaymentScreen() {
        createShoppingBasket {
            addAncillariesToShoppingBasket()
        }
    }

    /**
     * The ?. with == true makes both null and an empty set fail the check and show the error
     * dialog, while a set with one method opens payment. The checkout event is tracked in every
     * case.
     */
    private fun checkAncillariesAndNavigate() {
        trackCheckout()
        if (collectionMethods?.isNotEmpty() == true) seatPaymentPage.navigate(createSeatSelectedInfo())
        else  {
            showCollectionMethodError()
        }
    }

    private fun showCollectionMethodError() {
        view.onShoppingBasketCollectionMethodError(
            title = localizableProvider.getString(ERROR_TITLE),
            message = localizableProvider.getString(ERROR_MESSAGE),
            okCta = localizableProvider.getString(OK_CTA)
        )
    }

    /**
     * Packs the booking id, the seats grouped per passenger and the current collection methods for
     * the payment page.
     */
    private fun createSeatSelectedInfo(): AncillariesSelectedParameters {
        return AncillariesSelectedParameters(booking.identifier).apply {
            selectedSeats = provideSelectedSeats()
            collectionMethod = collectionMethods
        }
    }

    /**
     * Keeps the selected seats, groups them by passengerPosition, and maps each to a UI model
     * carrying total price, fee, floor, row and column. For example, seats for passenger 0 in
     * sections 0 and 1 plus one for passenger 1 give {0: [two models], 1: [one model]}.
     */
    private fun provideSelectedSeats() = seatsSelectedInteractor.getSeatsSelected()
        .filter { it.isSelected }
        .groupBy { it.passengerPosition }.map { map -> map.key to map.value
            .map {  seat -> SeatSelectedUIModel(
                sectionId = seat.section,
                seatOption = SeatSelectionOptionUIModel(
                    PriceUIModel(
                        seat.totalPrice.amount,
                        seat.totalPrice.currencyCode
                    ),
                    PriceUIModel(
                        seat.fee.amount,
                        seat.fee.currencyCode
                    ),
                    seat.floor,
                    seat.seatRow,
                    seat.seatMapRow,
                    seat.column
                )
            )}
        }.toMap()

    /**
     * Turns each group into a purchase for the traveller at that position, so every
     * passengerPosition must be a valid index into booking.travellers.
     */
    private fun buildSeatsToPurchase() = provideSelectedSeats().map { seat ->
        AncillaryPurchase(
            traveller = booking.travellers[seat.key],
            seatsSelected = seat.value.map { it.toSeatSelected() }.toMutableList()
        )
    }

    /**
     * Counts the distinct sections that have a selected seat and returns it as text: selected
     * seats in sections 0, 0 and 1 give "2".
     */
    private fun provideSections() = seatsSelectedInteractor.getSeatsSelected()
        .filter { it.isSelected }
        .map { it.section }
        .distinct().count().toString()

    /**
     * Tracks the tap first, then asks the view for a confirmation alert. The keep text goes to
     * positiveCta and the remove text to negativeCta.
     */
    fun showRemoveSeatsAlert() {
        trackClickOnRemoveAllSeats()
        with(localizablesInteractor) {
            view.showRemoveSeatsAlert(
                title = this.getString(PASSENGER_SEAT_REMOVE_TITLE),
                body = this.getString(PASSENGER_SEAT_REMOVE_BODY),
                icon = resourceProvider.seatsCancelIcon,
                positiveCta = this.getString(PASSENGER_SEAT_REMOVE_KEEP_CTA),
                negativeCta = this.getString(PASSENGER_SEAT_REMOVE_CTA)
            )
        }
    }

    /**
     * Label for leaving with no seat picked. pax and totleg come from the booking and seg from its
     * overall trip type.
     */
    private fun trackCancelSeatSelectionWithoutSelection() {
        trackerInterface.trackAnalyticsEvent(
            "my_trips_add_seats_open_seatmap",
            "seat_selection",
            String.format("seatselection_cancel_pax:%s_totleg:%s_seg:%s", booking.totalPax, booking.totalLegs, booking.getTrackingTripType())
        )
    }

    private fun trackCancelSeatSelectionWithSelection() {
        trackerInterface.trackAnalyticsEvent(
            "my_trips_add_seats_open_seatmap",
            "seat_selection",
            String.format("seat_payment_back_pax:%s_totleg:%s_seg:%s", booking.totalPax, booking.totalLegs, booking.getTrackingTripType())
        )
    }

    /**
     * Chooses between the two cancel events by whether any seat is selected at the moment of the
     * call.
     */
    fun trackCancelSeatSelection() {
        if (isThereSeatsSelected()) {
            trackCancelSeatSelectionWithSelection()
        } else {
            trackCancelSeatSelectionWithoutSelection()
        }
    }

    /**
     * Unlike the cancel events, leg carries the section id and seg uses the trip type for that
     * section.
     */
    private fun trackClickOnSelectSeat(sectionId: Int) {
        trackerInterface.trackAnalyticsEvent(
            "my_trips_add_seats_open_seatmap",
            "seat_selection",
            String.format(
                "seatmap_open_pax:%s_totleg:%s_leg:%s_seg:%s",
                booking.totalPax,
                booking.totalLegs,
                sectionId.toString(),
                booking.getTrackingTripType(sectionId)
            )
        )
    }

    /**
     * Same fields as the seatmap_open label, under a seat_change prefix.
     */
    private fun trackClickOnModify(sectionId: Int) {
        trackerInterface.trackAnalyticsEvent(
            "my_trips_add_seats_open_seatmap",
            "seat_selection",
            String.format(
                "seat_change_pax:%s_totleg:%s_leg:%s_seg:%s",
                booking.totalPax,
                booking.totalLegs,
                sectionId.toString(),
                booking.getTrackingTripType(sectionId)
            )
        )
    }

    /**
     * Opening the map with no seat selected tracks seatmap_open. Opening it while any seat is
     * selected tracks seat_change, even when that selection belongs to another section.
     */
    private fun trackClickOnSeatsSelection(sectionId: Int) {
        if (isThereSeatsSelected()) {
            trackClickOnModify(sectionId)
        } else {
            trackClickOnSelectSeat(sectionId)
        }
    }

    /**
     * Here leg holds the count of distinct selected sections from provideSections, not a section
     * id.
     */
    private fun trackCheckout() {
        trackerInterface.trackAnalyticsEvent(
            "my_trips_add_seats_open_seatmap",
            "seat_selection",
            String.format("seat_payment_pax:%s_totleg:%s_leg:%s_seg:%s",
                booking.totalPax,
                booking.totalLegs,
                provideSections(),
                booking.getTrackingTripType()
            )
        )
    }

    /**
     * Sent before the alert appears, using the same counts as the checkout event.
     */
    private fun trackClickOnRemoveAllSeats() {
        trackerInterface.trackAnalyticsEvent(
            "my_trips_add_seats_open_seatmap",
            "seat_selection",
            String.format(
                "seat_removeall_pax:%s_totleg:%s_leg:%s_seg:%s",
                booking.totalPax,
                booking.totalLegs,
                provideSections(),
                booking.getTrackingTripType()
            )
        )
    }

    /**
     * This nag event and the confirm and reject events below use a different action string from
     * the seat-map events but share the same label format.
     */
    fun onSeatNagShown() {
        trackerInterface.trackAnalyticsEvent(
            "my_trips_add_seats",
            "seat_selection",
            String.format(
                "nag_removeall_show_pax:%s_totleg:%s_leg:%s_seg:%s",
                booking.totalPax,
                booking.totalLegs,
                provideSections(),
                booking.getTrackingTripType()
            )
        )
    }

    fun trackConfirmRemoveAllSeats() {
        trackerInterface.trackAnalyticsEvent(
            "my_trips_add_seats",
            "seat_selection",
            String.format(
                "nag_removeall_yes_pax:%s_totleg:%s_leg:%s_seg:%s",
                booking.totalPax,
                booking.totalLegs,
                provideSections(),
                booking.getTrackingTripType()
            )
        )
    }

    fun trackRejectRemoveAllSeats() {
        trackerInterface.trackAnalyticsEvent(
            "my_trips_add_seats",
            "seat_selection",
            String.format(
                "nag_removeall_no_pax:%s_totleg:%s_leg:%s_seg:%s",
                booking.totalPax,
                booking.totalLegs,
                provideSections(),
                booking.getTrackingTripType()
            )
        )
    }

    /**
     * Stores onSuccess in the listener object, shows the loader, then runs basket creation in the
     * background and handles the Either result on the dispatch side. On success the loader stays
     * up, because the add step hides it later.
     */
    private fun createShoppingBasket(onSuccess: () -> Unit) {
        CreateShoppingBasketListener.setListener(onSuccess)
        view.showLoadingDialog()
        executor.enqueueAndDispatch(
            {
                // The booking identifier must parse as a number, since toLong throws on any other
                // text.
                shoppingBasketInteractor.invoke(booking.identifier.toLong(), booking.buyer.mail)
            },
            { callback ->
                callback.fold(
                    ifLeft = { error -> onCreateShoppingBasketError(error) },
                    ifRight = { shopPpingBasket -> onCreateShoppingBasketSuccess(shopPpingBasket) }
                )
            }
        )
    }

    /**
     * Stores the basket before firing the listener, because the add step reads its id.
     */
    private fun onCreateShoppingBasketSuccess(shoppingBasket: ShoppingBasket) {
        this.shoppingBasket = shoppingBasket
        CreateShoppingBasketListener.execute()
    }

    /**
     * After reporting the error with the create flag, a failed creation reuses the
     * collection-method dialog as its message.
     */
    private fun onCreateShoppingBasketError(shoppingBasketError: DomainError) {
        view.hideLoadingDialog()
        trackNonFatal(shoppingBasketError, shoppingBasket_CREATE)
        showCollectionMethodError()
    }

    /**
     * Sends the basket id, falling back to 0 when no basket is stored, together with the seats
     * grouped per traveller.
     */
    private fun addAncillariesToShoppingBasket() {
        executor.enqueueAndDispatch (
            background = {
                addAncillariesInteractor.invoke(booking.identifier, shoppingBasket?.id?.toLong() ?: 0, booking, buildSeatsToPurchase())
            },
            dispatch = { callback ->
                callback.fold(
                    ifLeft = { ancillariesError -> onCreateAddAncillariesError (ancillariesError)  },
                    ifRight = { shopPpingBasket -> onAddAncillariesSucceess(shopPpingBasket)  }
                )
            }
        )
    }

    /**
     * Reports the response as a non-fatal tagged with the add-product flag even though the add
     * succeeded. It then saves the collection methods and runs the same check as the error path.
     */
    private fun onAddAncillariesSucceess(ancillariesResponse: SetAncillariesResponse) {
        crashlyticsController.trackNonFatal(Exception("${shoppingBasket_ADD_PRODUCT}_$ancillariesResponse"))
        view.hideLoadingDialog()

        collectionMethods = ancillariesResponse.collectionMethods
        checkAncillariesAndNavigate()
    }

    /**
     * collectionMethods is cleared here, so the check after this always finds it null and the
     * collection-method error is shown instead of navigating.
     */
    private fun onCreateAddAncillariesError(createShoppingBasketError: DomainError) {
        trackNonFatal(createShoppingBasketError, shoppingBasket_ADD_PRODUCT)
        view.hideLoadingDialog()
        collectionMethods = null
        checkAncillariesAndNavigate()
    }

    /**
     * Joins the error text and the flag into one exception message, such as
     * "<error>_shoppingBasket_CREATE".
     */
    fun trackNonFatal(error: DomainError, flag: String) {
        crashlyticsController.trackNonFatal(Exception("${error}_$flag"))
    }

    // Seats can only be picked when no traveller has any seat yet
    private fun isSeatSelectionEnabled() = booking.travellers
        .map { it.seats }
        .toMutableList()
        .flatten()
        .isEmpty()

    /**
     * As an object it holds a single listener slot for the whole process. Each setListener
     * replaces the previous callback, and execute does nothing when none was set.
     */
    object CreateShoppingBasketListener {
        private var listener: (() -> Unit)? = null

        fun setListener(listener: () -> Unit) {
            this.listener = listener
        }

        fun execute() {
            listener?.invoke()
        }
    }

    /**
     * Keys looked up through the localizables interactors, plus the flags appended to non-fatal
     * reports.
     */
    companion object {
        private const val TITLE = "travellersviewcontroller_navigation_title"

        const val PASSENGER_SEAT_REMOVE_TITLE = "travellersviewcontroller_seat_alert_title"
        const val PASSENGER_SEAT_REMOVE_BODY = "travellersviewcontroller_seat_alert_body"
        const val PASSENGER_SEAT_REMOVE_CTA = "travellersviewcontroller_seat_alert_cta_remove"
        const val PASSENGER_SEAT_REMOVE_KEEP_CTA = "travellersviewcontroller_seat_alert_cta_keep"
        private const val ERROR_TITLE = "common_message_error"
        private const val ERROR_MESSAGE = "postpurchaseaddbags_payment_general_error"
        private const val OK_CTA = "common_ok"

        const val shoppingBasket_CREATE = "shoppingBasket_CREATE"
        const val shoppingBasket_ADD_PRODUCT = "shoppingBasket_ADD_PRODUCT"
    }

    /**
     * Implemented by the screen. The presenter calls it from the setup, refresh, alert and
     * checkout paths.
     */
    interface View {
        fun onShoppingBasketCollectionMethodError(title: String, message: String, okCta: String)
        fun showLoadingDialog()
        fun hideLoadingDialog()
        fun initView()
        fun setActivityTitle(title: String)
        fun showRemoveSeatsAlert(
            title: String,
            body: String,
            icon: Int,
            positiveCta: String,
            negativeCta: String
        )
        fun showPaymentWidget(totalPriceString: String)
        fun hidePaymentWidget()
        fun showRemoveSeatsButton()
        fun hideRemoveSeatsButton()
    }

    /**
     * Forwards the payment outcome with the booking id to the feedback page, so the booking must
     * already be loaded.
     */
    fun processPaymentResult(status: AddAncillariesResponse) {
        seatsFeedbackPage.navigate(
            FeedbackNavigationModel(
                bookingId = booking.identifier,
                status = status
            )
        )
    }
}
