/*
 * Provides helpers for seat widget mappers that extend this abstract class. They pick out selected
 * seats, build per-section seat entries for display and decide a section's state.
 * getSectionSeatState takes a list of the kind getSeatsSection builds.
 */
package com.caltarix.seats.presentation.mapper

import com.caltarix.domain.entities.ancillaries.seats.Seat
import com.caltarix.domain.entities.ancillaries.seats.SeatMap
import com.caltarix.seats.presentation.model.SeatSectionWidgetUiModel
import com.caltarix.seats.presentation.model.StateSeatSectionWidgetUiModel

abstract class SeatWidgetMapperImpl : SeatWidgetMapper {

    fun getSelectedSeats(allSeats: List<Seat>): List<Seat> = allSeats.filter { it.isSelected }

    /**
     * A null list yields an empty result. Each seat in the section contributes its row as text,
     * its column and its total price amount, kept in input order.
     */
    fun getSeatsSection(section: Int, allSeats: List<Seat>?): List<SeatSectionWidgetUiModel> {
        val seatsSectionUiModel = mutableListOf<SeatSectionWidgetUiModel>()

        allSeats?.filter { it.section == section }?.forEach { seat ->
            val seatRow = seat.seatRow.toString()
            seatsSectionUiModel.add(
                    SeatSectionWidgetUiModel(
                            seatRow,
                            seat.column,
                            seat.totalPrice.amount
                    )
            )
        }

        return seatsSectionUiModel
    }

    /**
     * A non-empty section list is checked first, so a section with chosen seats is SELECTED even
     * if seatMap lacks it. For example, with an empty list and seatMap sections [0], section 1
     * gives NOT_AVAILABLE and section 0 gives NOT_SELECTED.
     */
    fun getSectionSeatState(
            section: Int,
            seatsSectionUiModel: List<SeatSectionWidgetUiModel>,
            seatMap: List<SeatMap>?
    ) = when {
        seatsSectionUiModel.isNotEmpty() -> StateSeatSectionWidgetUiModel.SELECTED
        !isSeatAvailableForSection(section, seatMap) -> StateSeatSectionWidgetUiModel.NOT_AVAILABLE
        else -> StateSeatSectionWidgetUiModel.NOT_SELECTED
    }

    /**
     * A null seatMap counts as no match, so the section reads as unavailable.
     */
    private fun isSeatAvailableForSection(
        section: Int,
        seatMap: List<SeatMap>?
    ): Boolean =
        seatMap?.map { it.section }?.any { it == section } ?: false
}
