/*
 * Presents a seat-selection widget by loading seat map descriptors, flattening their seat maps and
 * passing them, with the currently selected seats, through SeatWidgetMapper into section UI models
 * that decide which view state is shown. initPresenter has to run first, because it stores the
 * bookingId that every later seat map, price and traveller lookup reads. onRefresh and
 * onClearSeats repeat the same load and redraw. The traveller count comes from the booking when a
 * bookingId exists, and otherwise from the traveller information interactor. Each
 * executor.enqueueAndDispatch call pairs a lambda that produces a value with a lambda that
 * receives it and updates the view.
 */
package com.caltarix.seats.presentation

import com.caltarix.domain.core.Executor
import com.caltarix.domain.entities.ancillaries.seats.SeatMap
import com.caltarix.domain.entities.ancillaries.seats.SeatMapDescriptor
import com.caltarix.seats.ab.SeatsAbTestController
import com.caltarix.seats.domain.interactor.GetBookingInteractor
import com.caltarix.seats.domain.interactor.GetMinimumSeatPriceInteractor
import com.caltarix.seats.domain.interactor.GetSeatMapInteractor
import com.caltarix.seats.domain.interactor.GetTravellersInformationInteractor
import com.caltarix.seats.domain.interactor.RemoveAllSeatsSelectedInteractor
import com.caltarix.seats.domain.interactor.SeatsSelectedInteractor
import com.caltarix.seats.domain.interactor.UpdateSelectedBookingIdInteractor
import com.caltarix.seats.presentation.cms.SeatsWidgetV2CmsProvider
import com.caltarix.seats.presentation.mapper.SeatWidgetMapper
import com.caltarix.seats.presentation.model.SeatsBottomSheetAlertUiModel
import com.caltarix.seats.presentation.model.SeatsDefaultInfoWidgetUiModel
import com.caltarix.seats.presentation.model.SeatsWidgetUiModel
import com.caltarix.seats.presentation.model.StateSeatSectionWidgetUiModel
import com.caltarix.seats.presentation.resources.ResourceProvider

/**
 * Holds no view state of its own apart from bookingId, so every redraw recomputes headers, prices
 * and sections from the interactors.
 */
