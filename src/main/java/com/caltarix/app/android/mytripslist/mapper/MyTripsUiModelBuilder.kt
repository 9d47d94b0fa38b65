/*
 * Turns domain bookings and price-freeze products into the card models of the trips list. Text
 * comes from the localizables and special-day interactors. Every booking date is formatted in GMT
 * with one long-date template, and icons come from MyTripsResourcesProvider. Each build method
 * stands alone and reads only its argument and these collaborators. None of them keeps state
 * between calls, so callers can build the cards in any order.
 */
package com.caltarix.app.android.mytripslist.mapper

import android.content.Context
import android.text.SpannableStringBuilder
import com.caltarix.app.android.mytripslist.adapter.BookingsStatusNotificationsAlertUiModel
import com.caltarix.app.android.mytripslist.adapter.InfoCardUiModel
import com.caltarix.app.android.mytripslist.adapter.PastPriceFreezeTripUiModel
import com.caltarix.app.android.mytripslist.adapter.PastTripUiModel
import com.caltarix.app.android.mytripslist.adapter.PriceFreezeUiModel
import com.caltarix.app.android.mytripslist.adapter.RateAppUiModel
import com.caltarix.app.android.mytripslist.adapter.UpcommingTripUiModel
import com.caltarix.domain.common.SpecialDayInteractor
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.PriceFreezeProduct
import com.caltarix.domain.entities.mytrips.TripType
import com.caltarix.domain.entities.mytrips.getArrivalDate
import com.caltarix.domain.entities.mytrips.getDepartureDate
import com.caltarix.domain.entities.mytrips.getDestinations
import com.caltarix.domain.entities.mytrips.getReturnDate
import com.caltarix.domain.entities.mytrips.isOneWayTrip
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.common.model.ImageBooking
import com.caltarix.ui.R

