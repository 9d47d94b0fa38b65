/*
 * Turns the booking's flight segments into a trip summary card and passes the result to a view.
 * setSegments stores the segments in bookingSegments and calls getInfo. getInfo maps each
 * SegmentWrapper to a segment UI model, draws it, and then draws the travellers section. That
 * section is drawn only when the shopping cart repository returns a cart, and uses the cart
 * buyer's email and the traveller list from the interactor. Dates and times come from dateHelper
 * in GMT, and labels come from the CMS provider.
 */
package com.caltarix.trip_summary_card.presentation.presenter

import com.caltarix.bookingflow.passenger.interactor.GetTravellersSummaryInfoInteractor
import com.caltarix.domain.bookingflow.data.ShoppingCartRepository
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.entities.Configuration
import com.caltarix.domain.entities.bookingflow.SegmentWrapper
import com.caltarix.domain.entities.bookingflow.Traveller
import com.caltarix.domain.entities.bookingflow.TravellerType
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.trip_summary_card.presentation.cms.TripSummaryCmsProvider
import com.caltarix.trip_summary_card.presentation.model.TripSummaryWidgetCardSegmentUiModel
import com.caltarix.trip_summary_card.presentation.model.TripSummaryWidgetCardTravellersUiModel
import com.caltarix.trip_summary_card.presentation.model.TripSummaryWidgetCardUiModel
import com.caltarix.trip_summary_card.presentation.model.TripSummaryWidgetTravellerInfo
import com.caltarix.ui.utils.ViewUtils
import java.util.Locale

