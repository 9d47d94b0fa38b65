/*
 * Hosts a booking's flight segments as a list of summary views under a title, with the list acting
 * as a single tap target that opens the flight itinerary. Construction enables change animations
 * on the list and hands the booking id to the presenter, which drives the view back through
 * addSegmentView, showTitle and showFlightItinerary.
 */
package com.caltarix.mytripdetails.view.summary

import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.content.Context
import com.caltarix.mytripdetails.R
import com.caltarix.mytripdetails.databinding.SegmentsSummaryContainerBinding
import com.caltarix.mytripdetails.presentation.MyTripDetailsPresenter
import com.caltarix.mytripdetails.presentation.MyTripsSegmentUiModel
import com.caltarix.mytripdetails.presentation.SegmentsSummaryContainerPresenter
import com.caltarix.mytripdetails.view.BaseView
import com.caltarix.presentation.mytrips.FlightDetailsNavigatorPageModel
import com.caltarix.presentation.mytrips.Tab

@SuppressLint("ViewConstructor")
class SegmentsSummaryContainerView constructor(
    context: Context,
    private val myTripDetailsView: MyTripDetailsPresenter.View,
    bookingId: String
) : BaseView(context), SegmentsSummaryContainerPresenter.View {

    /**
     * Binds the first child rather than inflating, so a child must already exist by the time this
     * initializer runs after the BaseView constructor.
     */
    private val binding: SegmentsSummaryContainerBinding = SegmentsSummaryContainerBinding.bind(getChildAt(0))
    /**
     * Created on first access, which happens in init when presenter.init is called.
     */
    private val presenter: SegmentsSummaryContainerPresenter by lazy {
        injector.provideSegmentsSummaryContainerPresenter(this)
    }

    init {
        // Animates resizing of existing segment rows, not only their addition or removal.
        binding.segments.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        presenter.init(bookingId, injector.provideSegmentTypeBuilder())
        setUp()
    }

    private fun setUp() {
        setListeners()
    }

    override fun getComponentLayout(): Int {
        return R.layout.segments_summary_container
    }

    override fun initComponent() {
        //nothing to be done
    }

    override fun initOneCMSText() {
        //nothing to be done
    }

    private fun setListeners() {
        // The click listener is on the whole segments container, so a tap anywhere in the list
        // opens the itinerary.
        binding.segments.setOnClickListener { presenter.onOpenFlightItinerary() }
    }

    override fun addSegmentView(myTripsSegmentUi: MyTripsSegmentUiModel) {
        val view = SegmentSummaryView(context, myTripsSegmentUi)
        binding.segments.addView(view)
    }

    override fun showTitle(title: String) {
        binding.yourFlightsTitle.text = title
    }

    /**
     * Navigation is handed to the parent details view, with the model opening the itinerary tab
     * for this booking.
     */
    override fun showFlightItinerary(bookingId: String) {
        val model = FlightDetailsNavigatorPageModel(bookingId, Tab.ITINERARY, false)
        myTripDetailsView.navigateToFlightItinerary(model)
    }
}
