/*
 * Drives the add-baggage screen for one stored booking. `setUp` loads the booking, builds one
 * traveller card per traveller group and then creates a shopping basket. Selections reported by
 * the per-section baggage views are kept in a map keyed by position in the booking's baggage
 * purchase list, and every change refreshes the price widget. Checkout registers a callback on the
 * shared `AddAncillariesListener` object, turns the selections into ancillary purchases and adds
 * them to the basket; that callback then either navigates to payment or shows an error dialog.
 * `booking` is lateinit, so `setUp` must deliver a booking before any selection, checkout or
 * tracking call.
 */
package com.caltarix.presentation.ancillaries

import com.caltarix.ancillaries.interactor.CalculateAncillariesPriceInteractor
import com.caltarix.ancillaries.models.FeedbackNavigationModel
import com.caltarix.builder.BookingSegmentTypeBuilderCaltarix
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.Result
import com.caltarix.domain.entities.ancillaries.AddAncillariesResponse
import com.caltarix.domain.entities.ancillaries.common.AncillaryPurchase
import com.caltarix.domain.entities.ancillaries.common.SetAncillariesResponse
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.entities.mytrips.AncillaryApplicationLevel
import com.caltarix.domain.entities.mytrips.BaggageOption
import com.caltarix.domain.entities.mytrips.BaggagePurchaseInfo
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.groupPurchaseBaggageByTraveller
import com.caltarix.domain.entities.mytrips.CreditCardCollectionMethod
import com.caltarix.domain.entities.mytrips.TravellerType
import com.caltarix.domain.entities.mytrips.TripType
import com.caltarix.domain.entities.payment.SetAncillariesError
import com.caltarix.domain.entities.shoppingbasket.ShoppingBasket
import com.caltarix.domain.navigation.Page
import com.caltarix.domain.usecases.Callback
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.msl.model.shoppingBasket.GetAncillaryPurchaseInteractor
import com.caltarix.mytrips.GetStoredFlightBookingInteractor
import com.caltarix.presentation.ancillaries.models.AncillariesSelectedParameters
import com.caltarix.presentation.ancillaries.uiModel.PassengerUiModel
import com.caltarix.shoppingbasket.interactor.AddAncillariesInteractor
import com.caltarix.shoppingbasket.interactor.CreateShoppingBasketInteractor
import java.util.Locale

/**
 * Acts as the `BaggageListener` for every `BaggageInfo` built in `createBaggageView`, so selection
 * and clearing events from the traveller cards come back to `onSelectBaggage` and
 * `clearSelectedBaggage`.
 */
