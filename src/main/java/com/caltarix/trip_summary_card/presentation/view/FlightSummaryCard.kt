/*
 * Renders a card that summarizes a booked trip: one row per flight segment with times, places,
 * stops, extra days and airline logos, then a list of travellers, the buyer email and a details
 * button. When the card is constructed it inflates its layout and gets its presenter and image
 * loader injected from the hosting activity's component. It then asks the presenter for data and
 * styles the card. The draw and drawTravellersInfo methods implement the presenter's View
 * interface; each inflates child rows and appends them to a container. Stop markers inside a row
 * are positioned by setting ConstraintLayout horizontal bias from the constants at the end of the
 * file.
 */
package com.caltarix.trip_summary_card.presentation.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.caltarix.domain.entities.bookingflow.SegmentWrapper
import com.caltarix.trip_summary_card.R
import com.caltarix.trip_summary_card.databinding.FlightSummaryCardBinding
import com.caltarix.trip_summary_card.databinding.WidgetTripSummaryCardAirlinesLogoBinding
import com.caltarix.trip_summary_card.databinding.WidgetTripSummaryCardRowBinding
import com.caltarix.trip_summary_card.databinding.WidgetTripSummaryCardTravellersBinding
import com.caltarix.trip_summary_card.di.tripSummaryCardComponent
import com.caltarix.trip_summary_card.presentation.model.TripSummaryWidgetCardSegmentUiModel
import com.caltarix.trip_summary_card.presentation.model.TripSummaryWidgetCardTravellersUiModel
import com.caltarix.trip_summary_card.presentation.model.TripSummaryWidgetCardUiModel
import com.caltarix.trip_summary_card.presentation.presenter.FlightSummaryCardPresenter
import com.caltarix.ui.extensions.dp2px
import com.caltarix.ui.extensions.scanForActivity
import com.caltarix.ui.image.glide.GlideImageLoader
import javax.inject.Inject

class FlightSummaryCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr), FlightSummaryCardPresenter.View {

    /**
     * Both fields are set only by initializeDependencyInjection; if no activity is found from the
     * context they stay unset, and the first access throws, as Kotlin lateinit does.
     */
    @Inject lateinit var presenter: FlightSummaryCardPresenter
    @Inject lateinit var glideImageLoader: GlideImageLoader

    private val binding: FlightSummaryCardBinding

    init {
        // The layout is inflated with this card as its parent, so its views become children of the
        // card before the binding attaches to them.
        val root = FrameLayout.inflate(context, R.layout.flight_summary_card, this)
        binding = FlightSummaryCardBinding.bind(root)

        // Injection must finish before the presenter is used; getInfo runs before initializeView
        // styles the card, and trackOnLoad runs last.
        initializeDependencyInjection()
        presenter.getInfo()
        initializeView()
        presenter.trackOnLoad()
    }

    private fun initializeDependencyInjection() {
        context.scanForActivity()?.let {
            it.tripSummaryCardComponent()
                .tripSummaryCardFlightToolbarComponentBuilder()
                .view(this)
                .build()
                .inject(this)
        }
    }

    private fun initializeView() {
        with(resources) {
            // dp2px converts density-independent units to pixels, so the elevation is 8dp and the
            // corner radius is 10dp at any screen density.
            cardElevation = dp2px(8).toFloat()
            radius = dp2px(10).toFloat()
            setCardBackgroundColor(ResourcesCompat.getColor(this, R.color.neutral_0, null))
        }
    }

    fun setDetailsButton(details: () -> Unit) {
        // Setting a listener replaces any earlier one; the caller's action runs before the click
        // is tracked.
        binding.btTripDetails.setOnClickListener {
            details()
            presenter.trackOnClick()
        }
    }

    // Each level shows its own stop and re-spreads the stops drawn before it
    private fun setFlightStops(
        flightRow: WidgetTripSummaryCardRowBinding,
        flightStops: Int
    ) {
        // Example: with 2 stops, drawOneStops places stop 1 at 0.5, then drawTwoStops shows stop 2
        // at 0.66 and moves stop 1 to 0.33, which splits the route line into thirds. With a count
        // of 0 or less, no marker is made visible.
        if (flightStops >= 1) {
            drawOneStops(flightRow)
        }
        if (flightStops >= 2) {
            drawTwoStops(flightRow)
        }
        if (flightStops >= 3) {
            drawThreeStops(flightRow)
        }
        if (flightStops >= 4) {
            drawFourStops(flightRow)
        }
    }