class MyTripsUiModelBuilder(
    val localizablesInteractor: GetLocalizablesInteractor,
    val specialDayInteractor: SpecialDayInteractor,
    val dateHelper: DateHelperInterface,
    val context: Context,
    val resources: MyTripsResourcesProvider,
    private val pastTripTextGenerator: PastTripTextGenerator,
    private val priceFreezeTextGenerator: PriceFreezeTextGenerator
) {

    /**
     * Separator placed between destination names when a booking has more than one, as in "Paris ·
     * Rome".
     */
    val DEFAULT_CITY_DELIMITER = " · "

    /**
     * Read once, when the builder is constructed. A later change to the localizable does not reach
     * cards built by this instance.
     */
    val TEMPLATE_DATE_LONG = localizablesInteractor.getString("templates_datelong1")

    /**
     * Title, subtitle and icon go through the special-day interactor, so they may be replaced by
     * seasonal variants. The button labels are always the plain localized strings.
     */
    fun buildRateAppCard(): RateAppUiModel {
        val title = specialDayInteractor.getSpecialDayString("mytripsviewcontroller_rate_title")
        val subtitle = specialDayInteractor.getSpecialDayString("mytripsviewcontroller_rate_subtitle")
        val positiveButtonText = localizablesInteractor.getString("mytripsviewcontroller_rate_button_good")
        val negativeButtonString = localizablesInteractor.getString("mytripsviewcontroller_rate_button_bad")
        val imageReference = specialDayInteractor.findSpecialDayIconIdBy(R.drawable.ic_rate_app)
        return RateAppUiModel(title, subtitle, positiveButtonText, negativeButtonString, imageReference)
    }

    /**
     * A one-way flight gets a null return date. The row then hides its inbound line and reports
     * the missing return date on click. Otherwise the booking's arrival date is shown as the
     * return date.
     */
    fun buildUpcomingFlightTrip(upcomingTrip: Booking): UpcommingTripUiModel {
        val dateReturn = when {
            upcomingTrip.isOneWayTrip -> null
            else -> dateHelper.millisecondsToDateGMT(upcomingTrip.getArrivalDate.time, TEMPLATE_DATE_LONG)
        }
        val navigateToAccommodation = upcomingTrip.hasOnlyAccommodation()

        // The title icon and the outbound icon are both the flight departure icon. Only the
        // inbound line uses the arrival icon.
        return UpcommingTripUiModel(
            upcomingTrip.identifier,
            localizablesInteractor.getString("mytripsviewcontroller_card_title_trip"),
            upcomingTrip.getDestinations(DEFAULT_CITY_DELIMITER),
            dateHelper.millisecondsToDateGMT(upcomingTrip.getDepartureDate.time, TEMPLATE_DATE_LONG),
            dateReturn,
            ImageBooking(upcomingTrip),
            resources.flightDepartureIcon(),
            resources.flightDepartureIcon(),
            resources.flightArrivalIcon(),
            navigateToAccommodation
        )
    }

    /**
     * The departure and arrival dates are shown as the check-in and check-out dates, with the
     * matching icons. A click always asks to open the accommodation.
     */
    fun buildUpcomingAccommodationTrip(upcomingTrip: Booking): UpcommingTripUiModel =
        UpcommingTripUiModel(
            upcomingTrip.identifier,
            localizablesInteractor.getString("mytripsviewcontroller_card_title_hotel"),
            upcomingTrip.getDestinations(DEFAULT_CITY_DELIMITER),
            dateHelper.millisecondsToDateGMT(upcomingTrip.getDepartureDate.time, TEMPLATE_DATE_LONG),
            dateHelper.millisecondsToDateGMT(upcomingTrip.getArrivalDate.time, TEMPLATE_DATE_LONG),
            upcomingTrip.accommodation?.image?.url?.let {
                // If the accommodation, its image or the image URL is null, the card gets an
                // ImageBooking with an empty URL instead.
                ImageBooking(it, false)
            } ?: ImageBooking("", false),
            resources.hotelIcon(),
            resources.checkInIcon(),
            resources.checkOutIcon(),
            true
        )

    /**
     * Past hotel stays show only the accommodation city and no route. Like upcoming hotels, they
     * fall back to an empty-URL image and pass true as the final flag.
     */
    fun buildPastAccommodation(pastTrip: Booking): PastTripUiModel {
        return PastTripUiModel(pastTrip.identifier,
            createTag(pastTrip),
            SpannableStringBuilder(pastTrip.accommodation?.city),
            createPastTripDateString(pastTrip),
            pastTrip.accommodation?.image?.url?.let {
                ImageBooking(it, true)
            } ?: ImageBooking("", true),
            resources.accommodationBookingIcon(),
            true)
    }

    /**
     * Past flights show an origin and destination string built by PastTripTextGenerator. The image
     * is built from the whole booking, and the final flag is false, where past hotel stays pass
     * true.
     */
    fun buildPastTrip(pastTrip: Booking): PastTripUiModel {
        return PastTripUiModel(pastTrip.identifier,
            createTag(pastTrip),
            createPastTripDestinationString(pastTrip),
            createPastTripDateString(pastTrip),
            ImageBooking(pastTrip),
            resources.flightBookingIcon(),
            false)
    }

    /**
     * The departure date falls back to an empty string so it is never null. The return date stays
     * nullable for a price freeze with no return leg.
     */
    fun buildPriceFreezeTrip(priceFreezeProduct: PriceFreezeProduct): PriceFreezeUiModel =
        PriceFreezeUiModel(
            priceFreezeProduct.id,
            priceFreezeTextGenerator.getDestinationFromItinerary(priceFreezeProduct.itinerary).toString(),
            priceFreezeTextGenerator.getDateFormattedString(priceFreezeProduct.getDepartureDate()).orEmpty(),
            priceFreezeTextGenerator.getDateFormattedString(priceFreezeProduct.getReturnDate()),
            priceFreezeTextGenerator.getExpiredDateFormattedString(priceFreezeProduct.expirationDateInMillis)
        )

    /**
     * A past price freeze always uses an empty-URL image. Its destination is passed as the
     * generator returns it, not converted to a string.
     */
    fun buildPastPriceFreezeTrip(priceFreezeProduct: PriceFreezeProduct): PastPriceFreezeTripUiModel {
        return PastPriceFreezeTripUiModel(
            priceFreezeProduct.id,
            ImageBooking("", true),
            priceFreezeTextGenerator.getDestinationFromItinerary(priceFreezeProduct.itinerary),
            priceFreezeTextGenerator.createPastPriceFreezeTripDateString(priceFreezeProduct)
        )
    }

    fun buildBookingsStatusNotificationsAlert(): BookingsStatusNotificationsAlertUiModel =
        BookingsStatusNotificationsAlertUiModel()

    /**
     * Only TripType.RETURN gets the round-trip arrow. Every other trip type is drawn as one-way.
     */
    private fun createTag(booking: Booking): Int =
        if (booking.itinerary.type == TripType.RETURN) {
            com.travellink.R.drawable.arrow_round_trip
        } else {
            com.travellink.R.drawable.arrow_one_way_trip
        }

    private fun createPastTripDestinationString(booking: Booking): SpannableStringBuilder =
        pastTripTextGenerator.setOriginDepartureCityNames(booking.itinerary)

    /**
     * For a return trip, the localized format_round_trip_dates template receives the departure
     * date first and the arrival date second. Any other type shows the departure date alone.
     */
    private fun createPastTripDateString(booking: Booking): String =
        if (booking.itinerary.type == TripType.RETURN) {
            String.format(
                localizablesInteractor.getString("format_round_trip_dates"),
                dateHelper.millisecondsToDateGMT(booking.getDepartureDate.time, TEMPLATE_DATE_LONG),
                dateHelper.millisecondsToDateGMT(booking.getArrivalDate.time, TEMPLATE_DATE_LONG)
            )
        } else {
            dateHelper.millisecondsToDateGMT(booking.getDepartureDate.time, TEMPLATE_DATE_LONG)
        }

    /**
     * Builds the hotel cross-sell info card from a fixed icon, a localized title and a localized
     * call-to-action label.
     */
    fun buildPrimeHotelsUiModel(): InfoCardUiModel {
        val title = localizablesInteractor.getString("prime_mytrips_hotel_booking_title")
        val action = localizablesInteractor.getString("prime_mytrips_hotel_booking_cta")

        return InfoCardUiModel(R.drawable.ic_hotels_xsell, title, action)
    }
}
