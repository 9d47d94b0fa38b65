/*
 * Drives a seat map screen. onLoadSeatMap clears the view, fetches a section's seat map through
 * the executor, keeps the cabins whose column layout passes validation, maps them to UI models and
 * hands them to the view, then marks the preselected seats. Later taps arrive through
 * onSeatSelected and onSeatUnselected, and other passengers' changes arrive through
 * onNonActivePassengerSeatChange. All three look up and change the same cell models in
 * cabinUiModelList. currentCellSelected tracks the cell the current passenger has chosen, and
 * every change is redrawn and published through the view.
 */
package com.caltarix.seats.presentation

import com.caltarix.domain.core.Executor
import com.caltarix.domain.entities.ancillaries.seats.Legend
import com.caltarix.domain.entities.ancillaries.seats.Seat
import com.caltarix.domain.entities.ancillaries.seats.SeatMap
import com.caltarix.seats.ab.SeatsAbTestController
import com.caltarix.seats.domain.interactor.AircraftCabinsInteractor
import com.caltarix.seats.presentation.mapper.AircraftCabinUiModelMapper
import com.caltarix.seats.presentation.model.AircraftCabinCellUiModel
import com.caltarix.seats.presentation.model.AircraftCabinUiModel
import com.caltarix.seats.presentation.tracker.AircraftTrackerControllerInterface
import com.caltarix.seats.presentation.validator.ColumnSeatsMapValidator

