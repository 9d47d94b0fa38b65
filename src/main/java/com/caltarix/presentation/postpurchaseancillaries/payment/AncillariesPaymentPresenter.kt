/*
 * Runs the payment screen for buying extra baggage and seats on an existing booking, from pricing
 * the selection through checkout, an optional webview step and the final result. setUp must run
 * first: it loads the cached booking, turns the raw selections into ancillariesToPurchase, shows
 * the total and configures the payment widget. A checkout click builds a card request through the
 * payment form presenter and sends it to the checkout interactor. processCheckoutStep routes the
 * CheckOut answer, and a secure-collection answer opens a webview whose finish callbacks resume
 * the basket and route the new answer the same way. Interactor calls go through
 * executor.enqueueAndDispatch, with the second lambda consuming the first one's result; booking,
 * the purchase list and the interaction step are the state shared across these calls.
 */
package com.caltarix.presentation.postpurchaseancillaries.payment

import com.caltarix.ancillaries.interactor.CalculateAncillariesPriceInteractor
import com.caltarix.bookingflow.entity.shoppingcart.response.ResumeDataRequest
import com.caltarix.bookingflow.payment.interactor.SavePaymentMethodInteractor
import com.caltarix.bookings.interactor.GetBookingDomainInteractor
import com.caltarix.bookings.provider.GetBookingInteractor
import com.caltarix.domain.booking.ImportBookingRequestInfo
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.data.PaymentTracker
import com.caltarix.domain.data.userData.InsertCreditCardRequest
import com.caltarix.domain.entities.ancillaries.AddAncillariesResponse
import com.caltarix.domain.entities.ancillaries.baggages.BaggageSelected
import com.caltarix.domain.entities.ancillaries.common.AncillaryPurchase
import com.caltarix.domain.entities.ancillaries.common.AncillaryPurchaseData
import com.caltarix.domain.entities.ancillaries.seats.SeatSelectedUIModel
import com.caltarix.domain.entities.ancillaries.seats.toSeatSelected
import com.caltarix.domain.entities.mytrips.AncillaryApplicationLevel
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.allBaggageOptions
import com.caltarix.domain.entities.mytrips.allSeatOptions
import com.caltarix.domain.entities.mytrips.CreditCardCollectionMethod
import com.caltarix.domain.entities.mytrips.Traveller
import com.caltarix.domain.entities.payment.CheckoutAncillariesError
import com.caltarix.domain.entities.shoppingbasket.CheckOut
import com.caltarix.domain.entities.shoppingbasket.NavigationAction
import com.caltarix.domain.entities.shoppingbasket.ResumeError
import com.caltarix.domain.entities.shoppingbasket.UserInteraction
import com.caltarix.domain.entities.shoppingcart.request.CreditCardCollectionDetailsParametersRequest
import com.caltarix.domain.entities.shoppingcart.response.ShoppingCartCollectionOption
import com.caltarix.domain.nonfatals.WeirdBookingNotCachedButItShouldException
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.bookingflow.payment.PaymentFormWidgetPresenter
import com.caltarix.presenter.listeners.PaymentWidgetFormListener
import com.caltarix.shoppingbasket.interactor.CheckOutAncillariesInteractor
import com.caltarix.shoppingbasket.interactor.ResumeShoppingBasketInteractor
import com.caltarix.shoppingbasket.mapper.ResumeDataRequestToResumeDataShoppingBasket

