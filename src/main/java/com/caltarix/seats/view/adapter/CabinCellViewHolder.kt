/*
 * Wraps a CabinCellView in a RecyclerView holder and forwards header, aisle and seat binding to
 * it. The view type given at creation decides isHeader(). Binding a seat also tags the view with a
 * string built from the bound seat and the given index.
 */
package com.caltarix.seats.view.adapter

import androidx.recyclerview.widget.RecyclerView

import com.caltarix.seats.presentation.model.AircraftCabinCellUiModel
import com.caltarix.seats.view.CabinCellView

class CabinCellViewHolder(
    private val cabinCellView: CabinCellView,
    private val cellType: Int
) : RecyclerView.ViewHolder(cabinCellView) {

    fun isHeader(): Boolean {
        return cellType == CELL_TYPE_HEADER
    }

    fun setAisleCell(seatRow: Int, isExtraLargeSeat: Boolean) {
        cabinCellView.setAisleCell(seatRow, isExtraLargeSeat)
    }

    fun setSeatCell(
        userUi: AircraftCabinCellUiModel,
        onCellClickListener: CabinCellView.OnCellClickListener,
        isExtraLargeSeat: Boolean,
        seatIndex: Int
    ) {
        cabinCellView.setSeatCell(userUi, onCellClickListener, isExtraLargeSeat)

        // The seat is read back after setSeatCell, so the tag describes the seat just bound. Row,
        // column, floor and index are joined with no separator.
        val tag: String = cabinCellView.getSeat().seatRow.toString() +
            cabinCellView.getSeat().column +
            cabinCellView.getSeat().floor +
            seatIndex

        cabinCellView.tag = tag
    }

    fun setHeaderItem(columnName: String) {
        cabinCellView.setHeaderItem(columnName)
    }

    companion object {
        /**
         * Must equal the adapter's header view type, because onCreateViewHolder passes its
         * viewType straight in as cellType.
         */
        private const val CELL_TYPE_HEADER = 0
    }
}