    private fun drawOneStops(flightRow: WidgetTripSummaryCardRowBinding) {
        flightRow.llPaymentTripDetailsRouteStop1.visibility = View.VISIBLE
        setParams(flightRow.llPaymentTripDetailsRouteStop1, ONE_STOP)
    }

    private fun drawTwoStops(flightRow: WidgetTripSummaryCardRowBinding) {
        flightRow.llPaymentTripDetailsRouteStop2.visibility = View.VISIBLE
        setParams(flightRow.llPaymentTripDetailsRouteStop2, TWO_STOPS)
        setParams(flightRow.llPaymentTripDetailsRouteStop1, ONE_STOP_OF_TWO)
    }

    private fun drawThreeStops(flightRow: WidgetTripSummaryCardRowBinding) {
        flightRow.llPaymentTripDetailsRouteStop3.visibility = View.VISIBLE
        setParams(flightRow.llPaymentTripDetailsRouteStop3, THREE_STOPS)
        setParams(flightRow.llPaymentTripDetailsRouteStop1, ONE_STOP_OF_THREE)
        setParams(flightRow.llPaymentTripDetailsRouteStop2, TWO_STOPS_OF_THREE)
    }

    private fun drawFourStops(flightRow: WidgetTripSummaryCardRowBinding) {
        flightRow.llPaymentTripDetailsRouteStop4.visibility = View.VISIBLE
    }

