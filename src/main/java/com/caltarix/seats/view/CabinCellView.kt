/*
 * Renders one cell of the aircraft seat grid as a column header, an aisle row number or a seat,
 * reusing one inflated layout and toggling which part is visible. Seat cells keep the
 * AircraftCabinCellUiModel and click listener passed to setSeatCell. drawSeatCellType then reads
 * that model to pick the background, icon, alpha and click behavior for the cell type. Heights
 * come from fixed constants, and width is capped at MAX_CELL_WIDTH during measure.
 */
package com.caltarix.seats.view

import android.content.Context
import android.view.HapticFeedbackConstants
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.caltarix.domain.entities.ancillaries.seats.Seat
import com.caltarix.seats.R
import com.caltarix.seats.presentation.model.AircraftCabinCellUiModel
import com.caltarix.seats.presentation.model.AircraftCabinCellUiModel.CellType
import com.caltarix.seats.presentation.model.AircraftCabinCellUiModel.CellType.AISLE
import com.caltarix.seats.presentation.model.AircraftCabinCellUiModel.CellType.AVAILABLE_SEAT
import com.caltarix.seats.presentation.model.AircraftCabinCellUiModel.CellType.SELECTED_CURRENT_PASSENGER
import com.caltarix.seats.presentation.model.AircraftCabinCellUiModel.CellType.SELECTED_NON_CURRENT_PASSENGER
import com.caltarix.seats.presentation.model.AircraftCabinCellUiModel.CellType.SPECIAL_SPACE
import com.caltarix.seats.presentation.model.AircraftCabinCellUiModel.CellType.UNAVAILABLE_SEAT
import com.caltarix.ui.extensions.dp2px

class CabinCellView(context: Context) : FrameLayout(context) {
    /**
     * Written only by drawSeatCellType; header and aisle setup leave it unchanged.
     */
    var cellType: CellType? = null
    private var listener: OnCellClickListener? = null
    private val cellContent: FrameLayout
    private val headerInfo: TextView
    private val aisleInfo: TextView
    private val seatContent: FrameLayout
    private val seatTypeIcon: ImageView
    /**
     * Set only by setSeatCell; getSeat and the availability properties below throw if read on a
     * header or aisle cell that never received a model.
     */
    private lateinit var cellUiModel: AircraftCabinCellUiModel
    private val isExtraLargeCell: Boolean
        get() = cellUiModel.isExtraLegCell
    private val isExtraLargeSeatAvailable: Boolean
        get() = cellUiModel.isExtraLargeSeatAvailable()
    private val isSmartChoiceSeatAvailable: Boolean
        get() = cellUiModel.isSmartChoiceSeatAvailable()
    private val isPreferredSeatAvailable: Boolean
        get() = cellUiModel.isPreferredSeatAvailable()
    /**
     * Returns the layout-param height last written by a setter (40 or 56 through dp2px), not the
     * measured height.
     */
    fun cellHeight(): Int = cellContent.layoutParams.height

    fun getSeat(): Seat {
        return cellUiModel.seat
    }

    /**
     * Implementers receive the cell's model on tap and also supply a NestedScrollView.
     */
    interface OnCellClickListener {
        fun onCellClick(cellUiModel: AircraftCabinCellUiModel)
        val nestedScrollView: NestedScrollView
    }

    init {
        inflate(context, R.layout.aircraft_grid_cell, this)
        cellContent = findViewById(R.id.cellContent)
        headerInfo = findViewById(R.id.headerInfo)
        aisleInfo = findViewById(R.id.aisleInfo)
        seatContent = findViewById(R.id.seatContent)
        seatTypeIcon = findViewById(R.id.seatTypeIcon)
    }

