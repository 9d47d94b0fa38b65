/*
 * Turns a booking into one passenger-information card per traveller, in traveller order. Each card
 * starts with an item giving the passenger type and full name. Baggage route items follow, then
 * one item per assigned seat. When the traveller has no seats, one hand-luggage item per itinerary
 * segment takes the place of the seat items. Texts are localized strings from the localizables
 * interactor, and icons come from the resources controller.
 */
package com.caltarix.presentation.bookingdetails

import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.FlightSection.HandLuggageOptionType
import com.caltarix.domain.entities.mytrips.Traveller
import com.caltarix.domain.entities.mytrips.TravellerType
import com.caltarix.domain.resources.ResourcesController
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.bookingdetails.model.BookingDetailsCardUiModel
import com.caltarix.presentation.bookingdetails.model.BookingDetailsItemUiModel
import com.caltarix.tools.Mapper

class BookingDetailsPassengerInformationCardMapper(
    private val getLocalizablesInteractor: GetLocalizablesInteractor,
    private val resourcesController: ResourcesController
) : Mapper<Booking, List<BookingDetailsCardUiModel>>() {

    companion object {
        /**
         * Separator between origin and destination city names in every seat, baggage and
         * hand-luggage route title.
         */
        val ICON_MY_TRIP_DETAILS_ARROW_SIMPLE = " ➝ "
        /**
         * Attached only to seat items, so they can be told apart from the untagged hand-luggage
         * items used when there are no seats.
         */
        val MYTRIPS_SEAT_TAG = "MYTRIPS_SEAT_TAG"
        /**
         * HTML line-break tag placed between the assigned seat and the hand-luggage text in a seat
         * subtitle.
         */
        val BREAK_LINE = "<br>"
    }

    /**
     * The index is passed along so each card header can number its passenger.
     */
    override fun map(booking: Booking): List<BookingDetailsCardUiModel> {
        return booking.travellers.mapIndexed { i, traveller ->
            createBookingDetailsCardUiModelFromTraveler(booking, traveller, i)
        }
    }

    @SuppressWarnings("LongMethod")
    private fun createBookingDetailsCardUiModelFromTraveler(
        booking: Booking,
        traveller: Traveller,
        i: Int
    ): BookingDetailsCardUiModel {
        // Declared without a value, so every branch of the when must assign it, including the else
        // branch.
        val icon: Int
        // The infant key is the default, so INFANT and any unmatched type both show the infant
        // label; only ADULT and CHILD overwrite it.
        var passengerTypeKey = "common_infant"
        when (traveller.type) {
            TravellerType.ADULT -> {
                passengerTypeKey = "common_adult"
                icon = resourcesController.getBookingAdultPassengerIcon()
            }
            TravellerType.CHILD -> {
                passengerTypeKey = "common_child"
                icon = resourcesController.getBookingChildPassengerIcon()
            }
            TravellerType.INFANT -> icon = resourcesController.getBookingInfantPassengerIcon()
            else -> {
                icon = resourcesController.getBookingInfantPassengerIcon()
            }
        }
        // The header is 1-based: the traveller at index 0 is shown as passenger 1.
        val bookingDetailsHeader = getLocalizablesInteractor.getString(
            "passengerdetailmodule_passenger_number",
            Integer.toString(i + 1)
        )
        // The localized adult, child or infant label is inserted into the name-with-type template.
        val bookingDetailsTitle =
            getLocalizablesInteractor.getString(
                "passengerdetailmodule_passenger_name_with_type",
                getLocalizablesInteractor.getString(passengerTypeKey)
            )
        val bookingDetailsSubtitle = traveller.fullName
        val passengerItem: BookingDetailsItemUiModel =
            BookingDetailsItemUiModel.Builder(bookingDetailsTitle, bookingDetailsSubtitle).icon(icon).build()
        // Because false is passed, no baggage item shows a divider; only the items of the result
        // are used here.
        val baggageItems = buildPassengerBaggageItems(traveller, false)
        val handLuggagesItems = createSeatsForTraveller(booking, traveller)
        val passengerItems: MutableList<BookingDetailsItemUiModel> = ArrayList()
        passengerItems.add(passengerItem)
        passengerItems.addAll(baggageItems.items)
        passengerItems.addAll(handLuggagesItems)
        return BookingDetailsCardUiModel(bookingDetailsHeader, booking.identifier, passengerItems)
    }

    /**
     * Groups descriptors by weight and sums their pieces, giving one line per distinct weight in
     * order of first appearance. For example, (23 kg, 1 piece), (23 kg, 1 piece) and (no weight, 1
     * piece) give "2 <bags> <max 23>" and "1 <bag>".
     */
    private fun buildBaggageDescription(baggage: Traveller.Baggage, handLuggage: HandLuggageOptionType?): String {
        val localizables: MutableList<String> = ArrayList()
        baggage.descriptors.groupBy { it.kilos }
            .mapValues { (_, descriptors) -> descriptors.sumBy { it.pieces } }
            .forEach { (kilos, pieces) ->
                val baggageDescription = kilos?.takeIf { it > 0 }?.let {
                    getLocalizablesInteractor.getString(
                        "travellersviewcontroller_baggageconditions_maxbagweight", it.toString()
                    )
                }.orEmpty()
                // The singular key is used only for exactly one piece; zero and larger counts use
                // the plural key.
                val baggageMultipleCountKey = if (pieces == 1) {
                    "travellersviewcontroller_baggageconditions_bag"
                } else {
                    "travellersviewcontroller_baggageconditions_bags"
                }
                // Trimming removes the trailing space left behind when the weight text is empty.
                localizables.add(
                    "%s %s %s".format(
                        pieces.toString(),
                        getLocalizablesInteractor.getString(baggageMultipleCountKey),
                        baggageDescription
                    ).trim { it <= ' ' }
                )
            }
        // Each line gets a leading newline, and then the first newline is deleted, so the lines
        // end up joined by newlines; an empty list gives an empty string.
        return StringBuilder().apply {
            localizables.forEach {
                append("\n")
                append(it)
            }
            if (localizables.isNotEmpty()) {
                delete(0, 1)
            }
        }.toString()
    }

    /**
     * Builds one route item per seat. Without seats, it returns the per-segment hand-luggage items
     * instead, and that list can also be empty.
     */
    private fun createSeatsForTraveller(
        booking: Booking,
        traveller: Traveller
    ): List<BookingDetailsItemUiModel> {
        val itemsHandLuggages: MutableList<BookingDetailsItemUiModel> = ArrayList()
        traveller.seats.forEach { seat ->
            itemsHandLuggages.add(
                BookingDetailsItemUiModel.Builder(
                    "%s %s %s".format(
                        seat.from.cityName,
                        ICON_MY_TRIP_DETAILS_ARROW_SIMPLE,
                        seat.to.cityName
                    ),
                    seat.assignedSeat + traveller.handLuggage?.let {
                        // Added only when the traveller has hand luggage.
                        BREAK_LINE + buildHandLuggageDescriptor(it)
                    }.orEmpty()
                ).tag(MYTRIPS_SEAT_TAG).apply {
                    // The list is still empty while the first seat is built, because each item is
                    // added only after build. So only the first seat item gets the seat icon.
                    if (itemsHandLuggages.isEmpty()) {
                        icon(resourcesController.getPassengerSeatSummaryIcon())
                    }
                }.build()
            )
        }
        if (itemsHandLuggages.isEmpty()) {
            itemsHandLuggages.addAll(buildHandLuggageItems(booking, traveller))
        }
        return itemsHandLuggages
    }

    /**
     * Without hand luggage, no items are built. With it, each itinerary segment gets one item with
     * the same hand-luggage text, and no icon or tag.
     */
    private fun buildHandLuggageItems(
        booking: Booking,
        traveller: Traveller
    ): List<BookingDetailsItemUiModel> {
        val handLuggageItems = mutableListOf<BookingDetailsItemUiModel>()
        traveller.handLuggage?.let { handLuggage ->
            booking.itinerary.segments.forEach { segment ->
                handLuggageItems.add(
                    BookingDetailsItemUiModel
                        .Builder(
                            "%s %s %s".format(
                                segment.from.cityName,
                                ICON_MY_TRIP_DETAILS_ARROW_SIMPLE,
                                segment.to.cityName
                            ),
                            buildHandLuggageDescriptor(handLuggage)
                        ).build()
                )
            }
        }
        return handLuggageItems
    }

    /**
     * Builds one route item per baggage entry, with the baggage icon only on the first. A divider
     * goes only on the last entry, and only when isShouldShowDivider is true; in that case the
     * returned flag becomes false.
     */
    private fun buildPassengerBaggageItems(traveler: Traveller, isShouldShowDivider: Boolean): BaggageItems {
        val passengerBaggageItems = mutableListOf<BookingDetailsItemUiModel>()
        var isShouldPassengerItemShowDivider = isShouldShowDivider
        traveler.baggages.forEachIndexed { baggageIndex, baggage ->
            val isLastItem = isShouldShowDivider && baggageIndex == traveler.baggages.size - 1
            passengerBaggageItems.add(
                BookingDetailsItemUiModel.Builder(
                    "%s %s %s".format(
                        baggage.from.cityName,
                        ICON_MY_TRIP_DETAILS_ARROW_SIMPLE,
                        baggage.to.cityName
                    ),
                    buildBaggageDescription(baggage, traveler.handLuggage)
                ).showDivider(isLastItem).apply {
                    if (passengerBaggageItems.isEmpty()) {
                        icon(resourcesController.getPassengerBaggageSummaryIcon())
                    }
                }.build()
            )
            if (isLastItem) {
                isShouldPassengerItemShowDivider = false
            }
        }
        return BaggageItems(
            items = passengerBaggageItems,
            isShouldPassengerItemShowDivider = isShouldPassengerItemShowDivider
        )
    }

    /**
     * Null, or any type other than the three listed, gives an empty string.
     */
    private fun buildHandLuggageDescriptor(handLuggage: HandLuggageOptionType?): String {
        val description = StringBuilder("")
        when (handLuggage) {
            HandLuggageOptionType.CHECKINBAG -> description.append(getLocalizablesInteractor.getString("handluggagewidget_bo_hb_title"))
            HandLuggageOptionType.SMALLBAG -> description.append(getLocalizablesInteractor.getString("handluggagewidget_bo_sb_title"))
            HandLuggageOptionType.CARRYONBAG -> description.append(getLocalizablesInteractor.getString("handluggagewidget_bo_pb_title"))
            else -> {
            }
        }
        return description.toString()
    }

    class BaggageItems(
        internal val items: List<BookingDetailsItemUiModel>,
        internal val isShouldPassengerItemShowDivider: Boolean
    )
}
