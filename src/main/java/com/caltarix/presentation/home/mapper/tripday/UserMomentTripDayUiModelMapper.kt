/*
 * Builds the trip-day user moment card for a Booking in three parts, each delivered through its
 * own callback. The top view shows the destination, the departure day and month, and a title. The
 * middle view shows the flight title and a check-in chip. The bottom view is handed over entirely
 * to a resources mapper. Every part picks one of the four injected UserMomentResourcesMapper
 * instances from the live status of the upcoming section; that mapper supplies CMS keys, colors
 * and chip actions, and GetLocalizablesInteractor turns the keys into text. The top view is
 * produced synchronously, while the middle view waits on the executor, first checking for a
 * boarding pass and then falling back to fetching check-in data.
 */
package com.caltarix.presentation.home.mapper.tripday

import com.caltarix.checkin.HasBoardingPassInteractorInterface
import com.caltarix.domain.checkin.GetBoardingPassInteractor
import com.caltarix.domain.checkin.model.CheckInDomainModel
import com.caltarix.domain.checkin.model.getBoardingPasses
import com.caltarix.domain.checkin.model.getCheckInInformationSentByEmail
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.FlightSection
import com.caltarix.domain.entities.mytrips.TripProduct
import com.caltarix.domain.entities.mytrips.getDepartureDate
import com.caltarix.domain.entities.mytrips.destination
import com.caltarix.home.cards.usermoment.getDepartureDateAtOrigin
import com.caltarix.home.cards.usermoment.getUpcomingSection
import com.caltarix.home.cards.usermoment.getUpcomingSegment
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.home.mapper.UserMomentResourcesMapper
import com.caltarix.presentation.home.mapper.UserMomentUiModelMapper
import com.caltarix.presentation.home.model.UserMomentBottomViewUiModel
import com.caltarix.presentation.home.model.UserMomentCTAChipUiModel
import com.caltarix.presentation.home.model.UserMomentMiddleViewUiModel
import com.caltarix.presentation.home.model.UserMomentTopViewUiModel
import com.caltarix.presentation.home.model.UserMomentTrackingUiModel
import com.caltarix.presentation.home.model.UserMomentUiModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The four resources mappers are chosen only through resourcesMapperMap, and the executor
 * schedules the two interactor calls made for the middle view.
 */