    /**
     * The cap is written into layoutParams after this measure pass, so the narrower width applies
     * when the parent next measures, not in this pass.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val layoutParams: ViewGroup.LayoutParams = layoutParams
        val maxWidth = resources.dp2px(MAX_CELL_WIDTH)
        if (measuredWidth > maxWidth) {
            layoutParams.width = maxWidth
        }
    }

    fun setHeaderItem(content: String) {
        headerInfo.visibility = VISIBLE
        aisleInfo.visibility = GONE
        seatContent.visibility = GONE
        // Header cells always use the regular height, with top padding of 10 through dp2px and no
        // side padding.
        setPadding(0, resources.dp2px(10), 0, 0)
        cellContent.layoutParams.height = resources.dp2px(REGULAR_CELL_HEIGHT)
        cellContent.requestLayout()
        isClickable = false
        // Content equal to AISLE.toString() shows a single space instead of that label.
        if (content != AISLE.toString()) {
            headerInfo.text = content
        } else {
            headerInfo.text = " "
        }
    }

    fun setAisleCell(aisleNumber: Int, isExtraLarge: Boolean) {
        headerInfo.visibility = GONE
        aisleInfo.visibility = VISIBLE
        seatContent.visibility = GONE
        setPadding(0, resources.dp2px(10), 0, 0)
        // Aisle height follows the caller's isExtraLarge flag, 56 versus 40 through dp2px, the
        // same rule as seat cells.
        calculateCellHeight(isExtraLarge)
        isClickable = false
        aisleInfo.text = aisleNumber.toString()
    }

    fun setSeatCell(cellUiModel: AircraftCabinCellUiModel, listener: OnCellClickListener, isExtraLarge: Boolean) {
        headerInfo.visibility = GONE
        aisleInfo.visibility = GONE
        seatContent.visibility = VISIBLE
        seatContent.isHapticFeedbackEnabled = true
        // Seat cells add 3 on each side through dp2px, which header and aisle cells do not.
        setPadding(resources.dp2px(3), resources.dp2px(10), resources.dp2px(3), 0)
        calculateCellHeight(isExtraLarge)
        // Model and listener must be stored before drawSeatCellType, which reads cellUiModel for
        // the extra-large background and the icon choice.
        this.cellUiModel = cellUiModel
        this.listener = listener
        drawSeatCellType(cellUiModel.cellType)
    }

    /**
     * Public, but relies on a model already stored by setSeatCell. The extra-large background
     * follows the model's isExtraLegCell, not the isExtraLarge height flag passed to setSeatCell.
     */
    fun drawSeatCellType(cellType: CellType) {
        if (isExtraLargeCell) {
            cellContent.background = ContextCompat.getDrawable(
                context,
                R.drawable.aircraft_cell_seat_extra_large
            )
        } else {
            cellContent.background = null
        }
        when (cellType) {
            SELECTED_CURRENT_PASSENGER -> {
                setSeatSelected()
                // The click lambdas read the listener and cellUiModel fields at tap time, so a
                // later setSeatCell changes what they report.
                setOnClickListener {
                    seatContent.performHapticFeedback(
                        HapticFeedbackConstants.VIRTUAL_KEY
                    )
                    listener?.onCellClick(cellUiModel)
                }
            }
            // Another passenger's seat stays tappable but gets no haptic feedback and is drawn at
            // half alpha.
            SELECTED_NON_CURRENT_PASSENGER -> {
                setOnClickListener { listener?.onCellClick(cellUiModel) }
                drawNonCurrentUserSelectedSeat()
            }
            AVAILABLE_SEAT -> {
                setSeatAvailable()
                setOnClickListener {
                    seatContent.performHapticFeedback(
                        HapticFeedbackConstants.VIRTUAL_KEY
                    )
                    listener?.onCellClick(cellUiModel)
                }
            }
            UNAVAILABLE_SEAT -> {
                drawUnavailableSeat()
                // setOnClickListener from an earlier draw makes the view clickable, so these
                // branches turn clicking off explicitly.
                isClickable = false
            }
            SPECIAL_SPACE -> {
                drawSpecialSpace()
                isClickable = false
            }
            else -> {
            }
        }
        // Recorded after drawing; aisle and any other types hit the empty branch, leaving seat
        // background, icon and alpha as they were.
        this.cellType = cellType
    }

    private fun calculateCellHeight(isExtraLarge: Boolean) {
        cellContent.layoutParams.height = resources
            .dp2px(if (isExtraLarge) EXTRA_CELL_HEIGHT else REGULAR_CELL_HEIGHT)
        cellContent.requestLayout()
    }

    private fun setSeatSelected() {
        seatContent.background = ContextCompat.getDrawable(context, R.drawable.aircraft_cell_seat_selected)
        seatContent.alpha = SEAT_ALPHA_AVAILABLE
        seatTypeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_seat_selected))
    }

    private fun drawNonCurrentUserSelectedSeat() {
        seatContent.background = ContextCompat.getDrawable(context, R.drawable.aircraft_cell_seat_selected)
        seatContent.alpha = SEAT_ALPHA_NON_CURRENT_PASSENGER
        seatTypeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_seat_selected))
    }

    private fun setSeatAvailable() {
        seatContent.background = ContextCompat.getDrawable(context, R.drawable.aircraft_cell_seat_available)
        seatContent.alpha = SEAT_ALPHA_AVAILABLE
        setSeatAvailableTypeIcon()
    }

    private fun setSeatAvailableTypeIcon() {
        // Order sets priority: a seat that is both smart choice and preferred shows the smart
        // choice icon, and one with no flag gets no icon.
        when {
            isSmartChoiceSeatAvailable -> {
                seatTypeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_seat_smart_choice))
            }
            isExtraLargeSeatAvailable -> {
                seatTypeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_seat_extra_large))
            }
            isPreferredSeatAvailable -> {
                seatTypeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_seat_preferred))
            }
            else -> {
                seatTypeIcon.setImageDrawable(null)
            }
        }
    }

    private fun drawUnavailableSeat() {
        seatContent.background = ContextCompat.getDrawable(context, R.drawable.aircraft_cell_seat_non_available)
        seatTypeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_seat_non_available_cross))
    }

    /**
     * Only the icon is cleared; seat background and alpha stay as set by any earlier draw.
     */
    private fun drawSpecialSpace() {
        seatTypeIcon.setImageDrawable(null)
    }

    companion object {
        /**
         * Passed through dp2px at use: 56 for extra-large rows, 40 otherwise, and 46 as the width
         * cap.
         */
        private const val EXTRA_CELL_HEIGHT = 56
        private const val REGULAR_CELL_HEIGHT = 40
        private const val MAX_CELL_WIDTH = 46
        private const val SEAT_ALPHA_AVAILABLE = 1.0f
        /**
         * Seats selected by another passenger are drawn at half opacity.
         */
        private const val SEAT_ALPHA_NON_CURRENT_PASSENGER = 0.5f
    }
}