    override fun draw(
        uiModel: TripSummaryWidgetCardUiModel
    ) {
        // Rows are only appended and never cleared, so each call adds to whatever the container
        // already holds.
        val layout = binding.llTripSummaryRoute
        val context = layout.context
        // Each segment gets a freshly inflated row that is filled in before it is added. The order
        // matters: setSectionSeparator reads the container's child count, which equals this row's
        // index only until addView runs.
        uiModel.flights.forEach { flightInfo ->
            val flightRow = WidgetTripSummaryCardRowBinding.inflate(LayoutInflater.from(context))

            setflightInfo(flightRow, flightInfo)
            setFlightStops(flightRow, flightInfo.stopsInt)
            shouldShowExtraDays(flightInfo.extraDays, flightRow)
            setAirlineLogos(flightInfo.airlineLogos, flightRow)
            setSectionSeparator(flightRow, uiModel.flights.size)

            layout.addView(flightRow.root)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setflightInfo(
        flightRow: WidgetTripSummaryCardRowBinding,
        flightInfo: TripSummaryWidgetCardSegmentUiModel
    ) {
        with(flightRow) {
            tvPaymentTripDetailsDateInfo.text = flightInfo.departureDate
            tvPaymentTripDetailsDepartureTime.text = flightInfo.departureTime
            tvPaymentTripDetailsLocationDeparture.text = flightInfo.departureLocation
            tvPaymentTripDetailsLocationDepartureIata.text = flightInfo.departureIata
            tvPaymentTripDetailsAirlineText.text = flightInfo.airline
            tvPaymentTripDetailsArrivalHour.text = flightInfo.arrivalTime
            tvPaymentTripDetailsLocationArrival.text = flightInfo.arrivalLocation
            tvPaymentTripDetailsLocationArrivalIata.text = flightInfo.arrivalIata
            tvPaymentTripDetailsFlightTime.text = flightInfo.duration
            tvPaymentTripDetailsTravelStops.text = flightInfo.stops
            // The extra-days text is set in every case, even to "+ 0"; shouldShowExtraDays decides
            // separately whether it is visible.
            tvPaymentTripDetailsExtraDay.text = "+ ${flightInfo.extraDays}"
        }
    }

    /**
     * This only ever makes the separator visible; when the check fails, the row keeps its layout
     * default. Example: with 3 flights, the rows added at child counts 0 and 1 get a separator,
     * but the row at count 2 does not, because 2 equals 3 minus 1.
     */
    private fun setSectionSeparator(
        flightRow: WidgetTripSummaryCardRowBinding,
        flightSegmentSize: Int
    ) {
        if (shouldShowFlightSeparator(flightSegmentSize)) {
           flightRow.ivRouteSeparator.visibility = View.VISIBLE
        }
    }

    // Every row except the last one gets a separator
    private fun shouldShowFlightSeparator(flightSegmentSize: Int) =
        (
            flightSegmentSize > 0 &&
                binding.llTripSummaryRoute.childCount != flightSegmentSize - 1
            )

    /**
     * Each string in the set becomes one logo view, loaded through the injected image loader
     * together with the plane_image_loader drawable. Because the input is a Set, a repeated string
     * yields only one logo.
     */
    private fun setAirlineLogos(
        imageLogos: Set<String>,
        flightRow: WidgetTripSummaryCardRowBinding
    ) {
        val layout = flightRow.llPaymentTripDetailsAirlineIcons
        val context = layout.context
        imageLogos.forEach { image ->
            val logoFlight = WidgetTripSummaryCardAirlinesLogoBinding.inflate(LayoutInflater.from(context))
            glideImageLoader.load(logoFlight.airlineLogo, image, R.drawable.plane_image_loader)
            layout.addView(logoFlight.root)
        }
    }

    /**
     * The field is visible only for a non-empty value other than "0". Example: "1" shows "+ 1",
     * while "0" or "" sets it to GONE, so it takes no space in the row.
     */
    private fun shouldShowExtraDays(extraDays: String, flightRow: WidgetTripSummaryCardRowBinding) {
        if (extraDays.isNotEmpty() && extraDays != PLUS_ZERO_DAYS) {
            flightRow.tvPaymentTripDetailsExtraDay.visibility = View.VISIBLE
        } else {
            flightRow.tvPaymentTripDetailsExtraDay.visibility = View.GONE
        }
    }

    /**
     * One traveller row is appended per entry, in list order; the buyer email and the button label
     * are then set from the same model.
     */
    override fun drawTravellersInfo(uiModelTravellerInfo: TripSummaryWidgetCardTravellersUiModel) {
        with(uiModelTravellerInfo) {
            val layout = binding.llTripDetailsTravellersNames
            val context = layout.context
            travellers.forEach { travellerInfo ->
                val travellerRowInflate =
                    WidgetTripSummaryCardTravellersBinding.inflate(LayoutInflater.from(context))
                with(travellerRowInflate) {
                    tvTripSummaryCardTravellerName.text = travellerInfo.fullName
                    tvTripSummaryCardTravellerType.text = travellerInfo.typeTraveller
                }
                layout.addView(travellerRowInflate.root)
            }
            binding.tvPaymentSeeTripDetailsTravellerEmail.text = buyerEmail
            binding.btTripDetails.text = seeDetails
        }
    }

    /**
     * The segments are handed to the presenter. invalidate only requests a redraw of this card and
     * does not add or rebuild any rows itself.
     */
    fun setSegments(segments: List<SegmentWrapper>) {
        presenter.setSegments(segments)
        invalidate()
    }

    private fun setParams(
        view: View,
        biasPercent: Float
    ) {
        // The cast requires the stop view's layout params to be ConstraintLayout params. Assigning
        // the params back makes the view request a new layout, so the bias change takes effect.
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        params.horizontalBias = biasPercent
        view.layoutParams = params
    }
}

// STOPS CONSTANT BIAS
const val ONE_STOP = 0.5f
/**
 * Each bias is a fraction of the space between the marker's horizontal constraints, where 0 is the
 * start and 1 is the end. For two stops, 0.33 and 0.66 split the line into thirds; for three
 * stops, 0.25, 0.5 and 0.75 split it into quarters.
 */
const val ONE_STOP_OF_THREE = 0.25f
const val ONE_STOP_OF_TWO = 0.33f
const val TWO_STOPS = 0.66f
const val TWO_STOPS_OF_THREE = 0.5f
const val THREE_STOPS = 0.75f

// EXTRA DAYS CONSTANT
const val PLUS_ZERO_DAYS = "0"
