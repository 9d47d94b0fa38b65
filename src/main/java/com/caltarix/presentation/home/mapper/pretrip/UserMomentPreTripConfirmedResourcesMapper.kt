/*
 * Supplies the colors, CMS keys, navigation targets and bottom row of action chips for a home card
 * about a confirmed booking before the trip. Most getters return fixed keys, colors or null.
 * getBottomViewUiModel is the one asynchronous path: it looks up the booking's available options
 * on the executor. On success it builds chips for check-in or boarding pass, bags, seats, hotel
 * and car, in that order, and trims them to two or three. It then builds load and tap tracking
 * labels and hands everything to the caller's callback. Each chip builder sets params on a
 * constructor-held AutoPage and returns that same shared instance as the chip's action, not a
 * copy.
 */
package com.caltarix.presentation.home.mapper.pretrip

import com.caltarix.ancillaries.interactor.GetBookingWithAvailableOptionsInteractor
import com.caltarix.domain.booking.CheckInResponse
import com.caltarix.domain.booking.FlightBookingWithAvailableOptionsResponse
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.data.prime.PrimeFeaturesProviderInterface
import com.caltarix.domain.deeplinks.CarsTouchPoint
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.TripProduct
import com.caltarix.domain.incidents.BookingMessage
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.domain.passenger.validator.SeatsMapValidator
import com.caltarix.home.cards.usermoment.getDifferenceOfDaysFromNow
import com.caltarix.home.cards.usermoment.getUpcomingSection
import com.caltarix.home.cards.usermoment.getUpcomingSegment
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.home.mapper.UserMomentResourcesMapper
import com.caltarix.presentation.home.mapper.tripday.UserMomentTripDayOnTimeResourcesMapper
import com.caltarix.presentation.home.model.PrimeAdditionalData
import com.caltarix.presentation.home.model.UserMomentBottomViewUiModel
import com.caltarix.presentation.home.model.UserMomentCTAUiModel
import com.caltarix.presentation.home.model.UserMomentTrackingUiModel
import com.caltarix.presentation.home.resource.ResourcesProvider

/**
 * Maps one pre-trip confirmed booking to card resources. The AutoPage fields are reused across
 * calls, so the params an action carries are whatever was set on that instance most recently. The
 * last two lambdas and the A/B controller decide Prime subtitles and which check-in funnel is
 * opened.
 */