class SeatWidgetPresenterV2(
    private val view: View,
    private val cmsProvider: SeatsWidgetV2CmsProvider,
    private val getSeatMapInteractor: GetSeatMapInteractor,
    private val seatWidgetUiModelMapper: SeatWidgetMapper,
    private val getSeatsSelectedInteractor: SeatsSelectedInteractor,
    private val resourceProvider: ResourceProvider,
    private val getMinimunSeatPrice: GetMinimumSeatPriceInteractor,
    private val removeAllSeatsSelectedInteractor: RemoveAllSeatsSelectedInteractor,
    private val getTravellersInformationInteractor: GetTravellersInformationInteractor,
    private val updateSelectedBookingIdInteractor: UpdateSelectedBookingIdInteractor,
    private val getBookingInteractor: GetBookingInteractor,
    private var abTestController: SeatsAbTestController,
    private val executor: Executor
) {
    /**
     * A null value means there is no booking yet, and traveller counts then come from the adult,
     * child and infant lists instead of the booking.
     */
    private var bookingId: String? = null

    /**
     * The id is stored before the other two calls because both updateSelectedBookingIdInteractor
     * and the seat map load in setupView depend on it.
     */
    fun initPresenter(bookingId: String?) {
        this.bookingId = bookingId
        updateSelectedBookingIdInteractor(bookingId)
        setupView()
    }

    /**
     * The header title and content each call allSeatsWasSelected, which recomputes the traveller
     * count every time. The middle texts likewise call needMultiPax twice.
     */
    private fun showDefaultInformation(seats: List<SeatsWidgetUiModel>) {
        showDefaultInfo(SeatsDefaultInfoWidgetUiModel(
            header = cmsProvider.getHeaderTitle(allSeatsWasSelected(seats)),
            headerContent = cmsProvider.getHeaderContent(allSeatsWasSelected(seats)),
            legal = cmsProvider.getLegalText(),
            totalPrice = cmsProvider.getTotalPrice(),
            seatSelection = cmsProvider.getSeatSelection(),
            seatCongrats = cmsProvider.getSeatsCongrats(),
            headerMiddleNew = cmsProvider.getMiddleTitle(needMultiPax()),
            headerMiddleContent = cmsProvider.getMiddleContent(needMultiPax()),
            priceMiddleFrom = cmsProvider.getPriceMiddleFrom(),
            ctaButton = cmsProvider.getCtaButton()
        ))
    }

    /**
     * When the seat-selection-by-section test is on, the seat map is loaded a second time here and
     * a seats section is added even without a selection.
     */
    private fun showDefaultInfo(seatsDefaultInfo: SeatsDefaultInfoWidgetUiModel) {
        view.setMiddleHeaderImage(getMiddleImage(getTravellersWithSeat()))
        setMinimunPrice()
        view.showDefaultBodyMiddleSeat(seatsDefaultInfo)

        if (abTestController.shouldShowSeatSelectionBySection()) {
            view.hideAddAncillariesRow()
            executor.enqueueAndDispatch(
                { getSeatMapInteractor(bookingId) },
                { seatMap ->
                    val seatsWidget = mapSeatsToViewModels(seatMap)
                    view.addSeatsSection(seatsWidget)
                }
            )
        }
    }

    /**
     * Any count outside 1 to 3, including 0 or 5 travellers, falls to the four-passenger image.
     */
    private fun getMiddleImage(travellerWithSeat: Int): Int = when (travellerWithSeat) {
        1 -> resourceProvider.icSeatsV2Header1pax
        2 -> resourceProvider.icSeatsV2Header2pax
        3 -> resourceProvider.icSeatsV2Header3pax
        else -> resourceProvider.icSeatsV2Header4pax
    }

    /**
     * The minimum price is read synchronously before branching. Only the locale depends on the
     * booking, so without a bookingId the price is shown at once with a null locale.
     */
    private fun setMinimunPrice() {
        val minimunSeatPrice = getMinimunSeatPrice.getMinimunPrice(bookingId)
        if (bookingId != null) {
            executor.enqueueAndDispatch(
                { getBookingInteractor(bookingId!!) },
                { booking -> view.showMinimumPrice(minimunSeatPrice, booking.locale.toString()) }
            )
        } else {
            view.showMinimumPrice(minimunSeatPrice, null)
        }
    }

    /**
     * Default information is always drawn first. A selected or purchased section then overlays the
     * header, adds the seats section and hides the default middle body. The price row needs at
     * least one SELECTED section, so purchased-only seats leave it hidden. showWidget runs last,
     * after every view call.
     */
    private fun setupView() {
        executor.enqueueAndDispatch(
            { getSeatMapInteractor(bookingId) },
            { seatMap ->
                val seatsWidget = mapSeatsToViewModels(seatMap)
                showDefaultInformation(seatsWidget)
                if (hasPurchasedOrSelected(seatsWidget)) {
                    view.setHeaderImage(resourceProvider.icSeatsV2HeaderSelectionDone)
                    view.setHeaderTitle(cmsProvider.getHeaderTitle(allSeatsWasSelected(seatsWidget)))
                    view.setHeaderContent(cmsProvider.getHeaderContent(allSeatsWasSelected(seatsWidget)))
                    view.showHeaderSeatsSelected()
                    view.addSeatsSection(seatsWidget)
                    view.hideDefaultBodyMiddleSeat()
                }
                if (anySeatWasSelected(seatsWidget)) {
                    view.addPriceRow(cmsProvider.getPassengerRemoval())
                    view.addLegalViewWithTotalPrice(seatsWidget)
                } else {
                    view.hidePriceRow()
                }
                view.showWidget()
            }
        )
    }

    /**
     * Unlike setupView, the default information is drawn only when no section is selected or
     * purchased, so a refresh with seats shows just the selection header and sections.
     */
    fun onRefresh() {
        executor.enqueueAndDispatch(
            { getSeatMapInteractor(bookingId) },
            { seatMap ->
                val seatsWidget = mapSeatsToViewModels(seatMap)
                if (hasPurchasedOrSelected(seatsWidget)) {
                    view.setHeaderImage(resourceProvider.icSeatsV2HeaderSelectionDone)
                    view.setHeaderTitle(cmsProvider.getHeaderTitle(allSeatsWasSelected(seatsWidget)))
                    view.setHeaderContent(cmsProvider.getHeaderContent(allSeatsWasSelected(seatsWidget)))
                    view.showHeaderSeatsSelected()
                    view.addSeatsSection(seatsWidget)
                    view.hideDefaultBodyMiddleSeat()
                } else {
                    showDefaultInformation(seatsWidget)
                }

                if (anySeatWasSelected(seatsWidget)) {
                    view.addPriceRow(cmsProvider.getPassengerRemoval())
                    view.addLegalViewWithTotalPrice(seatsWidget)
                } else {
                    view.hidePriceRow()
                }
                view.showWidget()
            }
        )
    }

    /**
     * True as soon as any one section is SELECTED or PURCHASED.
     */
    private fun hasPurchasedOrSelected(seats: List<SeatsWidgetUiModel>) = seats.any { it.state == StateSeatSectionWidgetUiModel.SELECTED || it.state == StateSeatSectionWidgetUiModel.PURCHASED }

    /**
     * Descriptors whose seatMaps are null or empty are dropped and the rest are concatenated in
     * order. For example, descriptors holding [A, B], null and [C] give [A, B, C]. The selected
     * seats are read at call time, so the result reflects any removal that happened earlier.
     */
    private fun mapSeatsToViewModels(seatMap: List<SeatMapDescriptor>): List<SeatsWidgetUiModel> {
        val listSeatsMap = mutableListOf<SeatMap>()
        val listSeatsMapFiltered = mutableListOf<SeatMapDescriptor>()
        seatMap.forEach {
            if (!it.seatMaps.isNullOrEmpty()) listSeatsMapFiltered.add(it)
        }
        listSeatsMapFiltered.forEach {
            listSeatsMap.addAll(it.seatMaps)
        }
        return seatWidgetUiModelMapper.map(
            getSeatsSelectedInteractor.seatsSelected,
            listSeatsMap,
            bookingId
        )
    }

    /**
     * PURCHASED sections do not count here, which keeps the price row and the remove-all row tied
     * to seats that can still be cleared.
     */
    private fun anySeatWasSelected(seats: List<SeatsWidgetUiModel>) = seats.any { it.state == StateSeatSectionWidgetUiModel.SELECTED }

    /**
     * Returns false if any section is NOT_SELECTED, or if it is SELECTED with fewer seats than
     * travellers needing one. A null seat list counts as 0. Because && binds tighter than ||,
     * PURCHASED sections always pass, and an empty list returns true. For example, with 3
     * travellers, a SELECTED section with 2 seats gives false.
     */
    private fun allSeatsWasSelected(seats: List<SeatsWidgetUiModel>): Boolean {
        val travellerWithSeat = getTravellersWithSeat()
        return seats.none {
            val size = it.seats?.size ?: 0
            it.state == StateSeatSectionWidgetUiModel.NOT_SELECTED || it.state == StateSeatSectionWidgetUiModel.SELECTED && size < travellerWithSeat
        }
    }

    /**
     * For example, 2 adults, 1 child and 3 infants give max(3 - 2, 0) = 1 seated infant, so 4 in
     * total. With a booking, every traveller on it is counted.
     */
    private fun getTravellersWithSeat() = if (bookingId != null) {
        getBookingInteractor(bookingId!!).travellers.size
    } else {
        val adults = getTravellersInformationInteractor.adultTravelers.size
        val children = getTravellersInformationInteractor.childTravelers.size
        // Infants beyond the number of adults cannot sit on a lap and need their own seat
        val infantsWithSeat = maxOf(getTravellersInformationInteractor.infantTravelers.size - adults, 0)
        adults + children + infantsWithSeat
    }

    /**
     * Removal has to happen before the refresh, because the refresh maps the selected seats as
     * they stand when it runs.
     */
    fun onClearSeats() {
        removeAllSeatsSelected()
        onRefresh()
    }

    private fun removeAllSeatsSelected() {
        removeAllSeatsSelectedInteractor.execute()
    }

    /**
     * Only builds and shows the confirmation content. Clearing happens later, through
     * onClearSeats.
     */
    fun onCancelButtonClicked() {
        val data = SeatsBottomSheetAlertUiModel(
            cmsProvider.getTitle(),
            cmsProvider.getBody(),
            resourceProvider.seatsCancelIcon,
            cmsProvider.getPositiveCta(),
            cmsProvider.getNegativeCta()

        )
        view.showClearAlertDialog(data)
    }

    /**
     * Implemented by the widget UI. The presenter calls these methods in the order it needs, for
     * example showWidget after the sections and price rows are set.
     */
    interface View {
        fun showWidget()
        fun showDefaultBodyMiddleSeat(seatsDefaultInfo: SeatsDefaultInfoWidgetUiModel)
        fun hideDefaultBodyMiddleSeat()
        fun showClearAlertDialog(data: SeatsBottomSheetAlertUiModel)
        fun addSeatsSection(seatsWidget: List<SeatsWidgetUiModel>)
        fun setHeaderTitle(title: String)
        fun setHeaderContent(body: String)
        fun setHeaderImage(icSeats: Int)
        fun addPriceRow(title: String)
        fun addLegalViewWithTotalPrice(seatsWidget: List<SeatsWidgetUiModel>)
        fun hidePriceRow()
        fun showMinimumPrice(isoCurrency: Double?, locale: String?)
        fun setMiddleHeaderImage(imageResource: Int)
        fun showHeaderSeatsSelected()
        fun hideAddAncillariesRow()
    }

    /**
     * String keys. Those without private are visible to other classes.
     */
    companion object {
        private const val PLUS_PRICE = "plus_price"
        private const val PASSENGER_SEAT_CARD_TITLE = "travellersviewcontroller_seat_card_title"
        private const val PASSENGER_SEAT_CARD_TITLE_POSITIVE_FEEDBACK = "travellersviewcontroller_seat_card_title_positive_feedback"
        private const val PASSENGER_SEAT_CARD_BODY = "travellersviewcontroller_seat_card_body"
        private const val PASSENGER_SEAT_CARD_BODY_POSITIVE = "travellersviewcontroller_seat_card_body_positive_feedback"
        private const val PASSENGER_SEAT_CARD_LEGAL = "travellersviewcontroller_seat_card_legal_text"
        private const val MY_TRIPS_DETAILS_TRIP_TOTAL_PRICE = "seatsbookingviewcontroller_seats_total_price"
        const val PASSENGER_SEAT_REMOVE_BODY = "travellersviewcontroller_seat_alert_body"
        const val PASSENGER_REMOVAL = "travellersviewcontroller_seat_card_remove_all"
        const val PASSENGER_SEAT_REMOVE_CTA = "travellersviewcontroller_seat_alert_cta_remove"
        const val PASSENGER_SEAT_REMOVE_KEEP_CTA = "travellersviewcontroller_seat_alert_cta_keep"
        const val PASSENGER_SEAT_REMOVE_TITLE = "travellersviewcontroller_seat_alert_title"
        private const val PASSENGER_SEAT_NEW = "travellersviewcontroller_seat_card_new"
    }

    /**
     * Without a booking, more than one adult or child counts as multi-passenger. So does exactly
     * one adult or child with two or more infants. For example, 1 adult and 2 infants give true,
     * while 1 adult and 1 infant give false.
     */
    private fun needMultiPax(): Boolean {
        if (bookingId != null) {
            return getBookingInteractor(bookingId!!).travellers.size > 1
        } else {
            val adults = getTravellersInformationInteractor.adultTravelers.size
            val children = getTravellersInformationInteractor.childTravelers.size
            val infants = getTravellersInformationInteractor.infantTravelers.size
            val minTravellers = adults + children
            return minTravellers > 1 || (minTravellers == 1 && infants > 1)
        }
    }
}
