/*
 * Lays out a cabin seat map as a flat grid. The first columnDistribution.size positions are header
 * cells holding the column names, and each later run of that many positions is one cabin row.
 * Binding maps a position to a row and a column, then shows a seat if the row has a cell for that
 * column and an aisle cell if not. Binding also stores the position on the seat model so
 * updateCell can refresh that item later, and it fires the scroll listener for the first cheapest
 * seat bound.
 */
package com.caltarix.seats.view.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.caltarix.seats.presentation.model.AircraftCabinCellUiModel
import com.caltarix.seats.presentation.model.AircraftCabinRowUiModel
import com.caltarix.seats.presentation.model.AircraftCabinUiModel
import com.caltarix.seats.view.CabinCellView
import kotlin.math.ceil

class CabinViewAdapter(
    private val context: Context,
    private val aircraftCabinUiModel: AircraftCabinUiModel,
    private val onCellClickListener: CabinCellView.OnCellClickListener,
    private val passengerNumber: Int,
    private var scrollToPositionListener: ((Int) -> Unit)?
) : RecyclerView.Adapter<CabinCellViewHolder>() {

    override fun getItemId(position: Int) = position.toLong()

    /**
     * The type chosen here reaches CabinCellViewHolder as cellType, which its isHeader() checks.
     */
    override fun getItemViewType(position: Int) = if (!isHeader(position)) ITEM_VIEW_TYPE_ITEM else ITEM_VIEW_TYPE_HEADER

    // One header row with the column names, followed by one cell per column for every cabin row
    override fun getItemCount() = aircraftCabinUiModel.cabinRows.size * aircraftCabinUiModel.columnDistribution.size + aircraftCabinUiModel.columnDistribution.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CabinCellViewHolder = CabinCellViewHolder(CabinCellView(context), viewType)

    /**
     * With 7 columns, positions 0 to 6 are headers and position 7 is the first cell of the first
     * cabin row.
     */
    private fun isHeader(position: Int): Boolean = position < aircraftCabinUiModel.columnDistribution.size

    private fun getCellItem(columnPosition: Int, cabinRowUiModel: AircraftCabinRowUiModel): AircraftCabinCellUiModel? {
        // Entries are cast to String, and the cast throws if an entry is any other type.
        val column = aircraftCabinUiModel.columnDistribution[columnPosition] as String
        // Returns the first cell whose column matches, or null when the row has no seat there,
        // which the caller draws as an aisle.
        return cabinRowUiModel.cellUiModelList.find { it.column == column }
    }

    override fun onBindViewHolder(cellViewHolder: CabinCellViewHolder, position: Int) {
        if (cellViewHolder.isHeader()) {
            handleHeader(cellViewHolder, position)
        } else {
            handleCell(position, cellViewHolder)
        }
    }

    private fun handleCell(position: Int, cellViewHolder: CabinCellViewHolder) {
        // Skip the header row before mapping the position to a row and a column
        val adjustedPosition = position - aircraftCabinUiModel.columnDistribution.size
        // With 7 columns, position 16 gives adjusted position 9, column index 2 and row index 1.
        val columnPosition = adjustedPosition % aircraftCabinUiModel.columnDistribution.size
        val cabinRowUiModel = getCabinRowUiModel(adjustedPosition)
        val userUi = getCellItem(columnPosition, cabinRowUiModel)
        if (userUi != null) {
            handleRegularSeat(userUi, position, cellViewHolder, cabinRowUiModel)
        } else {
            handleAisleCell(cellViewHolder, cabinRowUiModel)
        }
    }

    private fun handleRegularSeat(
        userUi: AircraftCabinCellUiModel,
        position: Int,
        cellViewHolder: CabinCellViewHolder,
        cabinRowUiModel: AircraftCabinRowUiModel
    ) {
        // The model keeps the last position it was bound at, and updateCell uses that position to
        // target the item.
        userUi.position = position
        cellViewHolder.setSeatCell(userUi, onCellClickListener, cabinRowUiModel.isExtraLargeSeat, passengerNumber)
        // The listener is only non-null until the first cheapest seat is bound, so later cheapest
        // seats do not trigger another scroll.
        if (shouldNotifyForCheapestSeat(userUi)) {
            notifyCheapestCellPrice(position)
        }
    }

    private fun handleAisleCell(cellViewHolder: CabinCellViewHolder, cabinRowUiModel: AircraftCabinRowUiModel) {
        cellViewHolder.setAisleCell(cabinRowUiModel.seatRow, cabinRowUiModel.isExtraLargeSeat)
    }

    private fun handleHeader(cellViewHolder: CabinCellViewHolder, position: Int) {
        // Header positions run from 0 to columnDistribution.size - 1, so the position itself
        // indexes the column names.
        cellViewHolder.setHeaderItem(aircraftCabinUiModel.columnDistribution[position] as String)
    }

    // The listener is cleared after the first call so the scroll happens only once
    private fun notifyCheapestCellPrice(currentPosition: Int) {
        scrollToPositionListener?.invoke(currentPosition)
        scrollToPositionListener = null
    }

    private fun shouldNotifyForCheapestSeat(userUi: AircraftCabinCellUiModel?) = scrollToPositionListener != null && userUi != null && userUi.isCheapestSeat

    /**
     * The model is passed as the change payload. The position is only set once the cell has been
     * bound.
     */
    fun updateCell(cellUi: AircraftCabinCellUiModel) = notifyItemChanged(cellUi.position, cellUi)

    private fun getCabinRowUiModel(position: Int): AircraftCabinRowUiModel {
        // Integer division already yields the whole row index, so adjusted position 9 with 7
        // columns gives row 1.
        val rowIndex = ceil((position / aircraftCabinUiModel.columnDistribution.size).toDouble()).toInt()
        return aircraftCabinUiModel.cabinRows[rowIndex]
    }

    companion object {
        private const val ITEM_VIEW_TYPE_HEADER = 0
        private const val ITEM_VIEW_TYPE_ITEM = 1
    }
}
