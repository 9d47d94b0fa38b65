/*
 * Drives the booking confirmation dialog. It renders a contract or pending message, fires
 * analytics, ecommerce and social tracking, turns on prime mode when the cart holds a membership
 * item, saves a card, subscribes the buyer to the newsletter and opens the trip details page. The
 * shopping cart is fetched once when the presenter is built, and every tracking call that needs it
 * suspends on that single Deferred. The View gets its render and image calls synchronously from
 * onStart. Background work runs in the injected scope on the IO or default dispatcher.
 */
package com.caltarix.presentation.bookingflow.confirmation

import com.caltarix.bookingflow.entity.dc.FlightSegment
import com.caltarix.bookingflow.entity.membership.ShouldTrackConfirmationMembership
import com.caltarix.bookingflow.entity.shoppingcart.response.BookingDetail
import com.caltarix.bookingflow.interactor.SubscribeUserToNewsletterInteractor
import com.caltarix.bookingflow.payment.interactor.ClearSubscriptionToNewsletterPreferencesInteractor
import com.caltarix.bookingflow.payment.interactor.SavePaymentMethodInteractor
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.adapter.ExposedSavePrimeModeDataInteractor
import com.caltarix.domain.bookingflow.data.BookingFlowRepository
import com.caltarix.domain.bookingflow.data.ShoppingCartRepository
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Result
import com.caltarix.domain.data.prime.ExposedPrimeModeTracker
import com.caltarix.domain.data.userData.InsertCreditCardRequest
import com.caltarix.domain.entities.Configuration
import com.caltarix.domain.entities.prime.PrimeMembershipStatus
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.entities.shoppingcart.response.BookingStatus
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownItemType
import com.caltarix.domain.entities.shoppingcart.response.ShoppingCartCollectionOption
import com.caltarix.domain.navigation.Page
import com.caltarix.domain.payment.interactors.RetrieveCreditCardsInteractor
import com.caltarix.domain.usecases.Callback
import com.caltarix.interactors.ShouldTrackConfirmationMembershipInteractor
import com.caltarix.presentation.bookingflow.confirmation.model.ConfirmationDialogUiModel
import com.caltarix.presentation.bookingflow.confirmation.resource.ResourcesProvider
import com.caltarix.presentation.bookingflow.confirmation.tracker.EcommerceTracker
import com.caltarix.presentation.bookingflow.payment.tracker.onClickPaxBaggageContinueLabel
import com.caltarix.presentation.bookingflow.search.tracker.SearchTrackModel
import com.caltarix.presentation.mytrips.ComeFrom
import com.caltarix.presentation.mytrips.MyTripsDetailsPageModel
import com.caltarix.tracking.AttributeTracks
import com.caltarix.tracking.EventTracks
import com.caltarix.tracking.TrackerManager
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Currency
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The booking data, revenue, segments and card to save are fixed at construction and exposed
 * internally. The dispatchers and scope default to IO, Default and GlobalScope, and passing other
 * ones changes where every launched block runs.
 */