class AddBaggagePresenter(private val view: View,
                          private val getStoredFlightBookingInteractor: GetStoredFlightBookingInteractor,
                          private val getLocalizablesInteractor: GetLocalizablesInteractor,
                          private val calculateAncillariesPriceInteractor: CalculateAncillariesPriceInteractor,
                          private val bookingSegmentTypeBuilder: BookingSegmentTypeBuilderCaltarix,
                          private val baggagePaymentPage: Page<AncillariesSelectedParameters>,
                          private val trackerController: TrackerController,
                          private val shoppingBasketInteractor: CreateShoppingBasketInteractor,
                          private val addAncillariesInteractor: AddAncillariesInteractor,
                          private val crashlyticsController: CrashlyticsController,
                          private val getAncillaryPurchaseInteractor: GetAncillaryPurchaseInteractor,
                          private val executor: Executor,
                          private val localizableProvider: GetLocalizablesInteractor,
                          private val baggageFeedbackPage: Page<FeedbackNavigationModel>) : BaggagePerSectionPresenter.BaggageListener {

    /**
     * The key is the index into `booking.ancillariesPurchaseInfo.baggagesPurchaseInfo` across all
     * travellers, not a per-traveller position. Each purchase info holds at most one chosen
     * option, and selecting again overwrites it.
     */
    private val baggageOptionByBaggagePurchaseInfoIndex = HashMap<Int, BaggageOption>()
    private lateinit var booking: Booking
    /**
     * Stays null until basket creation succeeds. Checkout without it goes straight to the error
     * path.
     */
    private var shoppingBasket: ShoppingBasket? = null
    /**
     * These two strings are appended to the error text in non-fatal reports to tell basket
     * creation apart from adding products.
     */
    private val shoppingBasket_CREATE = "shoppingBasket_CREATE"
    private var shoppingBasket_ADD_PRODUCT = "ShoppingBasket_ADD_PRODUCT"
    /**
     * Set only by a successful add. It is cleared at each checkout so that a result from an
     * earlier attempt cannot allow navigation.
     */
    private var collectionMethods: Set<CreditCardCollectionMethod>? = null

    fun setUp(bookingId: String) {
        // Clears any previous basket before a new one is created for this booking.
        with(shoppingBasketInteractor) { cleanShoppingBasket() }
        trackerController.trackAnalyticsScreen("/PB/bag/add/")
        view.setScreenTitle(getLocalizablesInteractor.getString("postpurchaseaddbags_navigationtitle_addbaggage"))
        // If loading fails, no cards are shown and `booking` stays uninitialized.
        getStoredFlightBookingInteractor.execute(bookingId, object : Callback<Booking> {
            override fun onComplete(result: Result<Booking>) {
                if (result.isSuccess) {
                    booking = result.get()
                    // A booking with no ancillaries purchase info gets no cards, but a basket is
                    // still created.
                    booking.ancillariesPurchaseInfo?.groupPurchaseBaggageByTraveller()?.run {
                        this.forEach {
                            view.addTravellerCard(
                                setTravellerInformation(it.value),
                                createBaggageView(it.value),
                                booking.itinerary.type,
                                booking.locale
                            )
                        }
                    }
                    // Runs only after the booking is assigned, because the basket uses the booking
                    // identifier and the buyer's email.
                    createShoppingBasket()
                }
            }
        })
    }

    private fun createShoppingBasket() {
        // The first lambda does the work through the executor, and the second receives its
        // `Either`. A failure is only reported, which leaves `shoppingBasket` null.
        executor.enqueueAndDispatch(
            {
                shoppingBasketInteractor(
                    basketId = booking.identifier.toLong(),
                    email = booking.buyer.mail
                )
            },
            { response ->
                when (response) {
                    is Either.Left -> trackNonFatal(response.value, shoppingBasket_CREATE)
                    is Either.Right -> shoppingBasket = response.value
                }
            }
        )
    }

    /**
     * Chains two executor steps: building the purchase list from the current selections, then
     * sending it in `setAncillaries` together with the basket id.
     */
    private fun addAncillariesToShoppingBasket() {
        // Without a created basket the checkout flow still has to be released through the listener
        shoppingBasket?.id?.let { shoppingBasketId ->
            executor.enqueueAndDispatch(
                { getAncillaryPurchaseInteractor(booking, baggageOptionByBaggagePurchaseInfoIndex) },
                { ancillariesPurchaseList -> setAncillaries(booking.identifier, shoppingBasketId, ancillariesPurchaseList) }
            )
        } ?: onAddAncillariesError(SetAncillariesError())
    }

    /**
     * Both branches end by firing the checkout callback, so the loading state is always released
     * once this step completes.
     */
    private fun setAncillaries(bookingId: String, shoppingBasketId: Long, ancillariesPurchaseList: List<AncillaryPurchase>) {
        executor.enqueueAndDispatch(
            { addAncillariesInteractor(bookingId, shoppingBasketId, booking, ancillariesPurchaseList) },
            {
                when (it) {
                    is Either.Left -> onAddAncillariesError(it.value)
                    is Either.Right -> onAddedAncillaries(it.value)
                }
            }
        )
    }

    /**
     * Collection methods are stored before the callback fires so that
     * `checkAncillariesAndNavigate` can read them.
     */
    private fun onAddedAncillaries(response: SetAncillariesResponse) {
        collectionMethods = response.collectionMethods
        AddAncillariesListener.execute()
    }

    /**
     * `collectionMethods` stays null here, so the callback that fires shows the error dialog.
     */
    private fun onAddAncillariesError(domainError: DomainError) {
        trackNonFatal(domainError, shoppingBasket_ADD_PRODUCT)
        AddAncillariesListener.execute()
    }

    private fun trackNonFatal(domainError: DomainError, action: String) {
        // The message is the error's `toString`, an underscore, then the action, for example
        // "<error>_shoppingBasket_CREATE".
        crashlyticsController.trackNonFatal(Exception(domainError.toString() + "_" + action))
    }

    private fun createBaggageView(currentBaggagesPurchaseInfo: List<BaggagePurchaseInfo>): List<BaggageInfo> {
        val baggageInfoList = ArrayList<BaggageInfo>()
        // `i` is the position within this traveller's list and is passed to the segment type
        // builder as such. Only SEGMENT-level entries get a segment type, built from the
        // destination airport and city codes; every other level gets null.
        for (i in currentBaggagesPurchaseInfo.indices) {
            when (currentBaggagesPurchaseInfo[i].level) {
                is AncillaryApplicationLevel.SEGMENT -> baggageInfoList.add(BaggageInfo(currentBaggagesPurchaseInfo[i],
                    bookingSegmentTypeBuilder.build(booking, i, (currentBaggagesPurchaseInfo[i].level as AncillaryApplicationLevel.SEGMENT).segment.to.airportIataCode,
                        (currentBaggagesPurchaseInfo[i].level as AncillaryApplicationLevel.SEGMENT).segment.to.cityIataCode), this))
                else -> baggageInfoList.add(BaggageInfo(currentBaggagesPurchaseInfo[i], null, this))
            }
        }
        return baggageInfoList
    }

    /**
     * Adds up the pieces of every selected option; for example, options of 1 and 2 pieces give 3.
     */
    private fun buildTotalNumberOfPiecesSelected(): Int =
        baggageOptionByBaggagePurchaseInfoIndex.entries.sumOf { it.value.pieces }

    private fun setTravellerInformation(currentBaggagesPurchaseInfo: List<BaggagePurchaseInfo>): PassengerUiModel {
        // The traveller is taken from the first entry, so the list must not be empty.
        val traveller = currentBaggagesPurchaseInfo[0].traveller
        val passengerUiModel = PassengerUiModel()
        passengerUiModel.name = traveller.fullName
        passengerUiModel.passengerType = providePassengerType(traveller.type)
        return passengerUiModel
    }

    private fun providePassengerType(type: TravellerType): String {
        // The `when` expression is exhaustive over the three traveller types, so it needs no else
        // branch.
        return when (type) {
            TravellerType.ADULT -> getLocalizablesInteractor.getString("common_adult")
            TravellerType.CHILD -> getLocalizablesInteractor.getString("common_child")
            TravellerType.INFANT -> getLocalizablesInteractor.getString("common_infant")
        }
    }

    override fun onSelectBaggage(baggagePurchaseInfo: BaggagePurchaseInfo, baggageOption: BaggageOption) {
        // The index is found by equality in the booking's full list, matching the keys that
        // `createBaggageSelectedInfo` reads back. The `!!` relies on the purchase info being
        // present, which it is whenever cards were built.
        val baggageIndex = booking.ancillariesPurchaseInfo!!.baggagesPurchaseInfo.indexOf(baggagePurchaseInfo)
        baggageOptionByBaggagePurchaseInfoIndex[baggageIndex] = baggageOption
        view.showPriceWidget(buildTotalPrice())
    }

    override fun clearSelectedBaggage(baggagePurchaseInfo: BaggagePurchaseInfo) {
        val baggageIndex = booking.ancillariesPurchaseInfo?.baggagesPurchaseInfo?.indexOf(baggagePurchaseInfo)
        baggageIndex?.let { baggageOptionByBaggagePurchaseInfoIndex.remove(it) }
        // The widget is hidden once no selection remains; otherwise it shows the recalculated
        // total.
        if (baggageOptionByBaggagePurchaseInfoIndex.size == 0) {
            view.hidePriceWidget()
        } else {
            view.showPriceWidget(buildTotalPrice())
        }
    }

    fun onClickCheckout() {
        // The order matters: the callback is registered and old collection methods are cleared
        // before the add starts, since the add may finish and fire the callback immediately.
        view.showLoading(localizableProvider.getString("loadingviewcontroller_message_loading"))
        trackCheckoutButton()
        // `AddAncillariesListener` is a single object, so this registration replaces any earlier
        // one, including one made by another presenter instance.
        AddAncillariesListener.setListener { checkAncillariesAndNavigate() }
        collectionMethods = null
        addAncillariesToShoppingBasket()
    }

    private fun checkAncillariesAndNavigate() {
        // Hides the loading state on both outcomes, so the screen is released whether checkout
        // navigates or fails.
        view.hideLoading()
        // Navigation to payment requires a non-empty set of collection methods from a successful
        // add. Both failure paths leave this null, and the error
        // dialog shows only when it is null or empty.
        if (collectionMethods != null && collectionMethods!!.isNotEmpty()) {
            baggagePaymentPage.navigate(createBaggageSelectedInfo())
        } else {
            view.onShoppingBasketCollectionMethodError(localizableProvider.getString("common_message_error"),
                localizableProvider.getString("postpurchaseaddbags_payment_general_error"),
                localizableProvider.getString("common_ok"))
        }
    }

    private fun trackCheckoutButton() {
        // With 3 pieces, 4 segments offering bags, 2 segments with bags included, 2 travellers, a
        // return trip and price P, this yields
        // "baggage_checkout_num:3_seg:4_ext:2_pax:2_typ:RT_pri:P".
        val trackValue = String.format("baggage_checkout_num:%s_seg:%s_ext:%s_pax:%s_typ:%s_pri:%s",
            buildTotalNumberOfPiecesSelected(), buildTotalPossibleSegmentForAddingBag(),
            buildTotalSegmentWithBaggageIncluded(), booking.travellers.size,
            buildTripType(), buildTotalPrice())
        trackerController.trackAnalyticsEvent("my_trips", "area_baggage", trackValue)
    }

    fun trackOnBackSelected() {
        trackerController.trackAnalyticsEvent("my_trips", "area_baggage", "back")
    }

    /**
     * Counts the purchase infos that offer at least one baggage option, or 0 when the booking has
     * no ancillaries info.
     */
    private fun buildTotalPossibleSegmentForAddingBag() =
        booking.ancillariesPurchaseInfo?.baggagesPurchaseInfo?.count { it.baggageOptions.isNotEmpty() } ?: 0

    /**
     * Counts the purchase infos that already include baggage, which fills the ext field of the
     * checkout event.
     */
    private fun buildTotalSegmentWithBaggageIncluded() =
        booking.ancillariesPurchaseInfo?.baggagesPurchaseInfo?.count { it.baggageIncluded.isNotEmpty() } ?: 0

    /**
     * Any trip type other than one-way or return is reported as MD.
     */
    private fun buildTripType(): String = when (booking.itinerary.type) {
        TripType.ONEWAY -> "OW"
        TripType.RETURN -> "RT"
        else -> "MD"
    }

    /**
     * Only baggage options are priced; the first list is passed empty. The result is the string
     * shown in the price widget and used in tracking.
     */
    private fun buildTotalPrice() =
        calculateAncillariesPriceInteractor.getTotalPrice(
            mutableListOf(),
            baggageOptionByBaggagePurchaseInfoIndex.values,
            booking.locale
        )

    private fun createBaggageSelectedInfo(): AncillariesSelectedParameters {
        val ancillariesSelectedParameters = AncillariesSelectedParameters(booking.identifier)
        val selectedBaggages = HashMap<Int, Int>()
        // Each chosen option is turned into its position within that purchase info's
        // `baggageOptions`. For example, key 2 with the second option gives the entry 2→1.
        for ((index, baggageOption) in baggageOptionByBaggagePurchaseInfoIndex.entries) {
            booking.ancillariesPurchaseInfo?.baggagesPurchaseInfo?.let {
                selectedBaggages[index] = it[index].baggageOptions.indexOf(baggageOption)
            }
        }
        ancillariesSelectedParameters.selectedBaggages = selectedBaggages
        // Copies the collection methods from the successful add so that the payment page receives
        // them.
        ancillariesSelectedParameters.collectionMethod = collectionMethods
        return ancillariesSelectedParameters
    }

    fun processPaymentResult(status: AddAncillariesResponse) {
        // Passes the payment outcome and the booking identifier to the feedback page.
        baggageFeedbackPage.navigate(FeedbackNavigationModel(booking.identifier, status))
    }

    interface View {
        fun hideLoading()
        fun showLoading(message: String)
        fun setScreenTitle(title: String)
        fun addTravellerCard(passengerUiModel: PassengerUiModel, baggageInfo: List<BaggageInfo>, tripType: TripType, userLocale: Locale)
        fun showPriceWidget(totalPrice: String)
        fun hidePriceWidget()
        fun onShoppingBasketCollectionMethodError(errorTitle: String, message: String,
                                                  buttonText: String)
    }

    /**
     * Holds one nullable callback shared by all callers; `execute` does nothing if none has been
     * set.
     */
    object AddAncillariesListener {
        private var listener: (() -> Unit)? = null

        fun setListener(listener: () -> Unit) {
            this.listener = listener
        }

        fun execute() {
            listener?.invoke()
        }
    }
}