class UserMomentPreTripConfirmedResourcesMapper(
    private val resourcesProvider: ResourcesProvider,
    private val localizablesInteractor: GetLocalizablesInteractor,
    private val myTripDetailsPageAutoPage: AutoPage<String>,
    private val getBookingWithAvailableOptionsInteractor: GetBookingWithAvailableOptionsInteractor,
    private val hotelsAutoPage: AutoPage<String>,
    private val carsAutoPage: AutoPage<CarsTouchPoint>,
    private val addBaggageAutoPage: AutoPage<String>,
    private val addSeatsAutoPage: AutoPage<String>,
    private val checkinAutoPage: AutoPage<String>,
    private val newCheckInFunnelPage: AutoPage<String>,
    private val ancillariesFunnelPage: AutoPage<Pair<String, (() -> Unit)>>,
    private val postPurchaseSeatMapValidator: SeatsMapValidator<Booking>,
    private val boardingPassAutoPage: AutoPage<Pair<String, String?>>,
    private val executor: Executor,
    private val isEligibleForPrimeHotelsInteractor: () -> Boolean,
    private val primeFeaturesProviderInterface: PrimeFeaturesProviderInterface,
    private val abTestController: ABTestController
) : UserMomentResourcesMapper {

    override fun getTopViewTextColor() = resourcesProvider.getTopViewTextColorBasic()

    override fun getMiddleViewTitleTextColor(): Int = resourcesProvider.getMiddleViewTitleTextColorBasic()

    /**
     * Reuses the trip-day default top title key rather than a pre-trip specific one.
     */
    override fun getTopViewTitleCMSKey() = "user_moment_trip_day_default_topview_title"

    override fun getMiddleViewTitleCMSKey() = "user_moment_pre_trip_confirmed_middleview_title"

    override fun getMiddleViewMainTextColor(): Int = resourcesProvider.getMiddleViewMainTextColorBasic()

    /**
     * The message is ignored; the confirmed key is returned for every booking message, including
     * null.
     */
    override fun getMiddleViewMainCMSKey(message: BookingMessage?) = "user_moment_pre_trip_confirmed_booking_status_confirmed"

    override fun getMiddleViewCtaChipBg() = resourcesProvider.getBookingConfirmedCTAChipBackground()

    /**
     * The check-in status is ignored, so the chip text is always the trip-details label.
     */
    override fun getMiddleViewCtaChipTextCMSKey(checkinStatus: UserMomentTripDayOnTimeResourcesMapper.CheckinStatus) =
        "user_moment_pre_trip_confirmed_middleview_cta_mytrip_details"

    /**
     * Only the trip identifier is used; the check-in status and pair arguments do not affect the
     * result. The returned page is the shared details instance with its params overwritten.
     */
    override fun getMiddleViewCtaChipAction(
        tripProduct: TripProduct,
        checkinStatus: UserMomentTripDayOnTimeResourcesMapper.CheckinStatus,
        pair: Pair<String, String>?
    ) = myTripDetailsPageAutoPage.apply {
        setParams(tripProduct.identifier)
    }

    override fun getBottomViewUiModel(
        tripProduct: TripProduct,
        asyncFun: (TripProduct, UserMomentBottomViewUiModel, UserMomentTrackingUiModel?, UserMomentTrackingUiModel?) -> Unit,
        message: BookingMessage?
    ) {
        // Callers must pass a Booking; any other TripProduct makes this cast throw
        // ClassCastException.
        val booking = tripProduct as Booking
        // The first lambda performs the options lookup and the second receives its Either result.
        // A Left result is dropped silently, so asyncFun is never invoked when the lookup fails.
        executor.enqueueAndDispatchInParallel({
            getBookingWithAvailableOptionsInteractor(
                bookingId = booking.identifier,
                touchPoint = "androidapp_usermomenthome"
            )
        }, { result ->
            when (result) {
                is Either.Left<*> -> {} // Do nothing
                is Either.Right<FlightBookingWithAvailableOptionsResponse> -> {
                    val response: FlightBookingWithAvailableOptionsResponse = result.value
                    val cards = mutableListOf<UserMomentCTAUiModel>()
                    // Computed before any chip is added. It is "Y" when either check-in or a
                    // boarding pass is available, and it drives both the tracking labels and the
                    // column count below.
                    val isCheckingAvailable = isProductCheckingAvailable(response)

                    // The two cases are exclusive because each requires a different
                    // CheckInResponse. The boarding-pass chip is built without a url or count, so
                    // only the CHECKIN branch can reach the check-in funnel.
                    if (hasCheckingAvailable(response)) {
                        cards += getCheckinCTAUiModel(
                            booking,
                            response.checkInData.url,
                            response.checkInData.checkInResponse,
                            response.checkInData.boardingPassCount
                        )
                    } else if (hasBoardingPassAvailable(response)) {
                        cards += getCheckinCTAUiModel(
                            booking,
                            response = response.checkInData.checkInResponse
                        )
                    }

                    // These "Y"/"N" flags feed the tracking labels and are independent of whether
                    // the chip survives the trim below.
                    val isBaggageAvailable = if (hasBaggageToPurchase(response)) {
                        cards += getBaggageCTAUiModel(booking)
                        "Y"
                    } else {
                        "N"
                    }
                    val isSeatAvailable = if (hasSeatToPurchase(response)) {
                        cards += getSeatCTAUiModel(booking)
                        "Y"
                    } else {
                        "N"
                    }
                    // The hotel chip is added only when the accommodation url is non-null and
                    // non-empty.
                    val url = response.accommodationData.url
                    if (!url.isNullOrEmpty()) {
                        cards += getHotelCTAUiModel(booking, url)
                    }
                    // The car chip is always appended last, and hotel and car are always reported
                    // as "Y" in tracking.
                    cards += getCarsCTAUiModel(booking)
                    val isHotelAvailable = "Y"
                    val isCarAvailable = "Y"

                    // Worked example: check-in plus bags plus car gives flag "Y", so 3 columns.
                    // Bags, seats, hotel and car give flag "N" and size 4, so 2 columns. Only the
                    // car chip gives size 1 and 2 columns, and take(2) still yields that single
                    // chip.
                    val columns = if (isCheckingAvailable == "Y" || cards.size == 3) {
                        3
                    } else {
                        2
                    }
                    // take keeps insertion order, so priority runs check-in, bags, seats, hotel,
                    // then car, and later chips are the ones dropped.
                    val model = UserMomentBottomViewUiModel(
                        ctaList = cards.take(columns),
                    )

                    // The load and tap labels carry identical flags and day count; only the load
                    // label has the "shown_" prefix.
                    val onLoadTracking = getOnLoadTrackingInfo(
                        booking,
                        isCheckingAvailable,
                        isBaggageAvailable,
                        isSeatAvailable,
                        isHotelAvailable,
                        isCarAvailable
                    )
                    val onTapTracking = getOnTapTrackingInfo(
                        booking,
                        isCheckingAvailable,
                        isBaggageAvailable,
                        isSeatAvailable,
                        isHotelAvailable,
                        isCarAvailable
                    )

                    // The callback receives the original tripProduct alongside the model, so the
                    // caller can match the result to its card.
                    asyncFun(tripProduct, model, onLoadTracking, onTapTracking)
                }
            }
        })
    }

    /**
     * This mapper supplies no generic tracking; it always returns null, whatever the arguments.
     */
    override fun getTrackingInformation(
        category: String,
        action: String,
        message: String,
        flightId: String,
        bookingMessage: BookingMessage?
    ): UserMomentTrackingUiModel? {
        return null
    }

    private fun isProductCheckingAvailable(response: FlightBookingWithAvailableOptionsResponse) =
        if (hasCheckingAvailable(response) || hasBoardingPassAvailable(response)) {
            "Y"
        } else {
            "N"
        }

    /**
     * Text and page start as the generic check-in label and the details page. Any response other
     * than CHECKIN or BOARDING_PASS keeps both defaults, and the details page keeps whatever
     * params it already holds.
     */
    private fun getCheckinCTAUiModel(
        booking: Booking,
        url: String? = null,
        response: CheckInResponse,
        boardingPassCount: Int? = null
    ): UserMomentCTAUiModel {
        var page: AutoPage<*> = myTripDetailsPageAutoPage
        var text = localizablesInteractor.getString("user_moment_pre_trip_confirmed_bottomview_cta_checkin")
        when (response) {
            CheckInResponse.CHECKIN -> {
                // With a url the chip opens a check-in funnel. Without one it shows the
                // boarding-pass-by-email text and points to this booking's trip details.
                url?.let {
                    page = getCheckinPage(it, booking)
                } ?: run {
                    text = getButtonTitleForBoardingPassByEmail(boardingPassCount)
                    myTripDetailsPageAutoPage.setParams(booking.identifier)
                    page = myTripDetailsPageAutoPage
                }
            }
            CheckInResponse.BOARDING_PASS -> {
                text = getButtonTitleForBoardingPassInApp()
                page = boardingPassAutoPage
                // The second element of the pair is set to an empty string, not null, even though
                // the type allows null.
                boardingPassAutoPage.setParams(Pair(booking.identifier, ""))
            }
            else -> {
                // Do nothing
            }
        }

        return UserMomentCTAUiModel(
            text = text,
            action = page,
            actionTrackingUiModel = createCheckinTrackingUiModel(booking)
        )
    }

    /**
     * A null count is treated as 1 when choosing the plural form.
     */
    private fun getButtonTitleForBoardingPassByEmail(boardingPassCount: Int?): String = localizablesInteractor.getStringForQuantity(
        "user_moment_pre_trip_confirmed_bottomview_cta_boardingpass_email",
        boardingPassCount ?: 1
    )

    private fun getButtonTitleForBoardingPassInApp(): String =
        localizablesInteractor.getString("boarding_pass_home_moment_boardingpasseslink")

    /**
     * When the A/B flag is on, the new funnel opens the url with "/exit/success" appended.
     * Otherwise the legacy check-in page gets the raw url, and the ancillaries funnel is returned
     * with the booking id paired with a closure object built from that check-in page.
     */
    private fun getCheckinPage(url: String, booking: Booking): AutoPage<*> {
        return if (abTestController.shouldUseNewCheckinFunnel()) {
            newCheckInFunnelPage.apply {
                setParams("$url/exit/success")
            }
        } else {
            checkinAutoPage.setParams(url)
            ancillariesFunnelPage.apply {
                setParams(Pair(booking.identifier, UserMomentPreTripConfirmedResourcesMapperGetCheckinPageClosure(checkinAutoPage)))
            }
        }
    }

    /**
     * The chip name passed to tracking becomes part of the label text, so changing its spelling
     * changes the reported label.
     */
    private fun getBaggageCTAUiModel(booking: Booking): UserMomentCTAUiModel {
        addBaggageAutoPage.setParams(booking.identifier)
        return UserMomentCTAUiModel(
            text = localizablesInteractor.getString("user_moment_pre_trip_confirmed_bottomview_cta_addbags"),
            action = addBaggageAutoPage,
            actionTrackingUiModel = createAddProductTrackingUiModel(booking, "bagagge")
        )
    }

    private fun getSeatCTAUiModel(booking: Booking): UserMomentCTAUiModel {
        addSeatsAutoPage.setParams(booking.identifier)
        return UserMomentCTAUiModel(
            text = localizablesInteractor.getString("user_moment_pre_trip_confirmed_bottomview_cta_addseats"),
            action = addSeatsAutoPage,
            actionTrackingUiModel = createAddProductTrackingUiModel(booking, "seats")
        )
    }

    /**
     * The hotel page is keyed by the accommodation url, not the booking id. A Prime subtitle is
     * attached only when the Prime hotels eligibility lambda returns true.
     */
    private fun getHotelCTAUiModel(booking: Booking, hotelUrl: String): UserMomentCTAUiModel {
        hotelsAutoPage.setParams(hotelUrl)
        val primeAdditionalData = if (isEligibleForPrimeHotelsInteractor()) {
            PrimeAdditionalData(localizablesInteractor.getString("prime_booking_moment_subtitle"))
        } else {
            null
        }

        return UserMomentCTAUiModel(
            text = localizablesInteractor.getString("user_moment_pre_trip_confirmed_bottomview_cta_addhotel"),
            action = hotelsAutoPage,
            actionTrackingUiModel = createAddProductTrackingUiModel(booking, "hotel"),
            additionalData = primeAdditionalData
        )
    }

    /**
     * The cars subtitle reuses the hotels eligibility lambda and additionally requires cars to be
     * enabled for the market. The touch point is fixed and does not depend on the booking.
     */
    private fun getCarsCTAUiModel(booking: Booking): UserMomentCTAUiModel {
        val primeAdditionalData =
            if (isEligibleForPrimeHotelsInteractor() && primeFeaturesProviderInterface.areCarsEnabledForThisMarket()) {
                PrimeAdditionalData(localizablesInteractor.getString("prime_cars_user_moment_subtitle"))
            } else {
                null
            }
        carsAutoPage.setParams(CarsTouchPoint.USER_MOMENT)
        return UserMomentCTAUiModel(
            text = localizablesInteractor.getString("user_moment_pre_trip_confirmed_bottomview_cta_addcar"),
            action = carsAutoPage,
            actionTrackingUiModel = createAddProductTrackingUiModel(
                booking = booking,
                bottomViewChip = "car"
            ),
            additionalData = primeAdditionalData
        )
    }

    private fun createCheckinTrackingUiModel(booking: Booking): UserMomentTrackingUiModel {
        // Position is always "1". For a flight three days out this yields
        // "card_pre_trip_confirmed_pos_1_checkinclicked_day:3".
        val property = String.format(
            "card_%s_pos_%s_checkinclicked_day:%s",
            "${getPhase()}_${getPhaseStatus()}",
            "1",
            getDaysOfDifference(booking)
        )

        return UserMomentTrackingUiModel(category = "Home", action = "mtt_area", label = property)
    }

    private fun createAddProductTrackingUiModel(booking: Booking, bottomViewChip: String): UserMomentTrackingUiModel {
        // Example for seats two days out: "card_pre_trip_confirmed_pos_1_add_seats_day:2".
        val property = String.format("card_%s_pos_%s_add_%s_day:%s", getCardStatus(), "1", bottomViewChip, getDaysOfDifference(booking))
        return UserMomentTrackingUiModel(category = "Home", action = "mtt_area", label = property)
    }

    private fun getOnLoadTrackingInfo(
        booking: Booking,
        isCheckingAvailable: String,
        isBaggageAvailable: String,
        isSeatAvailable: String,
        isHotelAvailable: String,
        isCarAvailable: String
    ): UserMomentTrackingUiModel {
        // Example with check-in, no bags, seats, five days out:
        // "card_shown_pre_trip_confirmed_pos_1_checkin:Y_bags:N_seats:Y_hotel:Y_car:Y_day:5".
        val property = String.format(
            "card_shown_%s_pos_%s_checkin:%s_bags:%s_seats:%s_hotel:%s_car:%s_day:%s",
            getCardStatus(),
            "1",
            isCheckingAvailable,
            isBaggageAvailable,
            isSeatAvailable,
            isHotelAvailable,
            isCarAvailable,
            getDaysOfDifference(booking)
        )
        return UserMomentTrackingUiModel(category = "Home", action = "mtt_area", label = property)
    }

    private fun getOnTapTrackingInfo(
        booking: Booking,
        isCheckingAvailable: String,
        isBaggageAvailable: String,
        isSeatAvailable: String,
        isHotelAvailable: String,
        isCarAvailable: String
    ): UserMomentTrackingUiModel {
        // Same format as the load label minus "shown_", so both can be built from one set of
        // flags.
        val property = String.format(
            "card_%s_pos_%s_checkin:%s_bags:%s_seats:%s_hotel:%s_car:%s_day:%s",
            getCardStatus(),
            "1",
            isCheckingAvailable,
            isBaggageAvailable,
            isSeatAvailable,
            isHotelAvailable,
            isCarAvailable,
            getDaysOfDifference(booking)
        )
        return UserMomentTrackingUiModel(category = "Home", action = "mtt_area", label = property)
    }

    /**
     * Always yields "pre_trip_confirmed", because both parts are constants.
     */
    private fun getCardStatus() = "${getPhase()}_${getPhaseStatus()}"

    /**
     * Finds the next segment of the itinerary, then its next section. If either step, or the day
     * difference itself, yields null, the value falls back to 1.
     */
    private fun getDaysOfDifference(booking: Booking): String {
        val segment = booking.itinerary.getUpcomingSegment()
        val section = segment?.getUpcomingSection()
        val daysDiff = section?.getDifferenceOfDaysFromNow() ?: 1
        return daysDiff.toString()
    }

    /**
     * Requires both the CHECKIN response and the availability flag; a CHECKIN response with
     * isAvailable false gives no check-in chip.
     */
    private fun hasCheckingAvailable(response: FlightBookingWithAvailableOptionsResponse) =
        response.checkInData.checkInResponse == CheckInResponse.CHECKIN && response.checkInData.isAvailable

    private fun hasBoardingPassAvailable(response: FlightBookingWithAvailableOptionsResponse) =
        response.checkInData.checkInResponse == CheckInResponse.BOARDING_PASS && response.checkInData.isAvailable

    /**
     * Missing purchase info or a missing baggage list counts as nothing to buy.
     */
    private fun hasBaggageToPurchase(response: FlightBookingWithAvailableOptionsResponse) =
        response.booking.ancillariesPurchaseInfo?.baggagesPurchaseInfo?.isNotEmpty() ?: false

    /**
     * Both conditions must hold. The validator is given the booking from the response, not the
     * booking passed into getBottomViewUiModel.
     */
    private fun hasSeatToPurchase(response: FlightBookingWithAvailableOptionsResponse): Boolean {
        val booking = response.booking
        val isSeatsAvailable =
            booking.ancillariesPurchaseInfo?.seatPurchaseInfo?.isNotEmpty() ?: false
        return postPurchaseSeatMapValidator.shouldShowSeatMap(booking) && isSeatsAvailable
    }

    private fun getPhase() = "pre_trip"

    private fun getPhaseStatus() = "confirmed"
}
