/*
 * Builds the home-screen user-moment card for a booking with a cancelled flight, handing each part
 * to a callback instead of returning it. map fills only the top view with the departure day, a
 * three-letter month and the destination. mapMiddleView finds the first cancelled section and
 * builds its flight title, a cancelled status line and a chip that opens trip details.
 * mapBottomView produces nothing. Products that are not a Booking are ignored, so no callback runs
 * for them, and each chip built gives the injected details page the booking identifier as a side
 * effect.
 */
package com.caltarix.presentation.home.mapper.cancelled

import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.FlightSection
import com.caltarix.domain.entities.mytrips.TripProduct
import com.caltarix.domain.entities.mytrips.destination
import com.caltarix.domain.entities.mytrips.getDepartureDate
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.home.cards.usermoment.getDifferenceOfDaysFromNow
import com.caltarix.home.cards.usermoment.getUpcomingSection
import com.caltarix.home.cards.usermoment.getUpcomingSegment
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.home.mapper.UserMomentUiModelMapper
import com.caltarix.presentation.home.model.UserMomentBottomViewUiModel
import com.caltarix.presentation.home.model.UserMomentCTAChipUiModel
import com.caltarix.presentation.home.model.UserMomentMiddleViewUiModel
import com.caltarix.presentation.home.model.UserMomentTopViewUiModel
import com.caltarix.presentation.home.model.UserMomentTrackingUiModel
import com.caltarix.presentation.home.model.UserMomentUiModel
import com.caltarix.presentation.home.resource.ResourcesProvider
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class UserMomentCancelledUiModelMapper(
    private val localizables: GetLocalizablesInteractor,
    private val resourcesProvider: ResourcesProvider,
    private val tripsDetailPage: AutoPage<String>
) : UserMomentUiModelMapper {

    override fun map(tripProduct: TripProduct, asyncFun: (UserMomentUiModel) -> Unit) {
        if (tripProduct is Booking) {
            mapTopView(tripProduct, asyncFun)
        }
    }

    /**
     * Emits a model with only the top view set; both day and month are read from the same
     * departure date.
     */
    private fun mapTopView(booking: Booking, function: (UserMomentUiModel) -> Unit) {
        // The city name may be null and then shows as an empty subtitle, while the IATA code is
        // required.
        val destinationIata: String = booking.destination.cityIataCode
        val destinationName: String? = booking.destination.cityName
        function.invoke(
            UserMomentUiModel(
                topViewUiModel = UserMomentTopViewUiModel(
                    iataBackground = destinationIata,
                    day = getDayFromDate(booking.getDepartureDate),
                    month = getMonthFromDate(booking.getDepartureDate, booking.locale),
                    title = localizables.getString("user_moment_trip_day_default_topview_title"),
                    city = destinationName.orEmpty(),
                    textColor = resourcesProvider.topViewTextColorBasic
                )
            )
        )
    }

    /**
     * Calendar.getInstance uses the default time zone, so the day of month is taken in that zone;
     * a departure on the 7th gives "7", with no zero padding.
     */
    private fun getDayFromDate(date: Date): String {
        val c = Calendar.getInstance()
        c.time = date
        return c.get(Calendar.DATE).toString()
    }

    /**
     * The month is formatted in the booking's locale rather than the device's, and take(3) caps it
     * at three characters: an English date in September gives "Sep", and any longer abbreviation
     * is cut.
     */
    private fun getMonthFromDate(date: Date, locale: Locale): String {
        val c = Calendar.getInstance()
        c.time = date
        val df = SimpleDateFormat(MONTH_WITH_THREE_LETTERS, locale)
        val formattedDate = df.format(c.time)
        return formattedDate.take(3)
    }

    override fun mapMiddleView(
        tripProduct: TripProduct,
        asyncFun: (UserMomentMiddleViewUiModel) -> Unit
    ) {
        if (tripProduct is Booking) {
            // first throws NoSuchElementException when no segment has a cancelled section, so this
            // needs a booking holding at least one; the earliest such segment in list order wins.
            val relatedSegment = tripProduct.itinerary.segments.first {
                it.sections.any {
                    it.updated?.status == FlightSection.FlightStatus.CANCELLED
                }
            }
            // Inside with, this is the first cancelled section of that segment, whose carrier code
            // and arrival city feed the title.
            with(relatedSegment.sections.first { it.updated?.status == FlightSection.FlightStatus.CANCELLED }) {
                asyncFun.invoke(
                    UserMomentMiddleViewUiModel(
                        carrierCode = this.carrier.code,
                        title = getTitle(this),
                        titleColor = resourcesProvider.middleViewTitleTextColorBasic,
                        main = localizables.getString("user_moment_pre_trip_cancelled_booking_status_cancelled"),
                        mainColor = resourcesProvider.middleViewMainTextColorBasic,
                        chip = getCTAChip(tripProduct)
                    )
                )
            }
        }
    }

    /**
     * Joins the carrier code and flight number with the dash format, builds a phrase from the
     * arrival city, then joins both with the two-value format.
     */
    private fun getTitle(section: FlightSection): String {
        val flightNumber = localizables.getString(
            "format_two_string_values_dash",
            section.carrier.code,
            section.flightNumber
        )
        val titleSuffix = localizables.getString(
            "user_moment_trip_day_city_middleview_title", section.to.cityName
        )
        return localizables.getString("format_two_string_values", flightNumber, titleSuffix)
    }

    private fun getCTAChip(booking: Booking): UserMomentCTAChipUiModel =
        UserMomentCTAChipUiModel(
            text = localizables.getString("user_moment_cancelled_flight_subtitle"),
            chipBackground = resourcesProvider.flightCancelledCTAChipBackground,
            actionTrackingUiModel = UserMomentTrackingUiModel(
                category = "Home",
                action = "mtt_area",
                label = String.format(
                    "card_%s_pos_%s_seeoptionsclicked_day:%s",
                    STATUS, "1", getDaysOfDifference(booking)
                )
            ),
            action = tripsDetailPage.apply {
                // setParams changes the injected page and apply returns that same instance as the
                // action, so it holds the identifier of the booking mapped last.
                setParams(booking.identifier)
            }
        )

    /**
     * Days from now to the upcoming section of the upcoming segment; if either is missing the
     * value falls back to 1.
     */
    private fun getDaysOfDifference(booking: Booking): String =
        (
            booking.itinerary.getUpcomingSegment()?.let {
                it.getUpcomingSection()?.let { section ->
                    section.getDifferenceOfDaysFromNow()
                }
            }
                ?: 1
            )
            .toString()

    /**
     * Left empty, so the callback never runs and this mapper gives a cancelled card no bottom
     * view.
     */
    override fun mapBottomView(
        tripProduct: TripProduct,
        asyncFun: (
            TripProduct,
            UserMomentBottomViewUiModel,
            UserMomentTrackingUiModel?,
            UserMomentTrackingUiModel?
        ) -> Unit
    ) {
        // not used in this UI model
    }

    companion object {
        const val MONTH_WITH_THREE_LETTERS: String = "MMM"
        /**
         * Middle part of the tracking label built in getCTAChip.
         */
        const val STATUS = "trip_day_cancelled"
    }
}
