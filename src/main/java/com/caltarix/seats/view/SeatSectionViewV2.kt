/*
 * Shows one seat section of a booking as a row and leaves the decisions about it to an injected
 * presenter. The four-argument constructor stores the section model and a listener, wires the
 * clicks and asks the presenter to show the section. The presenter answers by calling back the
 * show methods of the View interface. showDefaultInfo stores the seat label that showSeats later
 * puts in front of the seat list, so the presenter has to call it first. A tap on the add-seats
 * button is reported to the presenter for tracking, and the section id is then passed to the
 * listener.
 */
package com.caltarix.seats.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.seats.databinding.SeatsLayoutPassengersSeatsDynamicRowWidgetV2Binding
import com.caltarix.seats.di.seatsLibraryComponent
import com.caltarix.seats.presentation.SeatSectionPresenterV2
import com.caltarix.seats.presentation.model.SeatsSectionDefaultInfoWidgetUiModel
import com.caltarix.seats.presentation.model.SeatsWidgetUiModel
import com.caltarix.ui.extensions.scanForActivity
import com.caltarix.ui.image.CaltarixImageLoader
import javax.inject.Inject

class SeatSectionViewV2 : LinearLayout, SeatSectionPresenterV2.View {

    /**
     * Seat label with a trailing space. It is set by showDefaultInfo and read by showSeats.
     */
    private var seat: String? = null

    @Inject
    lateinit var presenter: SeatSectionPresenterV2

    @Inject
    lateinit var localizablesInteractor: GetLocalizablesInterface

    @Inject
    lateinit var imageLoader: CaltarixImageLoader<ImageView>

    /**
     * Base for the carrier logo URL. showSegmentDirectionWithAirline appends the carrier code and
     * ".png", so carrier "IB" gives this base followed by "IB.png".
     */
    @Inject
    lateinit var airlineLogosUrl: String

    private val binding: SeatsLayoutPassengersSeatsDynamicRowWidgetV2Binding
    private lateinit var seatSelectionWidgetUiModel: SeatsWidgetUiModel
    private lateinit var seatSectionViewListener: SeatSectionViewListener

    constructor(context: Context) : super(context) {
        // Inflates the row layout and attaches it to this layout. Each constructor must assign
        // binding because it is a val.
        binding = SeatsLayoutPassengersSeatsDynamicRowWidgetV2Binding.inflate(LayoutInflater.from(getContext()), this, true)
        initializeDependencyInjection()
    }

    constructor(context: Context, set: AttributeSet?) : super(context, set) {
        binding = SeatsLayoutPassengersSeatsDynamicRowWidgetV2Binding.inflate(LayoutInflater.from(getContext()), this, true)
        initializeDependencyInjection()
    }

    /**
     * Every step of the chain can yield null. If any of them does, nothing is injected and the
     * lateinit fields stay unset.
     */
    @Suppress("NestedBlockDepth")
    private fun initializeDependencyInjection() {
        // The seats component is reached through the hosting activity
        context.scanForActivity()?.let {
            it.seatsLibraryComponent()?.let {
                it.seatSectionV2SubComponent()?.let {
                    it.view(this)?.let { seatSectionV2Builder ->
                        seatSectionV2Builder.build()?.inject(this)
                    }
                }
            }
        }
    }

    /**
     * Delegating to this(context) inflates and injects before the model and listener are stored.
     * The model is set only here, so setListeners and showSeatSectionInfo have to run after these
     * assignments.
     */
    constructor(
        context: Context,
        seatSelectionWidgetUiModel: SeatsWidgetUiModel,
        seatSectionViewLister: SeatSectionViewListener,
        tag: String
    ) : this(context) {
        setTag(tag)
        this.seatSelectionWidgetUiModel = seatSelectionWidgetUiModel
        seatSectionViewListener = seatSectionViewLister
        setListeners()
        showSeatSectionInfo()
    }

    private fun setListeners() {
        // A tap on the row goes through the presenter. The add button reaches the listener
        // directly.
        binding.llSeatInfoRow.setOnClickListener { presenter.onClickModify(seatSelectionWidgetUiModel) }
        binding.btnAddSeats?.setOnClickListener {
            presenter.onClickAddSeatsTracker()
            onClickModifyOrAddSeat()
        }
    }

    /**
     * When sectionId is null, the listener is not called.
     */
    override fun onClickModifyOrAddSeat() {
        seatSelectionWidgetUiModel.sectionId?.toInt()?.let { seatSectionViewListener.onClickModifyOrAdd(it) }
    }

    private fun showSeatSectionInfo() {
        presenter.showSeatSectionInfo(seatSelectionWidgetUiModel)
    }

    override fun showDefaultInfo(seatSectionInfo: SeatsSectionDefaultInfoWidgetUiModel) {
        binding.apply {
            tvSeatModify.text = seatSectionInfo.modify
            // A null seat label becomes " ".
            seat = (seatSectionInfo.seat ?: "") + ' '
            btnAddSeats.text = seatSectionInfo.addSeat
            tvSegmentDirection.text = seatSectionInfo.segmentDirection
        }
    }

    override fun showSeats() {
        showSegmentDirectionWithAirline()
        // The label goes in at position 0. With label "Seat " the text reads "Seat " followed by
        // the concatenated seats.
        binding.tvSeatInfo.text = seatSelectionWidgetUiModel.getSeatsConcatenated().insert(0, seat)
    }

    /**
     * The not-available message takes the place of both the seat text and the modify action.
     */
    override fun showSeatNotAvailable(seatNotAvailable: String) {
        binding.apply {
            showSegmentDirectionWithAirline()
            tvSeatInfo.visibility = View.GONE
            tvNotAvailable.text = seatNotAvailable
            tvNotAvailable.visibility = View.VISIBLE
            tvSeatModify.visibility = View.GONE
        }
    }

    /**
     * Purchased seats can't be modified, so the modify action is hidden.
     */
    override fun showSeatsPurchased(seatsPurchased: String) {
        binding.apply {
            showSegmentDirectionWithAirline()
            tvNotAvailable.visibility = View.GONE
            tvSeatModify.visibility = View.GONE
            tvSeatInfo.text = seatsPurchased
        }
    }

    /**
     * Hides the seat text and modify action and shows the add-seats button.
     */
    override fun showSeatNotSelected(randomText: String) {
        binding.apply {
            showSegmentDirectionWithAirline()
            tvSeatInfo.visibility = View.GONE
            tvSeatModify.visibility = View.GONE
            btnAddSeats.visibility = View.VISIBLE
        }
    }

    override fun hideSeparator() {
        binding.vSeparator.visibility = GONE
    }

    /**
     * Every show method except showDefaultInfo calls this to fill the carrier icon, departure and
     * arrival.
     */
    private fun showSegmentDirectionWithAirline() {
        with(binding) {
            imageLoader?.load(airlineIcon, String.format("%s%s.png", airlineLogosUrl, seatSelectionWidgetUiModel.carrierCode))
            tvDeparture.text = seatSelectionWidgetUiModel.departure
            tvArrival.text = seatSelectionWidgetUiModel.arrival
        }
    }

    interface SeatSectionViewListener {
        fun onClickModifyOrAdd(sectionId: Int)
    }
}
