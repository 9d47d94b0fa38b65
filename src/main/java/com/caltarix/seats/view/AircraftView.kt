/*
 * Shows one passenger tab's seat map. An AircraftPresenter drives it through the View callbacks:
 * it adds one CabinView per cabin inside a nested scroll view, updates cells and asks for
 * automatic scrolls. Cell clicks and scroll events go back to the presenter or to the
 * OnAircraftViewListener. Subclasses must inject aircraftPresenter in
 * initializeDependencyInjection, because the init block reads it right after that call. Automatic
 * scrolls run one second after they are requested and are measured against the first cabin's
 * layout manager.
 */
package com.caltarix.seats.view

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.widget.NestedScrollView

import com.caltarix.domain.entities.ancillaries.seats.Legend
import com.caltarix.domain.entities.ancillaries.seats.Seat
import com.caltarix.seats.databinding.AircraftViewBinding
import com.caltarix.seats.presentation.AircraftPresenter
import com.caltarix.seats.presentation.model.AircraftCabinCellUiModel
import com.caltarix.seats.presentation.model.AircraftCabinCellUiModel.CellType.AVAILABLE_SEAT
import com.caltarix.seats.presentation.model.AircraftCabinCellUiModel.CellType.SELECTED_CURRENT_PASSENGER
import com.caltarix.seats.presentation.model.AircraftCabinCellUiModel.CellType.SELECTED_NON_CURRENT_PASSENGER
import com.caltarix.seats.presentation.model.AircraftCabinUiModel
import com.caltarix.seats.view.adapter.CabinViewLayoutManager
import com.caltarix.ui.extensions.scrollToAnimated
import javax.inject.Inject