class FlightSummaryCardPresenter(
    private val view: View,
    private val cmsProvider: TripSummaryCmsProvider,
    private val dateHelper: DateHelperInterface,
    private val trackerController: TrackerController,
    private val configuration: Configuration,
    private val shoppingCartRepository: ShoppingCartRepository,
    private val getTravellersSummaryInfoInteractor: GetTravellersSummaryInfoInteractor
) {

    companion object {
        const val DATE_FORMAT = "EEE, MMM d"
        /**
         * Hours first, then minutes padded to two digits, so 125 minutes gives "2h:05m".
         */
        const val MINUTES_FORMAT = "%dh:%02dm"
    }

    /**
     * Can be assigned directly without drawing; only setSegments both assigns and redraws.
     */
    @Suppress("VariableNaming")
    var bookingSegments: List<SegmentWrapper> = listOf()

    fun getInfo() {
        // With no segments neither the card nor the travellers section is drawn.
        if (bookingSegments.isEmpty()) return
        val uiModel = mapTripSummaryWidgetCardUiModelFromBookingSegments(bookingSegments)
        view.draw(uiModel)
        drawTravellerInfo()
    }

    private fun drawTravellerInfo() {
        // A null cart skips the travellers section entirely, even though the flight card was
        // already drawn.
        shoppingCartRepository.obtain()?.let {
            view.drawTravellersInfo(
                TripSummaryWidgetCardTravellersUiModel(
                    travellers = getInfoTravellers(),
                    buyerEmail = it.buyer.mail,
                    seeDetails = cmsProvider.getTripDetailsButtonSeeDetails().toString(),
                )
            )
        }
    }

    private fun getInfoTravellers(): List<TripSummaryWidgetTravellerInfo> {
        // Produces one info entry per traveller, in the order the interactor returns them.
        val travellers = getTravellersSummaryInfoInteractor.retrieveTravellers()
        return travellers.map {
            TripSummaryWidgetTravellerInfo(getNameFormatted(it), getTravellerTypeFormatted(it))
        }
    }

    /**
     * Missing name parts become empty strings but both spaces remain, so "Ana", "Ruiz" and null
     * give "Ana Ruiz ".
     */
    private fun getNameFormatted(traveller: Traveller): String =
        checkValidName(traveller.name.toString()) + " " +
            checkValidName(traveller.firstLastName) + " " +
            checkValidName(traveller.secondLastName)

    @Suppress("MagicNumber")
    private fun checkValidName(name: String?): String {
        return if (name.isNullOrEmpty()) "" else name
    }

    /**
     * Lowercases the CMS label, capitalises its first letter and adds parentheses, so "ADULT"
     * becomes "(Adult)"; an empty type gives "()".
     */
    private fun getTravellerTypeFormatted(traveller: Traveller): String =
        "(${getTravellerType(traveller).lowercase(Locale.ROOT).replaceFirstChar { it.uppercase(Locale.ROOT) }})"

    private fun getTravellerType(traveller: Traveller): String {
        // A null traveller type falls through to the empty string below.
        traveller.travellerType?.let {
            return when (it) {
                TravellerType.ADULT -> cmsProvider.getTripDetailsTravellerAdultType().toString()
                TravellerType.CHILD -> cmsProvider.getTripDetailsTravellerChildrenType().toString()
                TravellerType.INFANT -> cmsProvider.getTripDetailsTravellerInfantType().toString()
            }
        }
        return ""
    }

    fun mapTripSummaryWidgetCardUiModelFromBookingSegments(
        segments: List<SegmentWrapper>
    ): TripSummaryWidgetCardUiModel {
        val model = TripSummaryWidgetCardUiModel()
        segments.forEach {
            // Departure fields come from the first section and arrival fields from the last; a
            // one-section segment uses the same section for both. first() and last() throw on an
            // empty section list.
            val sectionOrigin = it.sectionsObjects.first()
            val sectionDestination = it.sectionsObjects.last()
            // stopsInt is the section count minus one, and extraDays is the dateHelper day
            // difference converted to a string.
            model.flights.add(
                TripSummaryWidgetCardSegmentUiModel(
                    departureDate = formatDate(sectionOrigin.departureDate),
                    departureTime = formatTime(sectionOrigin.departureDate),
                    departureLocation = sectionOrigin.locationFrom.cityName,
                    departureIata = "(${sectionOrigin.locationFrom.iataCode})",
                    airline = getAirline(it),
                    arrivalDate = formatDate(sectionDestination.arrivalDate),
                    arrivalTime = formatTime(sectionDestination.arrivalDate),
                    arrivalLocation = sectionDestination.locationTo.cityName,
                    arrivalIata = "(${sectionDestination.locationTo.iataCode})",
                    duration = getTotalDuration(it),
                    stops = getStops(it),
                    stopsInt = it.sectionsObjects.size - 1,
                    airlineLogos = getAirlineLogo(it),
                    extraDays = getExtraDays(
                        sectionOrigin.departureDate,
                        sectionDestination.arrivalDate
                    ).toString()
                )
            )
        }
        return model
    }

    fun getExtraDays(
        departureDate: Long,
        arrivalDate: Long
    ) = dateHelper.getDifferenceDays(departureDate, arrivalDate)

    /**
     * Replaces the stored segments and redraws right away.
     */
    fun setSegments(segments: List<SegmentWrapper>) {
        bookingSegments = segments
        getInfo()
    }

    @Suppress("SimpleDateFormat")
    fun formatDate(timeInMillis: Long): String {
        return dateHelper.millisecondsToDateGMT(timeInMillis, DATE_FORMAT)
    }

    @Suppress("SimpleDateFormat")
    fun formatTime(timeInMillis: Long): String {
        return dateHelper.getTimeGMT(timeInMillis)
    }

    fun getTotalDuration(wrapper: SegmentWrapper): String {
        // Adds up each section's duration as minutes, so 90 and 45 give 135, formatted as
        // "2h:15m".
        return formatMinutes(wrapper.sectionsObjects.sumOf { it.duration })
    }

    private fun formatMinutes(minutes: Long): String =
        String.format(MINUTES_FORMAT, minutes.div(60), minutes.rem(60))

    fun getStops(wrapper: SegmentWrapper): String {
        // One section gives the direct label, two give "1 " plus the singular label, and n
        // sections give n-1 plus the plural label, for example "2 " for three sections.
        return when (wrapper.sectionsObjects.size) {
            1 -> cmsProvider.getTripDetailsPaymentDirect().toString()
            2 -> "1 ${cmsProvider.getTripDetailsPaymentStop()}"
            else -> "${wrapper.sectionsObjects.size - 1} ${cmsProvider.getTripDetailsPaymentStops()}"
        }
    }

    fun getAirline(wrapper: SegmentWrapper): String {
        // The LinkedHashSet drops repeated carrier names. Exactly one distinct name is shown as
        // is, while several (or none) show the multiple-airlines label.
        val air = LinkedHashSet<String>()
        wrapper.sectionsObjects.forEach {
            air.add(it.carrierItem.name)
        }
        return if (air.size == 1) air.elementAt(0) else
            cmsProvider.getTripDetailsPaymentMultipleAirlines().toString()
    }

    fun getAirlineLogo(wrapper: SegmentWrapper): Set<String> {
        // Collects logo URLs per section carrier code, dropping duplicates while keeping
        // first-seen order.
        val airlines = LinkedHashSet<String>()
        wrapper.sectionsObjects.forEach {
            airlines.add(
                ViewUtils.getCarrierLogo(configuration.staticImageURls.airlineLogos, it.carrierItem.code)
            )
        }

        return airlines
    }

    /**
     * Sends three fixed strings; the onload and click events differ only in the last one.
     */
    fun trackOnLoad() {
        trackerController.trackAnalyticsEvent(
            "flights_pay_page",
            "flight_summary",
            "flight_summary_card_onload"
        )
    }

    fun trackOnClick() {
        trackerController.trackAnalyticsEvent(
            "flights_pay_page",
            "flight_summary",
            "flight_summary_card_click"
        )
    }

    /**
     * getInfo calls draw first, then drawTravellersInfo only when a cart exists.
     */
    interface View {
        fun draw(model: TripSummaryWidgetCardUiModel)
        fun drawTravellersInfo(model: TripSummaryWidgetCardTravellersUiModel)
    }
}