class AircraftPresenter(
    private val view: View,
    private val aircraftCabinsInteractor: AircraftCabinsInteractor,
    private val aircraftCabinUiModelMapper: AircraftCabinUiModelMapper,
    private val trackerController: AircraftTrackerControllerInterface,
    private val columnSeatsMapValidator: ColumnSeatsMapValidator,
    private val abTestController: SeatsAbTestController,
    private val executor: Executor,
) {
    private var currentCellSelected: AircraftCabinCellUiModel? = null
    private var cabinUiModelList: MutableList<AircraftCabinUiModel> = mutableListOf()
    /**
     * Read when a load result arrives and on each selection, so it must be set before those calls.
     */
    var passengerPosition: Int = 0
    private var section: Int = 0
    private var loadCount: Int = 0

    interface View {
        fun clearCabins()
        fun setupLegend(legend: Legend?)
        fun addCabinView(cabinUiModel: AircraftCabinUiModel)
        fun updateCellState(cellUiModel: AircraftCabinCellUiModel)
        fun notifyAllCabinsAdded(forPreviousTravelerResult: Int)
        fun notifyEmptyCabins(forPreviousTravelerResult: Int)
        fun scrollToCheapestSeat(forNextTravelerResult: Int)
        fun scrollToAvailableSeat()
        fun notifySeatChange(seat: Seat?)
        fun showLegend()
    }

    fun onLoadSeatMap(section: Int, preselectedSeats: List<Seat>) {
        clearState(section)
        // loadCount moves on with every load. If onLoadSeatMap runs again before this result
        // arrives, the older callback returns early at the check below, so cabins from two
        // sections never mix.
        val loadId = ++loadCount

        executor.enqueueAndDispatch(
            { aircraftCabinsInteractor(section) },
            { seatMap: SeatMap ->
                if (loadId != loadCount) return@enqueueAndDispatch
                view.setupLegend(seatMap.legend)
                cabinUiModelList = getValidCabinUiModelList(seatMap)

                if (cabinUiModelList.isNotEmpty()) {
                    cabinUiModelList.forEach { view.addCabinView(it) }
                    updateCabinsWithPreselectedSeats(preselectedSeats)
                    view.notifyAllCabinsAdded(passengerPosition)
                } else {
                    view.notifyEmptyCabins(passengerPosition)
                }
            }
        )
    }

    /**
     * Resets the selection and cabins for the new section and clears the view at once, before the
     * new result arrives.
     */
    private fun clearState(section: Int) {
        this.section = section
        currentCellSelected = null
        cabinUiModelList.clear()
        view.clearCabins()
    }

    private fun getValidCabinUiModelList(seatMap: SeatMap): MutableList<AircraftCabinUiModel> {
        // Position and total come from the full cabin list, so rejected cabins still count. With
        // three cabins where the middle one fails validation, two models are built with positions
        // 0 and 2, each with a total of 3.
        return seatMap.cabins.mapIndexedNotNull { position, seatMapCabin ->
            if (columnSeatsMapValidator.validate(seatMapCabin.columnDistribution)) {
                aircraftCabinUiModelMapper.map(
                    position,
                    seatMap.cabins.size,
                    seatMapCabin
                )

            } else {
                null
            }
        }.toMutableList()
    }

    fun scrollToCheapestOrToAvailableSeat(position: Int) {
        if (abTestController.shouldScrollToCheapestSeat()) {
            view.scrollToCheapestSeat(position)
        } else {
            view.scrollToAvailableSeat()
        }
    }

    private fun updateCabinsWithPreselectedSeats(seats: List<Seat>) {
        // Seats that match no cell are skipped. If several seats belong to the current passenger,
        // the last one processed becomes currentCellSelected.
        seats.forEach { seat ->
            getSelectedUiModel(seat.seatRow, seat.column)?.let { model: AircraftCabinCellUiModel ->
                model.seat = seat
                if (seat.passengerPosition == passengerPosition) {
                    model.cellType = AircraftCabinCellUiModel.CellType.SELECTED_CURRENT_PASSENGER
                    currentCellSelected = model
                } else {
                    model.cellType = AircraftCabinCellUiModel.CellType.SELECTED_NON_CURRENT_PASSENGER
                }
                view.updateCellState(model)
            }
        }
    }

    /**
     * Searches the first row with this number across all cabins, then the first cell in it with
     * the same column. If the row number repeats in a later cabin, only the earliest row is
     * searched. Returns null when either step finds nothing.
     */
    private fun getSelectedUiModel(row: Int, column: String?): AircraftCabinCellUiModel? {
        var selected: AircraftCabinCellUiModel? = null
        cabinUiModelList.flatMap { it.cabinRows }.find { it.seatRow == row }
            ?.cellUiModelList?.find { it.column == column }?.let { model: AircraftCabinCellUiModel ->
                selected = model
                return selected
            }
        return null
    }

    fun onSeatSelected(cellUiModel: AircraftCabinCellUiModel) {
        // The previous cell is released first, which also tracks an unselect and notifies the
        // view, so currentCellSelected is never replaced without being reset.
        if (currentCellSelected != null) {
            onSeatUnselected()
        }
        trackerController.trackSelectSeat(section)
        cellUiModel.cellType = AircraftCabinCellUiModel.CellType.SELECTED_CURRENT_PASSENGER
        currentCellSelected = cellUiModel
        onSeatStateChange(cellUiModel, true)
    }

    fun onSeatUnselected() {
        trackerController.trackUnselectSeat(section)
        currentCellSelected?.let { model ->
            model.cellType = AircraftCabinCellUiModel.CellType.AVAILABLE_SEAT
            onSeatStateChange(model, false)
        }
        currentCellSelected = null
    }

    private fun onSeatStateChange(model: AircraftCabinCellUiModel, selected: Boolean) {
        // The seat is replaced by a copy carrying the passenger position and section. The selected
        // flag is set on that copy before the cell is redrawn and the change is published.
        with(model) {
            seat = this.seat.copy(
                passengerPosition = passengerPosition,
                section = section
            )
            seat.isSelected = selected
            view.updateCellState(this)
            view.notifySeatChange(seat)
        }
    }

    /**
     * Only the cell's type and seat change; currentCellSelected is left as it is.
     */
    fun onNonActivePassengerSeatChange(seat: Seat) {
        getSelectedUiModel(seat.seatRow, seat.column)?.let { model ->
            when (seat.isSelected) {
                true -> model.cellType = AircraftCabinCellUiModel.CellType.SELECTED_NON_CURRENT_PASSENGER
                else -> model.cellType = AircraftCabinCellUiModel.CellType.AVAILABLE_SEAT
            }
            model.seat = seat
            view.updateCellState(model)
        }
    }

    fun onLegendShown() {
        trackerController.trackLegendShown()
    }

    fun onLegendClosed() {
        trackerController.trackLegendClosed()
    }
}