abstract class AircraftView(
    context: Context,
    private val tabPosition: Int,
    private val listener: OnAircraftViewListener
) : LinearLayout(context), AircraftPresenter.View, CabinCellView.OnCellClickListener,
    NestedScrollView.OnScrollChangeListener {

    companion object {
        /**
         * Both automatic scrolls wait this many milliseconds before they measure positions and
         * scroll.
         */
        private const val SCROLL_DELAY: Long = 1 * 1000L // 1 SECOND
        private const val SCROLL_ANIMATION_DURATION: Long = 300L
        /**
         * Used both as the child index of the first CabinView in aircraftContent and as the
         * adapter position of that cabin's first cell.
         */
        private const val FIRST_CABIN = 0
    }

    @Inject lateinit var aircraftPresenter: AircraftPresenter

    private var seatsDynamicLegend: SeatsDynamicLegend? = null

    /**
     * Example: a move from scrollY 100 to 104 is ignored, while a move from 100 to 106 notifies
     * the listener.
     */
    private val scrollingOffset = 5 // to avoid continuous invoking of onScroll
    /**
     * Declared above the init block, so it is already inflated and attached to this layout when
     * initComponent uses nsvAircraft.
     */
    private val binding: AircraftViewBinding =
        AircraftViewBinding.inflate(LayoutInflater.from(context), this, true)

    abstract fun initializeDependencyInjection()

    init {
        initializeDependencyInjection()
        initComponent()
        // aircraftPresenter must be injected by this point, because reading an unset lateinit
        // property throws.
        aircraftPresenter.passengerPosition = tabPosition
    }

    abstract fun setPresenter(aircraftPresenter: AircraftPresenter)

    private fun initComponent() {
        initializeDependencyInjection()
        // onScrollChange reads this tag back as the tab position it reports to the listener.
        binding.nsvAircraft.tag = tabPosition
        binding.nsvAircraft.setOnScrollChangeListener(this)
    }

    override fun setupLegend(legend: Legend?) {
        // Cleared first, so a null legend leaves no dialog and showLegend then does nothing.
        seatsDynamicLegend = null
        legend?.let {
            seatsDynamicLegend = SeatsDynamicLegend(context).apply {
                setOnShowListener { aircraftPresenter.onLegendShown() }
                setOnDismissListener { aircraftPresenter.onLegendClosed() }
                loadSeatsTypes(it, listener)
            }
        }
    }

    /**
     * Notifies the listener only when the vertical scroll moved further than [scrollingOffset].
     */
    override fun onScrollChange(
        view: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        if (scrollY - oldScrollY > scrollingOffset ||
            oldScrollY - scrollY > scrollingOffset
        ) {
            listener.onScroll(binding.nsvAircraft.tag as Int, scrollY)
            // Removes every callback and message on the view's handler, which includes automatic
            // scrolls queued by postDelayed; while the view is detached the handler is null and
            // nothing is removed.
            handler?.removeCallbacksAndMessages(null)
        }
    }

    override fun addCabinView(cabinUiModel: AircraftCabinUiModel) {
        val cabinView = CabinView(context, cabinUiModel, this, tabPosition) { scrollToSeat ->
            aircraftPresenter.scrollToCheapestOrToAvailableSeat(
                scrollToSeat
            )
        }
        // Cabins keep the order in which they are added, so the first one added is the child at
        // FIRST_CABIN that the scroll methods measure.
        binding.aircraftContent.addView(cabinView)
    }

    internal fun scrollSmoothlyTo(height: Int, duration: Long) {
        binding.nsvAircraft.scrollToAnimated(height, duration)
    }

    override fun showLegend() {
        seatsDynamicLegend?.showLegend()
    }

    override fun scrollToAvailableSeat() {
        // The layout manager is looked up now but used only when the delayed block runs; if there
        // is no first CabinView, or its manager is another type, nothing scrolls.
        val cabinViewLayoutManager =
            ((binding.aircraftContent.getChildAt(FIRST_CABIN) as? CabinView)?.layoutManager as? CabinViewLayoutManager)
        postDelayed(
            {
                cabinViewLayoutManager?.let {
                    // Scrolls to the top when the first cell is off screen; otherwise it scrolls
                    // to the offset that getSeatHeightToScroll picks from the cells laid out at
                    // that moment.
                    scrollSmoothlyTo(
                        if (isCabinVisible(it)) {
                            getSeatHeightToScroll(it, it.childCount)
                        } else {
                            0
                        },
                        SCROLL_ANIMATION_DURATION
                    )
                }
            },
            SCROLL_DELAY
        )
    }

    /**
     * True only when the view at position FIRST_CABIN exists, is a CabinCellView, and
     * getLocalVisibleRect reports part of it on screen.
     */
    internal fun isCabinVisible(cabinViewLayoutManager: CabinViewLayoutManager): Boolean =
        Rect().also { binding.nsvAircraft.getHitRect(it) }.let {
            cabinViewLayoutManager.findViewByPosition(FIRST_CABIN)
                ?.takeIf { view -> view is CabinCellView }
                ?.let { view -> (view as CabinCellView).getLocalVisibleRect(it) }
                ?: false
        }

    /**
     * Picks a scroll target among positions 0 until childCount and skips positions with no
     * laid-out view. A hidden cell selected by the current passenger wins at once; otherwise only
     * the first available seat counts, giving 0 if it is visible and its bottom minus cellHeight
     * if it is not. Example: position 1 is available and visible, so the result is 0; position 2
     * is available and hidden and is ignored; position 3 is selected and hidden with bottom 400
     * and cellHeight 50, so the method returns 350.
     */
    fun getSeatHeightToScroll(cabinViewLayoutManager: CabinViewLayoutManager, childCount: Int): Int {
        var result = 0
        var availableSeatFound = false
        Rect().also { binding.nsvAircraft.getHitRect(it) }.let { rect ->
            for (i in 0 until childCount) {
                (cabinViewLayoutManager.findViewByPosition(i) as CabinCellView?)
                    ?.let { cabinCellView ->
                        val isVisible: Boolean =
                            cabinCellView.getLocalVisibleRect(rect)
                        when {
                            isSelectedAndNotVisible(cabinCellView, isVisible) -> {
                                return cabinCellView.bottom - cabinCellView.cellHeight()
                            }
                            isAvailableAndVisible(availableSeatFound, cabinCellView, isVisible) -> {
                                result = 0
                                availableSeatFound = true
                            }
                            isAvailableAndNotVisible(
                                availableSeatFound,
                                cabinCellView,
                                isVisible
                            ) -> {
                                result = cabinCellView.bottom - cabinCellView.cellHeight()
                                availableSeatFound = true
                            }
                        }
                    }
            }
        }
        return result
    }

    private fun isAvailableAndNotVisible(
        availableSeatFound: Boolean,
        cabinCellView: CabinCellView,
        isVisible: Boolean
    ) = cabinCellView.cellType == AVAILABLE_SEAT && !isVisible && !availableSeatFound

    private fun isAvailableAndVisible(
        availableSeatFound: Boolean,
        cabinCellView: CabinCellView,
        isVisible: Boolean
    ): Boolean {
        return cabinCellView.cellType == AVAILABLE_SEAT && isVisible && !availableSeatFound
    }

    /**
     * Unlike the available-seat checks, this check ignores availableSeatFound, so a hidden
     * selected seat overrides an earlier available one.
     */
    private fun isSelectedAndNotVisible(cabinCellView: CabinCellView, isVisible: Boolean): Boolean {
        return cabinCellView.cellType == SELECTED_CURRENT_PASSENGER && !isVisible
    }

    override fun notifyAllCabinsAdded(numberOfCabins: Int) {
        listener.notifyAircraftViewAdded(numberOfCabins)
    }

    override fun notifyEmptyCabins(pos: Int) {
        listener.notifyEmptyAircraftViewAdded(pos)
    }

    override fun clearCabins() {
        binding.aircraftContent.removeAllViews()
    }

    override fun updateCellState(cellUiModel: AircraftCabinCellUiModel) {
        // Every child is cast to CabinView and given the same cell model.
        for (i in 0 until binding.aircraftContent.childCount) {
            (binding.aircraftContent.getChildAt(i) as CabinView).updateCell(cellUiModel)
        }
    }

    override fun notifySeatChange(seat: Seat?) {
        // A null seat is dropped and the listener is not notified.
        seat?.let {
            listener.onSeatChange(seat = it)
        }
    }

    override fun onCellClick(cellUiModel: AircraftCabinCellUiModel) {
        // Available seats are selected and the current passenger's own seat is unselected through
        // the presenter; a seat held by another passenger goes to the listener; other cell types
        // do nothing.
        when (cellUiModel.cellType) {
            AVAILABLE_SEAT -> aircraftPresenter.onSeatSelected(cellUiModel)
            SELECTED_CURRENT_PASSENGER -> aircraftPresenter.onSeatUnselected()
            SELECTED_NON_CURRENT_PASSENGER -> listener.onNonCurrentPassengerSeatSelected(cellUiModel.seat)
            else -> {}
        }
    }

    override fun scrollToCheapestSeat(cheapestSeatPosition: Int) {
        // The cabin is read at once, but the seat offset is measured only when the delayed block
        // runs.
        val cabinView = binding.aircraftContent.getChildAt(FIRST_CABIN) as CabinView
        postDelayed(
            {
                scrollSmoothlyTo(
                    getCheapestSeatScroll(cabinView, cheapestSeatPosition),
                    SCROLL_ANIMATION_DURATION
                )
            },
            SCROLL_DELAY
        )
    }

    private fun getCheapestSeatScroll(cabinView: CabinView, cheapestSeatPosition: Int): Int {
        // Adds the seat child's offset inside the cabin to the cabin's own offset and truncates
        // the float sum to Int; for example, cabin y 120 and child y 480 give 600.
        return (cabinView.y + cabinView.getChildAt(cheapestSeatPosition).y).toInt()
    }

    override val nestedScrollView: NestedScrollView get() = binding.nsvAircraft

    fun loadSeatMap(position: Int, preselectedSeats: List<Seat>) {
        aircraftPresenter.onLoadSeatMap(position, preselectedSeats)
    }

    fun updateNonActivePassengerSeatSelection(seat: Seat) {
        aircraftPresenter.onNonActivePassengerSeatChange(seat)
    }

    interface OnAircraftViewListener {
        fun seatsLegendVisibility(show: Boolean)
        fun onLegendSelected(legendPosition: Int)
        fun onSeatChange(seat: Seat)
        fun onNonCurrentPassengerSeatSelected(seat: Seat)
        fun notifyAircraftViewAdded(numberOfAircraft: Int)
        fun notifyEmptyAircraftViewAdded(numberOfAircraft: Int)
        fun onScroll(position: Int, scrollY: Int)
    }
}
