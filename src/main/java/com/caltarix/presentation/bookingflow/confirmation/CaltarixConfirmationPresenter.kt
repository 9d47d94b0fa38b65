/*
 * Drives the flight booking confirmation screen: it tracks the purchase, decides which widgets to
 * show and feeds the view through a weakly held reference. The constructor starts the membership
 * tracking check against the booking detail. The screen then calls these methods in turn: the
 * cross-sell card methods fetch the stored booking and then a hotel URL, the calendar and
 * itinerary getters read the booking's segments through its legend, and the widget methods map
 * shopping cart items into insurance and support pack models. Newsletter and card saving work goes
 * through the shared executor, and prime mode is switched on from the pricing breakdown.
 */
package com.caltarix.presentation.bookingflow.confirmation

import com.caltarix.bookingflow.data.TravellersRepository
import com.caltarix.bookingflow.entity.dc.FlightSegment
import com.caltarix.bookingflow.entity.membership.ShouldTrackConfirmationMembership
import com.caltarix.bookingflow.entity.shoppingcart.response.BookingDetail
import com.caltarix.bookingflow.insurance.validator.InsuranceTypeValidator
import com.caltarix.bookingflow.interactor.SubscribeUserToNewsletterInteractor
import com.caltarix.bookingflow.payment.interactor.ClearSubscriptionToNewsletterPreferencesInteractor
import com.caltarix.bookingflow.payment.interactor.SavePaymentMethodInteractor
import com.caltarix.bookings.interactor.GetBookingDomainInteractor
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.adapter.ExposedSavePrimeModeDataInteractor
import com.caltarix.domain.bookingflow.data.BookingFlowRepository
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.Result
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.data.prime.ExposedPrimeModeTracker
import com.caltarix.domain.data.userData.InsertCreditCardRequest
import com.caltarix.domain.entities.bookingflow.TravellerType
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.TripType
import com.caltarix.domain.entities.prime.PrimeMembershipStatus
import com.caltarix.domain.entities.shoppingcart.PostSellServiceOptionsItems
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.entities.shoppingcart.response.BookingStatus
import com.caltarix.domain.entities.shoppingcart.response.Buyer
import com.caltarix.domain.entities.shoppingcart.response.InsuranceShoppingItem
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownItem
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownItemType
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownStep
import com.caltarix.domain.entities.shoppingcart.response.Section
import com.caltarix.domain.entities.shoppingcart.response.SegmentResult
import com.caltarix.domain.entities.shoppingcart.response.ShoppingCartCollectionOption
import com.caltarix.domain.mytrips.SectionCalendarModel
import com.caltarix.domain.mytrips.SegmentCalendarModel
import com.caltarix.domain.nonfatals.WeirdBookingNotCachedButItShouldException
import com.caltarix.domain.usecases.Callback
import com.caltarix.domain.xsell.AccommodationData
import com.caltarix.interactors.ShouldTrackConfirmationMembershipInteractor
import com.caltarix.presentation.bookingflow.confirmation.tracker.EcommerceTracker
import com.caltarix.presentation.bookingflow.insurance.entity.InsuranceWidgetUiModel
import com.caltarix.presentation.bookingflow.insurance.entity.InsuranceWidgetV2UiModel
import com.caltarix.presentation.bookingflow.insurance.mapper.InsuranceWidgetUiModelMapper
import com.caltarix.presentation.bookingflow.insurance.mapper.InsuranceWidgetV2UiModelMapper
import com.caltarix.presentation.supportpack.SupportPackOptionMapperInterface
import com.caltarix.presentation.supportpack.SupportPackSummaryWidgetUiModel
import com.caltarix.presentation.xsell.model.CrossSellMapper
import com.caltarix.presentation.xsell.model.CrossSellUiModel
import com.caltarix.tracking.AttributeTracks
import com.caltarix.tracking.EventTracks
import com.caltarix.tracking.TrackerManager
import com.caltarix.xselling.interactors.GetPostBookingHotelUrlInteractor
import com.caltarix.xselling.interactors.RequestParams
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Presenter for the confirmation screen, built once per booking detail and shopping cart; the
 * shopping cart field is used by the widget methods and by the prime mode check, while some public
 * methods take their own cart argument instead.
 */
