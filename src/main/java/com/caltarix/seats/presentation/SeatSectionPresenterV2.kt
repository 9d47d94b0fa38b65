/*
 * Fills the seat card for one section. showSeatSectionInfo always pushes the default labels first,
 * including a button text read from the localizables, then picks one content state. Purchased
 * seats take priority over the widget state, so a non-empty purchased list is shown even when the
 * state is NOT_SELECTED or NOT_AVAILABLE. The NOT_SELECTED state receives a localized message. A
 * tap on modify is tracked before the view is asked to open seat selection.
 */
package com.caltarix.seats.presentation

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.seats.presentation.model.SeatsSectionDefaultInfoWidgetUiModel
import com.caltarix.seats.presentation.model.SeatsWidgetUiModel
import com.caltarix.seats.presentation.model.StateSeatSectionWidgetUiModel

class SeatSectionPresenterV2(
    private val view: View,
    private val localizables: GetLocalizablesInterface,
    private val trackerController: TrackerController,
) {

    interface View {
        fun hideSeparator()
        fun showDefaultInfo(defaultInfo: SeatsSectionDefaultInfoWidgetUiModel)
        fun showSeatNotSelected(randomMessageTxt: String)
        fun showSeatNotAvailable(seatNotAvailableTxt: String)
        fun showSeatsPurchased(seatsPurchased: String)
        fun showSeats()
        fun onClickModifyOrAddSeat()
    }

    fun showSeatSectionInfo(seatSectionUiModel: SeatsWidgetUiModel) {
        renderUiModel(
            sectionDirection = seatSectionUiModel.sectionDirection,
            selectedSeatsCount = seatSectionUiModel.seats?.size ?: 0
        )
        val seatsPurchased = seatSectionUiModel.seatsPurchased
        when {
            !seatsPurchased.isNullOrEmpty() -> view.showSeatsPurchased(buildSeatsInfo(seatsPurchased))
            (seatSectionUiModel.state == StateSeatSectionWidgetUiModel.NOT_SELECTED) -> {
                view.showSeatNotSelected(localizables.getString(RANDOM_TXT))
            }
            (seatSectionUiModel.state == StateSeatSectionWidgetUiModel.NOT_AVAILABLE) -> view.showSeatNotAvailable(
                localizables.getString(
                    SEAT_NOT_AVAILABLE
                )
            )
            else ->
                view.showSeats()
        }
    }

    /**
     * Reached only with a non-empty list, so removing the last two characters always cuts the
     * trailing separator. For 12A and 12B the result is the plural label, a space, then "12A,
     * 12B".
     */
    private fun buildSeatsInfo(seatsPurchased: List<String>): String {
        val selectedSeatsTxtBuilder = StringBuilder()
        val selectedSeatsPlural = localizables.getString(PASSENGER_SEATS_CARD_SELECTED)
        selectedSeatsTxtBuilder.append(
            if (seatsPurchased.size == ONE_SEAT) {
                localizables.getString(PASSENGER_SEAT_CARD_SELECTED)
            } else {
                selectedSeatsPlural
            }
        ).append(" ")

        for (seatPurchase in seatsPurchased) {
            selectedSeatsTxtBuilder.append(seatPurchase)
            selectedSeatsTxtBuilder.append(", ")
        }
        selectedSeatsTxtBuilder.setLength(selectedSeatsTxtBuilder.length - 2)
        return selectedSeatsTxtBuilder.toString()
    }

    private fun renderUiModel(sectionDirection: String?, selectedSeatsCount: Int) {
        val txtModify = localizables.getString(PASSENGER_SEAT_CARD_MODIFY)
        // The label count comes from the seats list, not the purchased list, so the two can
        // differ.
        val txtSelected = if (selectedSeatsCount == ONE_SEAT) {
            localizables.getString(PASSENGER_SEAT_CARD_SELECTED)
        } else {
            localizables.getString(PASSENGER_SEATS_CARD_SELECTED)
        }
        val btnAddSeats = localizables.getString("supportpackwidget_select")
        view.showDefaultInfo(SeatsSectionDefaultInfoWidgetUiModel(txtModify, txtSelected, btnAddSeats, sectionDirection))
    }

    private fun onClickModifyTracker() {
        trackerController.trackAnalyticsEvent("flights_pax_page", "seatmap_selection", "seatmap_open_clicks_paxs_modify")
    }

    /**
     * Only tracks the event; it does not ask the view to open anything.
     */
    fun onClickAddSeatsTracker() {
        trackerController.trackAnalyticsEvent("flights_pax_page", "seatmap_selection", "seatmap_open_clicks_paxs")
    }

    fun onClickModify(seatSectionUiModel: SeatsWidgetUiModel) {
        // When no seats are available the tap is ignored: nothing is tracked and the view is not
        // told.
        if (seatSectionUiModel.state != StateSeatSectionWidgetUiModel.NOT_AVAILABLE) {
            onClickModifyTracker()
            view.onClickModifyOrAddSeat()
        }
    }

    companion object {
        /**
         * The keys below are localizable keys passed to getString.
         */
        private const val ONE_SEAT = 1
        private const val PASSENGER_SEAT_CARD_SELECTED = "travellersviewcontroller_seat_card_selected"
        private const val PASSENGER_SEATS_CARD_SELECTED = "travellersviewcontroller_seats_card_selected"
        private const val PASSENGER_SEAT_CARD_MODIFY = "searchviewcontroller_alertview_modify"
        private const val SEAT_NOT_AVAILABLE = "travellersviewcontroller_seat_card_not_available"
        private const val RANDOM_TXT = "seatsbookingviewcontroller_seat_selection_random"
    }
}