class UserMomentTripDayUiModelMapper(
    private val getLocalizablesInteractor: GetLocalizablesInteractor,
    private val userMomentTripDayOnTimeResourcesMapper: UserMomentResourcesMapper,
    private val userMomentTripDayDelayedResourcesMapper: UserMomentResourcesMapper,
    private val userMomentTripDayDivertedResourcesMapper: UserMomentResourcesMapper,
    private val userMomentTripDayCancelledResourcesMapper: UserMomentResourcesMapper,
    private val hasBoardingPassInteractor: HasBoardingPassInteractorInterface,
    private val getBoardingPassInteractor: GetBoardingPassInteractor,
    private val executor: Executor
) : UserMomentUiModelMapper {

    /**
     * Picks the resources mapper from the live status of the upcoming section. A missing segment,
     * section or status update counts as on time, the same as ACTIVE, SCHEDULED, UNKNOWN, ARRIVED,
     * REDIRECTED and UPDATED. Throws ClassCastException if the product is not a Booking.
     */
    private fun resourcesMapperMap(product: TripProduct) =
        when ((product as Booking).itinerary.getUpcomingSegment()?.getUpcomingSection()?.updated?.status) {
            // The when has no else branch, so a new FlightStatus value will not compile until it
            // is given a mapper here.
            FlightSection.FlightStatus.ACTIVE,
            FlightSection.FlightStatus.SCHEDULED,
            FlightSection.FlightStatus.UNKNOWN,
            FlightSection.FlightStatus.ARRIVED,
            FlightSection.FlightStatus.REDIRECTED,
            FlightSection.FlightStatus.UPDATED,
            null -> userMomentTripDayOnTimeResourcesMapper
            // Only these three statuses move the card away from on-time resources, and each maps
            // to its own mapper.
            FlightSection.FlightStatus.DELAYED -> userMomentTripDayDelayedResourcesMapper
            FlightSection.FlightStatus.DIVERTED -> userMomentTripDayDivertedResourcesMapper
            FlightSection.FlightStatus.CANCELLED -> userMomentTripDayCancelledResourcesMapper
        }

    /**
     * Builds only the top view; the middle and bottom views come from separate calls to
     * mapMiddleView and mapBottomView.
     */
    override fun map(tripProduct: TripProduct, asyncFun: (UserMomentUiModel) -> Unit) {
        mapTopView(tripProduct, asyncFun)
    }

    override fun mapBottomView(
        tripProduct: TripProduct,
        asyncFun: (TripProduct, bottomViewModel: UserMomentBottomViewUiModel, UserMomentTrackingUiModel?, UserMomentTrackingUiModel?) -> Unit
    ) {
        // The status-selected mapper builds the bottom view model and calls asyncFun itself.
        resourcesMapperMap(tripProduct).getBottomViewUiModel(
            tripProduct,
            asyncFun,
            null
        )
    }

    private fun mapTopView(product: TripProduct, function: (UserMomentUiModel) -> Unit) {
        // The hard cast makes a non-Booking product throw before any callback fires.
        val userMomentTripDayUiModel = (product as Booking).let {
            val cityIataCode = it.destination.cityIataCode
            // The day and month start from the booking's departure date and are replaced below
            // when an upcoming section exists.
            var day = getDayFromDate(it.getDepartureDate)
            var month = getMonthFromDate(it.getDepartureDate, it.locale)
            // The title text is the status mapper's CMS key resolved through the localizables
            // interactor.
            val title = getLocalizablesInteractor.getString(resourcesMapperMap(product).getTopViewTitleCMSKey())
            val actionButtonText = it.destination.cityName
            // Example: a booking whose first departure is on 3 March but whose next section
            // departs on 5 March at origin shows day "5" and an abbreviated March.
            it.itinerary.getUpcomingSegment()?.getUpcomingSection()?.let { upcomingSection ->
                day = getDayFromDate(upcomingSection.getDepartureDateAtOrigin())
                month = getMonthFromDate(upcomingSection.getDepartureDateAtOrigin(), it.locale)
            }
            val textColor = resourcesMapperMap(product).getTopViewTextColor()
            UserMomentTopViewUiModel(
                iataBackground = cityIataCode,
                day = day,
                month = month,
                title = title,
                city = actionButtonText,
                textColor = textColor
            )
        }
        function.invoke(
            UserMomentUiModel(
                topViewUiModel = userMomentTripDayUiModel
            )
        )
    }

    override fun mapMiddleView(
        tripProduct: TripProduct,
        asyncFun: (UserMomentMiddleViewUiModel) -> Unit
    ) {
        // Any other product type gets no callback, so its middle view is never delivered.
        if (tripProduct is Booking) {
            executor.enqueueAndDispatch(
                { hasBoardingPassInteractor(tripProduct) },
                { result ->
                    when (result) {
                        is Either.Right -> {
                            // A confirmed boarding pass yields the BOARDINGPASS chip without
                            // fetching check-in data; a false answer or a failure both fall
                            // through to getCheckIn.
                            if (result.value) {
                                asyncFun.invoke(
                                    mapMiddle(tripProduct, UserMomentTripDayOnTimeResourcesMapper.CheckinStatus.BOARDINGPASS)
                                )
                            } else {
                                getCheckIn(tripProduct, asyncFun)
                            }
                        }

                        is Either.Left -> {
                            getCheckIn(tripProduct, asyncFun)
                        }
                    }
                }
            )
        }
    }

    private fun getCheckIn(product: TripProduct, function: (UserMomentMiddleViewUiModel) -> Unit) {
        if (product is Booking) {
            // A failed check-in fetch shows the NO_BOARDINGPASS chip, and a successful one is
            // sorted by manageCheckinSuccess.
            executor.enqueueAndDispatchInParallel(
                { getBoardingPassInteractor.getCheckIn(product.identifier) },
                { result ->
                    when (result) {
                        is Either.Left -> {
                            manageCheckinError(function, product)
                        }

                        is Either.Right -> {
                            manageCheckinSuccess(result.value, function, product)
                        }
                    }
                }
            )
        }
    }

    private fun manageCheckinError(
        function: (UserMomentMiddleViewUiModel) -> Unit,
        product: TripProduct
    ) {
        function.invoke(mapMiddle(product, UserMomentTripDayOnTimeResourcesMapper.CheckinStatus.NO_BOARDINGPASS))
    }

    private fun manageCheckinSuccess(
        model: CheckInDomainModel,
        function: (UserMomentMiddleViewUiModel) -> Unit,
        product: TripProduct
    ) {
        // Emailed check-in information takes precedence over boarding passes. For example, two
        // emailed entries give BOARDINGPASS_EMAIL with quantity 2, even if boarding passes are
        // also present.
        if (model.getCheckInInformationSentByEmail().isNullOrEmpty().not()) {
            function.invoke(
                mapMiddle(
                    product,
                    UserMomentTripDayOnTimeResourcesMapper.CheckinStatus.BOARDINGPASS_EMAIL,
                    model.getCheckInInformationSentByEmail()?.size
                )
            )
        } else {
            function.invoke(
                mapMiddle(
                    product,
                    if (model.getBoardingPasses().isNullOrEmpty()) {
                        UserMomentTripDayOnTimeResourcesMapper.CheckinStatus.NO_BOARDINGPASS
                    } else {
                        UserMomentTripDayOnTimeResourcesMapper.CheckinStatus.BOARDINGPASS
                    }
                )
            )
        }
    }

    /**
     * Every call shown passes an explicit status, so the NO_BOARDINGPASS default is never used
     * here.
     */
    private fun mapMiddle(
        product: TripProduct,
        status: UserMomentTripDayOnTimeResourcesMapper.CheckinStatus = UserMomentTripDayOnTimeResourcesMapper.CheckinStatus.NO_BOARDINGPASS,
        quantity: Int? = null
    ): UserMomentMiddleViewUiModel {
        return UserMomentMiddleViewUiModel(
            carrierCode = (product as? Booking)?.itinerary?.getUpcomingSegment()?.getUpcomingSection()?.carrier?.code.orEmpty(),
            title = getTitle(product),
            titleColor = resourcesMapperMap(product).getMiddleViewTitleTextColor(),
            main = getLocalizablesInteractor.getString(resourcesMapperMap(product).getMiddleViewMainCMSKey()),
            mainColor = resourcesMapperMap(product).getMiddleViewMainTextColor(),
            chip = getCTAChip(product, status, quantity)
        )
    }

    /**
     * Joins the flight id and the status-specific suffix through the "format_two_string_values"
     * key; the flight id may be null when there is no upcoming section.
     */
    private fun getTitle(product: TripProduct): String {
        val titleSuffix = getTitleSuffix(product)
        val flightId = getFlightId(product)
        return getLocalizablesInteractor.getString(
            "format_two_string_values",
            flightId,
            titleSuffix
        )
    }

    private fun getTitleSuffix(product: TripProduct): String? {
        return getLocalizablesInteractor.getString(
            resourcesMapperMap(product).getMiddleViewTitleCMSKey(),
            (product as? Booking)?.itinerary?.getUpcomingSegment()?.getUpcomingSection()?.to?.cityName.orEmpty()
        )
    }

    private fun getFlightId(product: TripProduct): String? {
        // The inner return leaves getFlightId directly with the carrier-and-number string; the
        // result is null only when no upcoming section exists.
        return (product as? Booking)?.itinerary?.getUpcomingSegment()?.getUpcomingSection()?.let {
            return getLocalizablesInteractor.getString(
                "format_two_string_values_dash",
                it.carrier.code,
                it.flightNumber
            )
        }
    }

    private fun getCTAChip(
        product: TripProduct,
        status: UserMomentTripDayOnTimeResourcesMapper.CheckinStatus,
        quantity: Int? = null
    ): UserMomentCTAChipUiModel {
        return UserMomentCTAChipUiModel(
            text = if (status == UserMomentTripDayOnTimeResourcesMapper.CheckinStatus.BOARDINGPASS_EMAIL) {
                // Only the emailed status uses a quantity-aware lookup, so the text can agree in
                // number with the count; a null quantity is treated as 1.
                getLocalizablesInteractor.getStringForQuantity(
                    resourcesMapperMap(product).getMiddleViewCtaChipTextCMSKey(status),
                    quantity ?: 1
                )
            } else {
                getLocalizablesInteractor.getString(
                    resourcesMapperMap(product).getMiddleViewCtaChipTextCMSKey(status)
                )
            },

            chipBackground = resourcesMapperMap(product).getMiddleViewCtaChipBg(),
            action = resourcesMapperMap(product).getMiddleViewCtaChipAction(product, status)
        )
    }

    private fun getDayFromDate(date: Date): String {
        // Calendar.getInstance uses the default time zone, so the day of month is the device's
        // calendar day for that instant.
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar.get(Calendar.DAY_OF_MONTH).toString()
    }

    private fun getMonthFromDate(date: Date, locale: Locale): String {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // "MMM" gives the locale's abbreviated month name, and take(3) cuts longer forms, so
        // "Sept" becomes "Sep".
        val sdf = SimpleDateFormat("MMM", locale)
        val monthName = sdf.format(calendar.time)
        return monthName.take(3)
    }
}
