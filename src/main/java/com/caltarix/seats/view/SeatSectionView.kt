/*
 * Shows one seat section of a trip as a row: the segment's departure, arrival and airline logo,
 * the selected or purchased seats or a status message, and buttons to modify or add seats. The
 * four-argument constructor first inflates and injects the presenter, then wires the clicks, then
 * asks the presenter to render the model. The presenter calls back into the show methods to fill
 * the row. showDefaultInfo must run before showSeats so the seat label exists. Every status method
 * except showDefaultInfo loads the airline logo, so imageLoader and airlinesLogoUrl must be set
 * before then.
 */
package com.caltarix.seats.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.caltarix.seats.databinding.SeatsLayoutPassengersSeatsDynamicRowWidgetBinding
import com.caltarix.seats.di.seatsLibraryComponent
import com.caltarix.seats.di.seatsection.SeatSectionSubComponent
import com.caltarix.seats.presentation.SeatSectionPresenter
import com.caltarix.seats.presentation.model.SeatsSectionDefaultInfoWidgetUiModel
import com.caltarix.seats.presentation.model.SeatsWidgetUiModel
import com.caltarix.ui.extensions.scanForActivity
import com.caltarix.ui.image.CaltarixImageLoader

class SeatSectionView : LinearLayout, SeatSectionPresenter.View {

    private val binding: SeatsLayoutPassengersSeatsDynamicRowWidgetBinding
    lateinit var presenter: SeatSectionPresenter
    private lateinit var seatSelectionWidgetUiModel: SeatsWidgetUiModel
    private lateinit var seatSectionViewListener: SeatSectionViewListener
    lateinit var imageLoader: CaltarixImageLoader<ImageView>
    /**
     * Seat label from showDefaultInfo with a trailing space. A label of "Seat" becomes "Seat ",
     * and a null label becomes " ". It stays null until showDefaultInfo runs.
     */
    private var seat: String? = null
    lateinit var airlinesLogoUrl: String

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        binding = SeatsLayoutPassengersSeatsDynamicRowWidgetBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        initializeDependencyInjection()
    }

    constructor(
        context: Context,
        seatSelectionWidgetUiModel: SeatsWidgetUiModel,
        seatSectionViewLister: SeatSectionViewListener,
        tag: String
    ) : this(context) {
        this.tag = tag
        this.seatSelectionWidgetUiModel = seatSelectionWidgetUiModel
        this.seatSectionViewListener = seatSectionViewLister
        setListeners()
        showSeatSectionInfo()
    }

    private fun initializeDependencyInjection() {
        // Each link in the component chain may be null, and any null skips injection without an
        // error.
        context.scanForActivity()?.let { activity ->
            activity.seatsLibraryComponent()?.seatSectionSubComponent()?.view(this)
                ?.build()
                ?.inject(
                    this
                )
        }
    }

    private fun setListeners() {
        // A tap on the whole row passes the model to the presenter, which decides what to do.
        binding.llSeatInfoRow.setOnClickListener { presenter.onClickModify(seatSelectionWidgetUiModel) }
        binding.btnAddSeats.setOnClickListener {
            // The tracker call runs first, then the listener is notified through
            // onClickModifyOrAddSeat.
            presenter.onClickAddSeatsTracker()
            onClickModifyOrAddSeat()
        }
    }

    override fun onClickModifyOrAddSeat() {
        // Without a sectionId, no listener call is made.
        seatSelectionWidgetUiModel.sectionId?.let { seatSectionViewListener.onClickModifyOrAdd(it.toInt()) }
    }

    private fun showSeatSectionInfo() {
        presenter.showSeatSectionInfo(seatSelectionWidgetUiModel)
    }

    override fun showDefaultInfo(seatSectionInfo: SeatsSectionDefaultInfoWidgetUiModel) {
        binding.tvSeatModify.text = seatSectionInfo.modify
        seat = "${seatSectionInfo.seat ?: ""} "
        binding.btnAddSeats.text = seatSectionInfo.addSeat
        binding.tvSegmentDirection.text = seatSectionInfo.segmentDirection
    }

    override fun showSeats() {
        showSegmentDirectionWithAirline()
        val seatsConcatenated = seatSelectionWidgetUiModel.getSeatsConcatenated()
        // The UI model builds a new builder on each call; the label from showDefaultInfo must
        // already be set or null is inserted.

        seatsConcatenated.insert(0, seat)
        binding.tvSeatInfo.text = seatsConcatenated
    }

    override fun showSeatNotAvailable(seatNotAvailable: String) {
        showSegmentDirectionWithAirline()
        binding.tvSeatInfo.visibility = View.GONE
        binding.tvNotAvailable.text = seatNotAvailable
        binding.tvNotAvailable.visibility = View.VISIBLE
        binding.tvSeatModify.visibility = View.GONE
    }

    override fun showSeatsPurchased(seatsPurchased: String) {
        showSegmentDirectionWithAirline()
        binding.tvNotAvailable.visibility = View.GONE
        binding.tvSeatModify.visibility = View.GONE
        binding.tvSeatInfo.text = seatsPurchased
    }

    override fun showSeatNotSelected() {
        showSegmentDirectionWithAirline()
        binding.tvSeatInfo.visibility = View.GONE
        binding.tvSeatModify.visibility = View.GONE
        binding.btnAddSeats.visibility = View.VISIBLE
    }

    override fun hideSeparator() {
        binding.vSeparator.visibility = View.GONE
    }

    private fun showSegmentDirectionWithAirline() {
        // The logo URL is the base URL with the carrier code and ".png" appended. A base of "B/"
        // and a carrier "XY" give "B/XY.png".
        imageLoader.load(
            binding.airlineIcon,
            String.format(
                AIRLINE_POSTFIX,
                airlinesLogoUrl,
                seatSelectionWidgetUiModel.carrierCode
            )
        )
        binding.tvDeparture.text = seatSelectionWidgetUiModel.departure
        binding.tvArrival.text = seatSelectionWidgetUiModel.arrival
    }

    interface SeatSectionViewListener {
        fun onClickModifyOrAdd(sectionId: Int)
    }

    companion object {
        /**
         * The first %s takes the base URL and the second takes the carrier code.
         */
        private const val AIRLINE_POSTFIX = "%s%s.png"
    }
}