class CaltarixConfirmationPresenter(
    private val trackerControllerInterface: TrackerController,
    private val ecommerceTracker: EcommerceTracker,
    shouldTrackConfirmationMembershipInteractor: ShouldTrackConfirmationMembershipInteractor,
    private val bookingDetail: BookingDetail,
    private val executor: Executor,
    private val savePaymentMethodInteractor: SavePaymentMethodInteractor,
    private val subscribeUserToNewsletterInteractor: SubscribeUserToNewsletterInteractor,
    private val clearSubscriptionToNewsletterPreferencesInteractor: ClearSubscriptionToNewsletterPreferencesInteractor,
    private val bookingFlowRepository: BookingFlowRepository,
    private val abTestController: ABTestController,
    private val trackerManager: TrackerManager,
    private val getBookingDomainInteractor: GetBookingDomainInteractor,
    private val crossSellMapper: CrossSellMapper,
    view: View,
    private val getPostBookingHotelUrlInteractor: GetPostBookingHotelUrlInteractor,
    private val shoppingCart: ShoppingCart,
    private val insuranceWidgetUiModelMapper: InsuranceWidgetUiModelMapper,
    private val insuranceWidgetV2UiModelMapper: InsuranceWidgetV2UiModelMapper,
    private val insuranceTypeValidator: InsuranceTypeValidator,
    private val supportPackMapper: SupportPackOptionMapperInterface,
    private val travellersRepository: TravellersRepository,
    private val savePrimeModeDataInteractor: ExposedSavePrimeModeDataInteractor,
    private val getPrimeMembershipStatusInteractor: ExposedGetPrimeMembershipStatusInteractor,
    private val crashlyticsController: CrashlyticsController,
    private val primeModeTracker: ExposedPrimeModeTracker
) {

    // Every view call goes through get() with a safe call, so if the screen has been collected the
    // call is silently dropped.
    private val view: WeakReference<View> = WeakReference(view)

    init {
        // Runs as soon as the presenter is built; a null result or a null value sends no event.
        shouldTrackConfirmationMembershipInteractor.execute(bookingDetail, object : Callback<ShouldTrackConfirmationMembership> {
            override fun onComplete(result: Result<ShouldTrackConfirmationMembership>?) {
                result?.let {
                    it.get()?.apply {
                        if (shouldTrackConfirmationEvents) {
                            // Only FIRST and REPEATED bookings send a Facebook event, and only
                            // when the interactor says confirmation events should be tracked.
                            when (bookingType) {
                                ShouldTrackConfirmationMembership.BookingType.FIRST -> trackFirstMembershipBookingEvents()
                                ShouldTrackConfirmationMembership.BookingType.REPEATED -> trackRepeatedMembershipBookingEvents()
                                else -> {
                                    // don't do anything
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    // Shows a placeholder card flagged as fake when there is no basic booking info or the stored
    // booking cannot be loaded; otherwise it hands off to the hotel URL lookup, which may show a
    // real card later.
    fun createXSellingCards() {
        if (bookingDetail.bookingBasicInfo == null) {
            view.get()?.showXSellingCards(CrossSellUiModel(Constants.FAKE, Constants.FAKE, 0, 0, 0, 0, 0, 0, Constants.FAKE, Constants.FAKE), true)
        } else {
            val bookingId = bookingDetail.bookingBasicInfo.id.toString()
            // Left means the booking was not found in the domain store, which is reported as a
            // non-fatal before the placeholder is shown.
            when (val result = getBookingDomainInteractor.call(bookingId)) {
                is Either.Right -> processReceived(result.value)
                is Either.Left -> processBookingError(bookingId)
            }
        }
    }

    // Builds one calendar model per itinerary segment, turning each section's carrier and city ids
    // into codes, names and time zones through the itinerary legend.
    fun createSegmentCalendarViewModel(): List<SegmentCalendarModel> {
        val legend = bookingDetail.itineraryBookings.legend
        val segments = bookingDetail.itineraryBookings.itinerarySegments
        return segments.map { segmentResult: SegmentResult ->
            val sections = segmentResult.sections.map { section: Section ->
                SectionCalendarModel(
                    carrierCode = legend.getCarrierCode(section.operatingCarrier),
                    sectionId = section.id,
                    fromLocationCode = legend.getCityIataCode(section.from),
                    fromTimeZone = legend.getTimeZone(section.from),
                    fromMatchName = legend.getCityName(section.from),
                    toLocationCode = legend.getCityIataCode(section.to),
                    toTimeZone = legend.getTimeZone(section.to),
                    departureDate = section.departureDate,
                    arrivalDate = section.arrivalDate
                )
            }
            SegmentCalendarModel(sections)
        }
    }

    // Derives the trip type from the segment count alone, for example 3 segments give
    // MULTIDESTINATION and 1 gives ONEWAY.
    fun getTripType(): TripType {
        if (bookingDetail.itineraryBookings == null) {
            return TripType.ONEWAY
        }
        val segments = bookingDetail.itineraryBookings.itinerarySegments.size
        // A count of 2 falls through to the else branch and yields RETURN.
        return when {
            segments > 2 -> TripType.MULTIDESTINATION
            segments == 1 -> TripType.ONEWAY
            else -> TripType.RETURN
        }
    }

    // Returns the destination IATA code of the last section of the first segment, so for a return
    // trip it is the outbound destination; this assumes at least one segment with at least one
    // section, since next() and last() throw on empty input.
    fun getIataCodeTo(): String {
        if (bookingDetail.itineraryBookings == null) {
            return EMPTY
        }
        val legend = bookingDetail.itineraryBookings.legend
        val sections = bookingDetail.itineraryBookings.itinerarySegments
        val firstSections = sections.iterator().next().sections
        val lastItem = firstSections.iterator().asSequence().last()
        return legend.getCityIataCode(lastItem.to)
    }

    // Same lookup as the IATA code getter, but returns the city name of that destination.
    fun getCityTo(): String {
        if (bookingDetail.itineraryBookings == null) {
            return EMPTY
        }

        val legend = bookingDetail.itineraryBookings.legend
        val sections = bookingDetail.itineraryBookings.itinerarySegments
        val firstSections = sections.iterator().next().sections
        val cityTo = firstSections.iterator().asSequence().last()
        return legend.getCityName(cityTo.to)
    }

    // Reads the arrival time of the last section of the first segment, which is the outbound
    // arrival for a return trip; 0 stands for no itinerary.
    fun getArrivalDate(): Long {
        if (bookingDetail.itineraryBookings == null) {
            return 0
        }

        val sections = bookingDetail.itineraryBookings.itinerarySegments
        val lastSections = sections.iterator().next().sections
        val lastSegment = lastSections.iterator().asSequence().last()
        return lastSegment.arrivalDate
    }

    // Reads the departure time of the first section of the last segment, so with a single segment
    // it is the trip's first departure, and with a return trip it is the return leg's departure.
    fun getDepartureDate(): Long {
        if (bookingDetail.itineraryBookings == null) {
            return 0
        }

        val sections = bookingDetail.itineraryBookings.itinerarySegments
        val firstSections = sections.iterator().asSequence().last().sections
        val firstSegment = firstSections.iterator().asSequence().first()
        return firstSegment.departureDate
    }

    private fun trackFirstMembershipBookingEvents() {
        trackerControllerInterface.trackFacebookEvent("PrimeFirstSubscription")
    }

    private fun trackRepeatedMembershipBookingEvents() {
        trackerControllerInterface.trackFacebookEvent("PrimeMemberPurchase")
    }

    // Hands the executor the subscription call together with a follow-up block that clears the
    // stored newsletter preference and the booking flow data.
    fun subscribeUserToNewsletterInteractor(buyer: Buyer) {
        executor.enqueueAndDispatch({ subscribeUserToNewsletterInteractor.execute(buyer) }, { clearSubscriptionAndBookingFlow() })
    }

    // Clears the newsletter preference first and the booking flow repository second.
    private fun clearSubscriptionAndBookingFlow() {
        clearSubscriptionToNewsletterPreferencesInteractor.execute()
        bookingFlowRepository.clear()
    }

    // Passes everything straight to the ecommerce tracker; the shopping cart argument shadows the
    // presenter's own cart.
    fun trackTransaction(
        marketingRevenue: BigDecimal,
        currency: String,
        shoppingCartCollectionOption: ShoppingCartCollectionOption,
        shoppingCart: ShoppingCart,
        flightSegments: List<FlightSegment>
    ) {
        ecommerceTracker.track(marketingRevenue, currency, shoppingCartCollectionOption, shoppingCart, flightSegments)
    }

    // Turns on prime mode locally when the cart charged for a membership or membership perks but
    // the user is not yet Prime, storing the buyer's name, last names and mail from the
    // presenter's cart.
    fun checkPrimeMode(trackingCategory: String) {
        val areItemsWithPriceRelatedToPrime = pricingBreakdownContainsAnyItems(
            listOf(
                PricingBreakdownItemType.MEMBERSHIP_SUBSCRIPTION,
                PricingBreakdownItemType.MEMBERSHIP_PERKS
            )
        )

        // The membership status interactor is only asked when a membership-related price item
        // exists, because && short-circuits.
        if (areItemsWithPriceRelatedToPrime && getPrimeMembershipStatusInteractor() !is PrimeMembershipStatus.Prime) {
            val buyer = shoppingCart.buyer

            savePrimeModeDataInteractor(PrimeMembershipStatus.PrimeMode(buyer.name, buyer.lastNames, buyer.mail))
            primeModeTracker.trackOnPrimeModeActivated(trackingCategory)
        }
    }

    // Confirmed and pending bookings may activate prime mode before the screen view is tracked;
    // rejected bookings only track the screen, and any other status does nothing.
    fun onResume(bookingStatus: BookingStatus) {
        when (bookingStatus) {
            BookingStatus.CONTRACT -> {
                checkPrimeMode("flight_confirmation_page_confirmed")
                trackerControllerInterface.trackAnalyticsScreen("/BF/A_app/flights/confirmation/contract/")
            }
            BookingStatus.PENDING -> {
                checkPrimeMode("flight_confirmation_page_pending")
                trackerControllerInterface.trackAnalyticsScreen("/BF/A_app/flights/confirmation/pending/")
            }
            BookingStatus.REJECTED -> trackerControllerInterface.trackAnalyticsScreen("/BF/A_app/flights/confirmation/rejected/")
            else -> {
                // no-op
            }
        }
    }

    fun stopFirebaseFlowLoadingTrace() {
        trackerControllerInterface.stopFirebaseFlowLoadingTrace()
    }

    // Sends the flight purchase event only for CONTRACT, PENDING and REQUEST bookings; with the
    // default revenue of zero the revenue attribute is "0".
    fun trackConfirmationEvent(shoppingCart: ShoppingCart, marketingRevenue: BigDecimal = BigDecimal.ZERO) {
        val bookingStatus = bookingDetail.bookingStatus
        if (bookingStatus == BookingStatus.CONTRACT || bookingStatus == BookingStatus.PENDING || bookingStatus == BookingStatus.REQUEST) {
            executor.enqueueAndExecute {
                trackerManager.trackEvent(
                    EventTracks.FLIGHT_PURCHASE,
                    mutableMapOf<AttributeTracks, String>().apply {
                        put(
                            AttributeTracks.TOTAL_BASKET_VALUE,
                            shoppingCart.totalPrice.toString()
                        )
                        put(AttributeTracks.BOOKING_STATUS, bookingDetail.bookingStatus.toString())
                        put(
                            AttributeTracks.MARKETING_REVENUE,
                            marketingRevenue.divide(BigDecimal(APPSFLYER_MARKETING_REVENUE_DIVISOR), RoundingMode.HALF_EVEN).toString()
                        )
                        // The let block ends in an assignment and so returns Unit, which means the
                        // elvis branch runs only when the basic booking info is null, storing an
                        // empty reference id.
                        bookingDetail.bookingBasicInfo?.let { basicBooking ->
                            this[AttributeTracks.REF_ID] = basicBooking.id.toString()
                        } ?: put(AttributeTracks.REF_ID, EMPTY)
                    }
                )
            }
        }
    }

    private fun processBookingError(bookingId: String) {
        crashlyticsController.trackNonFatal(WeirdBookingNotCachedButItShouldException(bookingId))
        showFakeXSellingCard()
    }

    // A booking without an identifier cannot be used for the hotel lookup, so the placeholder is
    // shown instead.
    private fun processReceived(booking: Booking) {
        if (booking.identifier.isEmpty()) {
            showFakeXSellingCard()
        } else {
            // On a failed lookup or an empty result nothing is shown, so the view keeps whatever
            // it had before.
            getPostBookingHotelUrlInteractor.execute(RequestParams(booking.identifier, CONFIRMATION_TOUCHPOINT), object : Callback<AccommodationData> {
                override fun onComplete(result: Result<AccommodationData>) {
                    if (result.isSuccess) {
                        result.get()?.let {
                            view.get()?.showXSellingCards(crossSellMapper.map(booking, it.url), false)
                        }
                    }
                }
            })
        }
    }

    // Same placeholder as in the missing basic info branch of createXSellingCards, with every text
    // field set to the fake marker and every number set to zero.
    private fun showFakeXSellingCard() {
        view.get()?.showXSellingCards(CrossSellUiModel(Constants.FAKE, Constants.FAKE, 0, 0, 0, 0, 0, 0, Constants.FAKE, Constants.FAKE), true)
    }

    // A null insurance list hides the container, while an empty list draws nothing and leaves the
    // container visible; only selectable items are drawn.
    fun showInsurancesWidgetsIfNeeded(shoppingCart: ShoppingCart) {
        val insuranceShoppingItems = shoppingCart.insuranceShoppingItems
        if (insuranceShoppingItems == null) view.get()?.hideWidgetContainer() else {
            for (insuranceShoppingItem in insuranceShoppingItems) {
                if (insuranceShoppingItem.isSelectable) {
                    drawInsurances(insuranceShoppingItem)
                }
            }
        }
    }

    // A null container hides the support pack area; otherwise each post-sell option is offered to
    // drawSupportPack, which may still skip it.
    fun showSupportPackWidgetsIfNeeded(shoppingCart: ShoppingCart) {
        val otherProductsContainer = shoppingCart.otherProductsShoppingItemContainer

        if (otherProductsContainer == null) {
            view.get()?.hideSupportPackContainer()
        } else {
            for (postSellServiceOptionsItem in otherProductsContainer.postsellServiceOptionsItems) {
                drawSupportPack(postSellServiceOptionsItem)
            }
        }
    }

    // Prices are mapped for the traveller count of the presenter's cart, not of any cart passed to
    // the caller; a policy the validator accepts as a valid guaranty uses the first widget, any
    // other policy uses the V2 widget.
    fun drawInsurances(insuranceShoppingItem: InsuranceShoppingItem) {
        val numOfTravellers = shoppingCart.travellers.size
        val insuranceWidgetModel = insuranceWidgetUiModelMapper.mapFromInsuranceShoppingItem(insuranceShoppingItem, numOfTravellers)
        if (insuranceTypeValidator.isValidGuaranty(insuranceWidgetModel.policy)) {
            view.get()?.drawWidgetInsurance(insuranceWidgetModel)
        } else {
            val insuranceWidgetV2Model = insuranceWidgetV2UiModelMapper.mapFromInsuranceShoppingItem(insuranceShoppingItem, numOfTravellers)
            view.get()?.drawWidgetInsuranceV2(insuranceWidgetV2Model)
        }
    }

    // Drawn only when the A/B test allows it, and skipped when the mapper returns null for the
    // option.
    fun drawSupportPack(postSellServiceOptionsItems: PostSellServiceOptionsItems) {
        if (abTestController.shouldShowSupportPack()) {
            supportPackMapper.mapToUiModel(postSellServiceOptionsItems, getNumOfAdults())?.apply {
                view.get()?.drawSupportPack(this)
            }
        }
    }

    // Counts only travellers of type ADULT in the travellers repository.
    private fun getNumOfAdults() = travellersRepository.obtain().filter { it.travellerType == TravellerType.ADULT }.size

    // Saves the card through the executor, then asks the view to track the saved payment method.
    fun saveCreditCard(creditCardToSave: InsertCreditCardRequest) {
        executor.enqueueAndDispatch(
            { savePaymentMethodInteractor.invoke(creditCardToSave) },
            { view.get()?.trackSavedPaymentMethod() }
        )
    }

    // Flattens the items of every pricing breakdown step and reports whether any item's type
    // appears in the given list.
    private fun pricingBreakdownContainsAnyItems(items: List<PricingBreakdownItemType>): Boolean {
        val pricingBreakdownSteps = shoppingCart.pricingBreakdown.pricingBreakdownSteps

        val pricingBreakdownItems = mutableListOf<PricingBreakdownItem>()

        pricingBreakdownSteps.forEach { pricingBreakdownStep: PricingBreakdownStep ->
            pricingBreakdownItems.addAll(pricingBreakdownStep.pricingBreakdownItems)
        }

        // An empty flattened list returns false, the same answer any() would give.
        return if (pricingBreakdownItems.isEmpty()) {
            false
        } else {
            pricingBreakdownItems.any { items.contains(it.priceItemType) }
        }
    }

    // Screen callbacks; the fake flag on showXSellingCards tells the view that the card holds
    // placeholder data.
    interface View {
        fun showXSellingCards(crossSellUiModel: CrossSellUiModel, fake: Boolean)
        fun drawWidgetInsurance(insuranceWidgetUiModel: InsuranceWidgetUiModel)
        fun drawWidgetInsuranceV2(widgetV2UiModel: InsuranceWidgetV2UiModel)
        fun drawSupportPack(supportPackSummaryWidgetUiModel: SupportPackSummaryWidgetUiModel)
        fun trackSavedPaymentMethod()
        fun hideWidgetContainer()
        fun hideSupportPackContainer()
    }

    class Constants {
        /**
         * Marker written into every text field of a placeholder cross-sell card.
         */
        companion object {
            val FAKE = "fake"
        }
    }

    companion object {
        /**
         * Sent with each hotel URL request to identify the confirmation page as the source.
         */
        const val CONFIRMATION_TOUCHPOINT = "androidapp_confpage"
        const val MILLIS = 1000
        /**
         * Divisor applied to the marketing revenue before it is sent with the purchase event.
         */
        const val APPSFLYER_MARKETING_REVENUE_DIVISOR = 10
        /**
         * Returned by the itinerary getters and used as the reference id when there is no booking
         * data.
         */
        private val EMPTY = ""
    }
}