class ConfirmationDialogPresenter @JvmOverloads constructor(
    private val view: View,
    internal val tracker: TrackerController,
    private val trackerManager: TrackerManager,
    private val ecommerceTracker: EcommerceTracker,
    private val subscribeUserToNewsletterInteractor: SubscribeUserToNewsletterInteractor,
    private val clearSubscriptionToNewsletterPreferencesInteractor: ClearSubscriptionToNewsletterPreferencesInteractor,
    private val savePaymentMethodInteractor: SavePaymentMethodInteractor,
    private val savePrimeModeDataInteractor: ExposedSavePrimeModeDataInteractor,
    private val getPrimeMembershipStatusInteractor: ExposedGetPrimeMembershipStatusInteractor,
    private val primeModeTracker: ExposedPrimeModeTracker,
    private val shouldTrackConfirmationMembershipInteractor: ShouldTrackConfirmationMembershipInteractor,
    private val bookingFlowRepository: BookingFlowRepository,
    private val retrieveCreditCardsInteractor: RetrieveCreditCardsInteractor,
    private val configuration: Configuration,
    private val searchTrackModel: SearchTrackModel,
    internal val marketingRevenue: BigDecimal,
    internal val bookingDetail: BookingDetail,
    internal val shoppingCartCollectionOption: ShoppingCartCollectionOption,
    internal val flightSegments: List<FlightSegment>,
    internal val creditCardToSave: InsertCreditCardRequest?,
    private val shoppingCartRepository: ShoppingCartRepository,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val scope: CoroutineScope = GlobalScope,
    private val page: Page<MyTripsDetailsPageModel>,
    private val resourcesProvider: ResourcesProvider
) {

    // The shopping cart is loaded once on the IO dispatcher and shared by every tracking call.
    internal val deferredShoppingCart: Deferred<ShoppingCart> = scope.async(ioDispatcher) {
        // The !! throws when obtain returns null. async keeps that exception in the Deferred, so
        // every later await rethrows it, including those in the prime-mode check and payment
        // tracking.
        shoppingCartRepository.obtain()!!
    }

    // Each render is followed by exactly one of the image calls, chosen by booking status in
    // onStart.
    interface View {
        fun render(uiModel: ConfirmationDialogUiModel)
        fun showStaticImage()
        fun showAnimatedImage()
    }

    // Only CONTRACT gets the contract copy and a static image. Every other status, including
    // REJECTED, gets the pending copy and an animated image. The title is a format template filled
    // with the first segment's arrival city, so an empty flightSegments throws
    // NoSuchElementException here.
    fun onStart(originalStatus: BookingStatus) {
        when (originalStatus) {
            BookingStatus.CONTRACT -> {
                view.render(
                    ConfirmationDialogUiModel(
                        resourcesProvider.getContractTitle()
                            .format(flightSegments.first().arrivalCity.cityName),
                        resourcesProvider.getContractSubtitle(),
                        resourcesProvider.getContractDialogColor()
                    )
                )
                view.showStaticImage()
            }
            else -> {
                view.render(
                    ConfirmationDialogUiModel(
                        resourcesProvider.getPendingTitle()
                            .format(flightSegments.first().arrivalCity.cityName),
                        resourcesProvider.getPendingSubtitle(),
                        resourcesProvider.getPendingDialogColor()
                    )
                )
                view.showAnimatedImage()
            }
        }
        // The view is already rendered on the caller's thread before this launch. The closure
        // object is passed as withContext's block, so its body runs on the default dispatcher with
        // the presenter it was given.
        scope.launch {
            withContext(defaultDispatcher, ConfirmationDialogPresenterOnStartClosure(this@ConfirmationDialogPresenter))
        }
    }

    // The passenger count adds adults and kids but leaves out infants, so 2 adults and 1 kid send
    // "3". The prime flag is read synchronously from the status interactor.
    internal fun trackPrimeBagsDiscount() {
        tracker.trackAnalyticsEvent(
            "flights_pay_page",
            "pax_baggage",
            onClickPaxBaggageContinueLabel(
                searchTrackModel.numberOfBags.toString(),
                (searchTrackModel.adults + searchTrackModel.kids).toString(),
                getPrimeMembershipStatusInteractor().isPrime,
                searchTrackModel.highestPrimeDiscountPercentage.toString(),
                "flights_pay_page"
            )
        )
    }

    // A null card does nothing. Otherwise the card is saved first, so the stored-card lookup in
    // the tracking step runs after the save.
    internal fun saveCreditCard(creditCard: InsertCreditCardRequest?) {
        if (creditCard == null) return
        savePaymentMethodInteractor(creditCard)
        trackSavedPaymentMethod()
    }

    private fun trackSavedPaymentMethod() {
        // The label depends on whether retrieving stored cards returns an empty list. Empty sends
        // "payment_method_selected_CC_saved_used", and any stored card sends the "_not" variant.
        if (userHasNoCreditCardsStored()) {
            tracker.trackAnalyticsEvent(
                "flights_pay_page",
                "payment_details",
                "payment_method_selected_CC_saved_used"
            )
        } else {
            tracker.trackAnalyticsEvent(
                "flights_pay_page",
                "payment_details",
                "payment_method_selected_CC_saved_used_not"
            )
        }
    }

    // Calls the interactor synchronously each time, on whatever thread invoked saveCreditCard.
    private fun userHasNoCreditCardsStored() = retrieveCreditCardsInteractor().isEmpty()

    // REJECTED and FINAL_RET only log the rejected screen and never run the prime-mode check.
    // CONTRACT uses the confirmed category, and every other status falls into the pending branch.
    fun onResume(originalStatus: BookingStatus) {
        when (originalStatus) {
            BookingStatus.CONTRACT -> {
                checkPrimeMode(
                    "flight_confirmation_page_confirmed"
                )
                tracker.trackAnalyticsScreen("/BF/A_app/flights/confirmation/contract/")
            }
            BookingStatus.REJECTED, BookingStatus.FINAL_RET -> tracker.trackAnalyticsScreen(
                "/BF/A_app/flights/confirmation/rejected/"
            )
            else -> {
                checkPrimeMode(
                    "flight_confirmation_page_pending"
                )
                tracker.trackAnalyticsScreen("/BF/A_app/flights/confirmation/pending/")
            }
        }
    }

    fun checkPrimeMode(trackingCategory: String) {
        // Launched on IO and not awaited, so the screen tracking below is sent before the cart is
        // even checked.
        scope.launch(ioDispatcher) {
            val pricingBreakdowns = listOf(
                PricingBreakdownItemType.MEMBERSHIP_SUBSCRIPTION,
                PricingBreakdownItemType.MEMBERSHIP_PERKS
            )
            val containsMembership = pricingBreakdownContainsAnyItems(pricingBreakdowns)
            // Prime mode is saved only when the cart has a membership subscription or perks item
            // and the user is not already Prime. A PrimeMode status therefore still passes this
            // check.
            if (containsMembership && getPrimeMembershipStatusInteractor() !is PrimeMembershipStatus.Prime) {
                // The buyer's name, last names and mail become the stored prime-mode data, and the
                // activation is tracked under the caller's category.
                val buyer = deferredShoppingCart.await().buyer
                savePrimeModeDataInteractor(PrimeMembershipStatus.PrimeMode(buyer.name, buyer.lastNames, buyer.mail))
                primeModeTracker.trackOnPrimeModeActivated(trackingCategory)
            }
        }
    }

    // Suspends until the shared cart loads. It flattens the items of every breakdown step and
    // returns false when there are no steps or items.
    private suspend fun pricingBreakdownContainsAnyItems(pricingBreakdowns: List<PricingBreakdownItemType>): Boolean {
        val items = deferredShoppingCart.await().pricingBreakdown.pricingBreakdownSteps
            .flatMap { step -> step.pricingBreakdownItems }
        return items.any { pricingBreakdowns.contains(it.priceItemType) }
    }

    internal fun trackConfirmationEvent(
        bookingDetail: BookingDetail,
        shoppingCart: ShoppingCart,
        marketingRevenue: BigDecimal = BigDecimal.ZERO
        ) {
        // Only CONTRACT, PENDING and REQUEST bookings send FLIGHT_PURCHASE. Other statuses send
        // nothing.
        if (bookingDetail.bookingStatus == BookingStatus.CONTRACT ||
                bookingDetail.bookingStatus == BookingStatus.PENDING ||
                bookingDetail.bookingStatus == BookingStatus.REQUEST
        ) {
            trackerManager.trackEvent(
                EventTracks.FLIGHT_PURCHASE,
                mutableMapOf(
                    AttributeTracks.TOTAL_BASKET_VALUE to shoppingCart.totalPrice.toString(),
                    AttributeTracks.BOOKING_STATUS to bookingDetail.bookingStatus.toString(),
                    AttributeTracks.MARKETING_REVENUE to marketingRevenue.divide(BigDecimal(10), RoundingMode.HALF_EVEN).toString()
                ).apply {
                    // A missing basic info still sends the event, with an empty REF_ID instead of
                    // dropping the attribute.
                    if (bookingDetail.bookingBasicInfo != null) {
                        this[AttributeTracks.REF_ID] = bookingDetail.bookingBasicInfo.id.toString()
                    } else {
                        this[AttributeTracks.REF_ID] = ""
                    }
                }
            )
        }
    }

    // CONTRACT and PENDING log payment success and then the active-bookings session event under
    // their own category. Any other status logs nothing. Suspends because the payment event waits
    // for the cart.
    internal suspend fun trackActiveBookings(bookingDetail: BookingDetail) {
        when (bookingDetail.bookingStatus) {
            BookingStatus.CONTRACT -> {
                trackPaymentSuccessful()
                tracker.trackAnalyticsEvent("flight_confirmation_page_confirmed", "launch_events", "session_with_active_bookings")
            }

            BookingStatus.PENDING -> {
                trackPaymentSuccessful()
                tracker.trackAnalyticsEvent("flight_confirmation_page_pending", "launch_events", "session_with_active_bookings")
            }

            else -> {}
        }
    }

    private suspend fun trackPaymentSuccessful() {
        // The passenger counts are converted to Int and the total comes from the awaited cart.
        // Currency.getInstance throws IllegalArgumentException if the market's currency code is
        // not a valid ISO 4217 code.
        tracker.trackPaymentSuccessful(
            searchTrackModel.flightType,
            searchTrackModel.adults.toInt(),
            searchTrackModel.kids.toInt(),
            searchTrackModel.infants.toInt(),
            searchTrackModel.origins,
            searchTrackModel.destinations,
            searchTrackModel.dates,
            searchTrackModel.cabinClass,
            searchTrackModel.wantsDirectFlights(),
            deferredShoppingCart.await().totalPrice,
            Currency.getInstance(configuration.currentMarket.currency)
        )
    }

    // Unlike payment tracking, the currency here is taken from the booking price, not from the
    // configured market. The caller supplies the completed cart.
    internal fun trackTransaction(
        marketingRevenue: BigDecimal,
        bookingDetail: BookingDetail,
        shoppingCartCollectionOption: ShoppingCartCollectionOption,
        flightSegments: List<FlightSegment>,
        completed: ShoppingCart
    ) {
        val currency = bookingDetail.price.currency
        ecommerceTracker.track(
            marketingRevenue,
            currency,
            shoppingCartCollectionOption,
            completed,
            flightSegments
        )
    }

    internal suspend fun subscribeUserToNewsletter(bookingDetail: BookingDetail) {
        // All three calls run in order on IO and the caller suspends until they finish. If
        // subscribing throws, the preferences and the booking flow repository are left uncleared.
        withContext(ioDispatcher) {
            subscribeUserToNewsletterInteractor.execute(bookingDetail.buyer)
            clearSubscriptionToNewsletterPreferencesInteractor.execute()
            bookingFlowRepository.clear()
        }
    }

    internal fun trackMembershipPurchase(bookingDetail: BookingDetail) {
        // Nothing is tracked when the result or its value is null or shouldTrackConfirmationEvents
        // is false. FIRST and REPEATED map to different Facebook events, and any other booking
        // type is ignored.
        shouldTrackConfirmationMembershipInteractor.execute(bookingDetail, object : Callback<ShouldTrackConfirmationMembership?> {
            override fun onComplete(result: Result<ShouldTrackConfirmationMembership?>?) {
                result?.get()?.takeIf { it.shouldTrackConfirmationEvents }?.let { membership ->
                    when (membership.bookingType) {
                        ShouldTrackConfirmationMembership.BookingType.FIRST -> trackFirstMembershipBookingEvents()
                        ShouldTrackConfirmationMembership.BookingType.REPEATED -> trackRepeatedMembershipBookingEvents()
                        else -> {}
                    }
                }
            }
        })
    }

    private fun trackFirstMembershipBookingEvents() {
        tracker.trackFacebookEvent("PrimeFirstSubscription")
    }

    private fun trackRepeatedMembershipBookingEvents() {
        tracker.trackFacebookEvent("PrimeMemberPurchase")
    }

    // Opens the trip details for this booking's id with ComeFrom.CONFIRMATION. Both nulls leave
    // the other page-model fields unset.
    fun onRedirect() {
        page.navigate(
            MyTripsDetailsPageModel(
                bookingDetail.bookingBasicInfo.id.toString(),
                null,
                null,
                ComeFrom.CONFIRMATION
            )
        )
    }
}