class AncillariesPaymentPresenter(
    private val view: View,
    private val localizablesInteractor: GetLocalizablesInteractor,
    private val getBookingInteractor: GetBookingDomainInteractor,
    private val getBookingV4Interactor: GetBookingInteractor,
    private val isTestEnvironment: Boolean,
    private val savePaymentMethodInteractor: SavePaymentMethodInteractor,
    private val calculateAncillariesPriceInteractor: CalculateAncillariesPriceInteractor,
    private val checkOutAncillariesInteractor: CheckOutAncillariesInteractor,
    private val crashlyticsController: CrashlyticsController,
    private val paymentTrackerController: PaymentTracker,
    private val executor: Executor,
    private val resumeToResumeShoppingBasket: ResumeDataRequestToResumeDataShoppingBasket,
    private val resumeInteractor: ResumeShoppingBasketInteractor
) {

    /**
     * Null when the cached lookup fails. Price display, back and checkout tracking, and the
     * checkout request are then skipped, since each sits inside booking?.let.
     */
    private var booking: Booking? = null
    /**
     * Set after construction through setPaymentFormWidgetPresenter. Checkout and card saving both
     * need it, and a checkout click without it goes straight to handleFailed.
     */
    private var paymentFormWidgetPresenter: PaymentFormWidgetPresenter? = null
    /**
     * Kept from setUp so that showCollectionMethods can map it later; a null value is handed to
     * mapToOption as is.
     */
    private var shoppingbasketCollectionMethods: Set<CreditCardCollectionMethod>? = null
    /**
     * Step taken from the last secure-collection answer; performOnResume passes it to the resume
     * mapper together with the webview's data.
     */
    private var userInteractionStep: Int? = null

    /**
     * Filled only by the two build methods: one entry per traveller for baggage and one per map
     * key for seats. Price, checkout tracking and the checkout request all read this same list,
     * and nothing here clears it.
     */
    private val ancillariesToPurchase = ArrayList<AncillaryPurchase>()
    /**
     * Public function value that turns the stored collection methods into widget options;
     * showCollectionMethods invokes it on the executor.
     */
    val mapToOption: (Set<CreditCardCollectionMethod>?) -> List<ShoppingCartCollectionOption>? = AncillariesPaymentPresenterMapToOptionClosure

    /**
     * Baggage is built before seats, so baggage purchases come first in the list. If both
     * selections are null or empty, nothing is priced and the payment widget is never configured.
     */
    private fun showInformation(bookingId: String, baggageSelections: Map<Int, Int>?, seatSelections: Map<Int, List<SeatSelectedUIModel>>?) {
        booking = when (val booking = getBookingInteractor.call(bookingId)) {
            is Either.Left -> {
                // A missing booking is reported as a non-fatal and leaves booking null, so the
                // rest of this method is skipped.
                crashlyticsController.trackNonFatal(WeirdBookingNotCachedButItShouldException(bookingId))
                null
            }
            is Either.Right -> booking.value
        }
        booking?.let {
            buildBaggagesToPurchase(baggageSelections)
            buildSeatsToPurchase(seatSelections)
            if (!ancillariesToPurchase.isEmpty()) {
                // The total covers the seat and baggage options of every purchase and is formatted
                // with the booking's locale.
                view.setPrice(calculateAncillariesPriceInteractor.getTotalPrice(ancillariesToPurchase.allSeatOptions, ancillariesToPurchase.allBaggageOptions, it.locale))
                showCollectionMethods()
            }
        }
    }

    fun setPaymentFormWidgetPresenter(paymentFormWidgetPresenter: PaymentFormWidgetPresenter) {
        this.paymentFormWidgetPresenter = paymentFormWidgetPresenter
    }

    /**
     * Stores the collection methods before showInformation runs, because showCollectionMethods
     * reads that field. Debug buttons appear only when isTestEnvironment is true.
     */
    fun setUp(bookingId: String, baggageSelected: Map<Int, Int>?, seatSelected: Map<Int, List<SeatSelectedUIModel>>?, shoppingbasketCollectionMethods: Set<CreditCardCollectionMethod>?) {
        this.shoppingbasketCollectionMethods = shoppingbasketCollectionMethods
        paymentTrackerController.trackScreen()
        view.setTitle(localizablesInteractor.getString("paymentviewcontroller_title"))
        view.initTermsAndConditions(localizablesInteractor.getString("payment_conditions_implicitacceptance"))
        if (isTestEnvironment) {
            view.showDebugNavigationButtons()
        }
        showInformation(bookingId, baggageSelected, seatSelected)
    }

    private fun showCollectionMethods() {
        // The mapping runs on the executor; a null result leaves the widget unconfigured.
        executor.enqueueAndDispatch({ mapToOption(shoppingbasketCollectionMethods) }, { events -> if (events != null) showShoppingBasketCollectionMethods(events) })
    }

    private fun showShoppingBasketCollectionMethods(shoppingCartCollectionOptions: List<ShoppingCartCollectionOption>) {
        view.configurePaymentWidget(shoppingCartCollectionOptions)
    }

    /**
     * A back press is tracked only once a booking has been loaded.
     */
    fun trackOnBackPressed() {
        booking?.let {
            paymentTrackerController.trackBackPressed(it)
        }
    }

    /**
     * Each key selects an entry of the booking's baggage purchase info, and each value is an index
     * into that entry's baggageOptions; keys without info are skipped. Selections are grouped per
     * traveller, so {0→1, 2→0}, where entries 0 and 2 belong to the same traveller, yields one
     * AncillaryPurchase holding two BaggageSelected.
     */
    private fun buildBaggagesToPurchase(baggageSelections: Map<Int, Int>?) {
        baggageSelections?.let {
            val baggageSelectioByTraveller = HashMap<Traveller, MutableList<BaggageSelected>>()
            for (it in it) {
                val baggageNumber = it.key
                val selectionIndex = it.value
                val baggagePurchaseInfo = booking?.ancillariesPurchaseInfo?.baggagesPurchaseInfo?.get(baggageNumber)
                baggagePurchaseInfo?.let {
                    // A SEGMENT level uses its own segment. Any other level is treated as
                    // ITINERARY, and the bag is attached to that itinerary's first segment.
                    val baggageSelected = when (val applicationLevel = baggagePurchaseInfo.level) {
                        is AncillaryApplicationLevel.SEGMENT -> BaggageSelected(applicationLevel.segment, baggagePurchaseInfo.baggageOptions[selectionIndex], baggagePurchaseInfo.baggageFee)
                        else -> BaggageSelected((applicationLevel as AncillaryApplicationLevel.ITINERARY).itinerary.segments[0], baggagePurchaseInfo.baggageOptions[selectionIndex], baggagePurchaseInfo.baggageFee)
                    }
                    // Reuses the traveller's existing list, or starts a new one, then appends the
                    // selection.
                    baggageSelectioByTraveller[baggagePurchaseInfo.traveller] = (baggageSelectioByTraveller[baggagePurchaseInfo.traveller]
                        ?: ArrayList<BaggageSelected>()).apply { add(baggageSelected) }
                }
            }
            baggageSelectioByTraveller.entries.forEach { ancillariesToPurchase.add(AncillaryPurchase(it.key, it.value)) }
        }
    }

    /**
     * Each key looks up a traveller in booking.travellers. Unlike baggage, every key produces its
     * own AncillaryPurchase holding that key's seats, converted with toSeatSelected.
     */
    private fun buildSeatsToPurchase(seatSelections: Map<Int, List<SeatSelectedUIModel>>?) {
        seatSelections?.let {
            it.forEach {
                val traveller = booking?.travellers?.get(it.key)
                ancillariesToPurchase.add(AncillaryPurchase(traveller, seatsSelected = it.value.map { seatSelectedUIModel -> seatSelectedUIModel.toSeatSelected() }.toMutableList()))
            }
        }
    }

    /**
     * Saves the entered card, including its CVV, under the same store-box rule as the real path.
     * It then refreshes the booking and reports SUCCESS without any checkout call.
     */
    fun fakeSuccessContract(cardNumber: String?, cardExpYear: String?, cardExpMonth: String?, cardHolderName: String?, cvv: String?) {
        savePaymentMethod(cardNumber, cardExpYear, cardExpMonth, cardHolderName, cvv)
        updateBooking(AddAncillariesResponse.SUCCESS)
    }

    /**
     * Reports PAYMENT_ERROR directly, with no checkout or tracking.
     */
    fun fakeFailedContract() {
        view.sendResult(AddAncillariesResponse.PAYMENT_ERROR)
    }

    /**
     * Saving happens only when a form presenter is set and its store-payment-method box is
     * checked.
     */
    private fun savePaymentMethod(
        cardNumber: String?,
        cardExpiryYear: String?,
        cardExpiryMonth: String?,
        cardHolderName: String?,
        cvv: String?
    ) {
        paymentFormWidgetPresenter?.let {
            if (it.isStorePaymentMethodChecked) {
                // Whitespace is stripped, so "4111 1111 1111 1111" becomes "4111111111111111"; a
                // null number stays null.
                val cardNumber = cardNumber?.replace("\\s".toRegex(), "")
                val creditCardRequest = InsertCreditCardRequest(cardNumber, cardExpiryYear, cardExpiryMonth, cardHolderName, 0, 0, 0, false, cvv)
                // Runs on the executor and hands the result to
                // AncillariesPaymentPresenterSavePaymentMethodClosure, so callers continue without
                // waiting for the save.
                executor.enqueueAndDispatch({ savePaymentMethodInteractor(creditCardRequest) }, AncillariesPaymentPresenterSavePaymentMethodClosure)
            }
        }
    }

    /**
     * Imports the booking keyed by the buyer's mail and the booking identifier. The callback
     * passed is empty, and the loading dialog is hidden and the response sent as soon as execute
     * returns.
     */
    private fun updateBooking(response: AddAncillariesResponse) {
        view.showLoadingDialog(localizablesInteractor.getString("loadingviewcontroller_message_loading"))
        getBookingV4Interactor.execute(ImportBookingRequestInfo(booking?.buyer?.mail, booking?.identifier)) {}
        view.hideLoadingDialog()
        view.sendResult(response)
    }

    /**
     * handleFailed runs through the elvis branch both when the form presenter is missing and when
     * createCreditCardRequest returns null. In both cases the let chain yields null, whereas a
     * sent request yields Unit.
     */
    fun onCheckoutClick() {
        view.showLoadingDialog(localizablesInteractor.getString("loadingviewcontroller_message_loading"))
        paymentFormWidgetPresenter?.let {
            it.createCreditCardRequest()?.let {
                requestAncillariesAndTrack(it)
            }
        } ?: kotlin.run { handleFailed() }
    }

    private fun requestAncillariesAndTrack(creditCardRequest: CreditCardCollectionDetailsParametersRequest) {
        trackOnCheckoutClickNoError()
        requestToAddAncillaries(creditCardRequest)
    }

    /**
     * Tracks a generic checkout error and a CVV error, then hides the loading dialog shown by
     * onCheckoutClick.
     */
    private fun handleFailed() {
        trackOnCheckoutClickError()
        trackOnCheckoutClickCvvError()
        view.hideLoadingDialog()
    }

    private fun trackOnCheckoutClickNoError() {
        // The tracked price and count come from seat options only; three seat options are sent as
        // "3".
        booking?.let { booking ->
            paymentTrackerController.trackClickCheckout(booking, calculateAncillariesPriceInteractor.getTotalPriceForTracking(ancillariesToPurchase.allSeatOptions), ancillariesToPurchase.allSeatOptions.size.toString())
        }
    }

    private fun trackOnCheckoutClickError() {
        paymentTrackerController.trackClickCheckoutWithErrors()
    }

    private fun trackOnCheckoutClickCvvError() {
        paymentTrackerController.trackCvvError()
    }

    /**
     * Builds the purchase data from the booking, the shared list and the card request; without a
     * booking nothing is sent.
     */
    private fun requestToAddAncillaries(creditCardRequest: CreditCardCollectionDetailsParametersRequest?) {
        booking?.let { booking ->
            checkoutAncillaries(creditCardRequest, AncillaryPurchaseData(booking, ancillariesToPurchase, creditCardRequest))
        }
    }

    private fun checkoutAncillaries(creditCardRequest: CreditCardCollectionDetailsParametersRequest?, ancillaryPurchaseData: AncillaryPurchaseData) {
        // On Left, hides loading, tracks screen and checkout errors and shows the error dialog. On
        // Right, the card request travels with the answer so that a confirmed checkout can save
        // the card.
        executor.enqueueAndDispatch(
            { checkOutAncillariesInteractor(ancillaryPurchaseData) },
            { when (it) {
                    is Either.Left<CheckoutAncillariesError> -> {
                        view.hideLoadingDialog()
                        trackScreenError()
                        trackCheckoutError()
                        handlePaymentError()
                    }
                    is Either.Right<CheckOut> -> {
                        processCheckoutStep(it.value, creditCardRequest)
                    }
                }
            })
    }

    /**
     * Routes both checkout and resume answers. SECURE_COLLECTION keeps the loading dialog up while
     * a webview opens. ERROR and RETRY show the error dialog, but only when a booking exists.
     * REJECTED and REPRICING send PAYMENT_ERROR. CONFIRMED saves the card, when a request is
     * given, and refreshes the booking. Any other action is ignored.
     */
    private fun processCheckoutStep(checkout: CheckOut, creditCardRequest: CreditCardCollectionDetailsParametersRequest?) {
        when (checkout.navigationAction) {
            NavigationAction.SECURE_COLLECTION -> processSecureCollection(checkout)
            NavigationAction.ERROR,
            NavigationAction.RETRY -> {
                view.hideLoadingDialog()
                booking?.let {
                    handlePaymentError()
                }
            }
            NavigationAction.REJECTED,
            NavigationAction.REPRICING -> {
                view.hideLoadingDialog()
                showSelectionError()
            }
            NavigationAction.CONFIRMED -> {
                view.hideLoadingDialog()
                handlePaymentSuccess(creditCardRequest, AddAncillariesResponse.SUCCESS)
            }
            else -> { }
        }
    }

    private fun processSecureCollection(checkout: CheckOut) {
        // The step is stored before branching so that performOnResume can pass it along. Step 1
        // opens the hidden webview with the script, step 2 the visible one, and any other number
        // opens nothing.
        userInteractionStep = checkout.userInteraction?.interactionStep
        checkout.userInteraction?.interactionStep?.let {
            when (it.toInt()) {
                HIDDEN_WEBVIEW -> launchHiddenWebview(checkout.userInteraction?.script)
                VISIBLE_WEBVIEW -> launchVisibleWebview(checkout.userInteraction)
            }
        } ?: kotlin.run {
            // Without an interaction step, a script means the hidden webview flow
            if (checkout.userInteraction?.script != null) {
                launchHiddenWebview(checkout.userInteraction?.script)
            } else {
                launchVisibleWebview(checkout.userInteraction)
            }
        }
    }

    private fun launchHiddenWebview(script: String?) {
        view.launchHiddenWebview(script)
    }

    private fun launchVisibleWebview(userInteraction: UserInteraction?) {
        view.launchVisibleWebview(userInteraction)
    }

    fun onFinishHiddenWebview(resumeDataRequest: ResumeDataRequest?) {
        performOnResume(resumeDataRequest)
    }

    fun onFinishVisibleWebView(resumeDataRequest: ResumeDataRequest) {
        performOnResume(resumeDataRequest)
    }

    /**
     * Both webview callbacks end here. A resume failure sends PAYMENT_ERROR. A successful resume
     * is routed with no card request, so a CONFIRMED answer after the webview refreshes the
     * booking but saves no card.
     */
    private fun performOnResume(resumeDataRequest: ResumeDataRequest?) {
        view.showLoadingDialog(localizablesInteractor.getString("loadingviewcontroller_message_loading"))
        val resumeData = resumeToResumeShoppingBasket.map(resumeDataRequest, userInteractionStep)
        executor.enqueueAndDispatch({ resumeInteractor(resumeData) }, {
            when (it) {
                is Either.Left<ResumeError> -> {
                    view.hideLoadingDialog()
                    showSelectionError()
                }
                is Either.Right<CheckOut> -> processCheckoutStep(it.value, null)
            }
        })
    }

    /**
     * Shows a dialog with localized texts and, unlike showSelectionError, sends no result.
     */
    private fun handlePaymentError() {
        val errorTitle = localizablesInteractor.getString("postpurchaseaddbags_payment_general_error")
        val errorButton = localizablesInteractor.getString("common_ok")
        view.showPaymentError(errorTitle, errorButton)
    }

    private fun trackCheckoutError() {
        paymentTrackerController.trackCheckOutError()
    }

    /**
     * Ends with PAYMENT_ERROR sent to the view instead of showing a message.
     */
    private fun showSelectionError() {
        view.sendResult(AddAncillariesResponse.PAYMENT_ERROR)
    }

    private fun trackScreenError() {
        paymentTrackerController.trackScreenError()
    }

    /**
     * Card fields are saved without a CVV, still subject to the store box in savePaymentMethod.
     * The booking refresh runs whether or not a request is given.
     */
    private fun handlePaymentSuccess(
        creditCardRequest: CreditCardCollectionDetailsParametersRequest?,
        response: AddAncillariesResponse
    ) {
        creditCardRequest?.let {
            savePaymentMethod(it.cardNumber, it.cardExpirationYear, it.cardExpirationMonth, it.cardOwner, null)
        }
        updateBooking(response)
    }

    /**
     * sendResult carries every final response this presenter produces, including SUCCESS and
     * PAYMENT_ERROR.
     */
    interface View : PaymentWidgetFormListener {
        fun sendResult(response: AddAncillariesResponse)
        fun setTitle(title: String)
        fun setPrice(price: String)
        fun initTermsAndConditions(paymentConditions: String)
        fun showLoadingDialog(message: String)
        fun configurePaymentWidget(options: List<ShoppingCartCollectionOption>)
        fun showDebugNavigationButtons()
        fun hideLoadingDialog()
        fun showPaymentError(errorTitle: String, errorButton: String)
        fun launchHiddenWebview(script: String?)
        fun launchVisibleWebview(userInteraction: UserInteraction?)
    }

    /**
     * Values of userInteraction.interactionStep matched in processSecureCollection.
     */
    companion object {
        const val HIDDEN_WEBVIEW = 1
        const val VISIBLE_WEBVIEW = 2
    }
}
