/*
 * Turns a refund-alternatives flight section into a view. The segment type builder makes the title
 * from the section's booking, segment index and destination codes. The section's other fields fill
 * a trip segment model, which is passed to a new SegmentSummaryView. The adapter keeps no state
 * apart from the builder it is given.
 */
package com.caltarix.injector.adapter.mytripdetails

import android.content.Context
import android.view.View
import com.caltarix.incidents.alternatives.presentation.RefundAlternativesFlightSectionUiModel
import com.caltarix.incidents.di.providers.FlightSectionViewProvider
import com.caltarix.incidents.presentation.GetSegmentTypeBuilderInterface
import com.caltarix.mytripdetails.presentation.MyTripsSegmentUiModel
import com.caltarix.mytripdetails.view.summary.SegmentSummaryView

class FlightSectionViewProviderAdapter(
    private val segmentTypeBuilder: GetSegmentTypeBuilderInterface
) : FlightSectionViewProvider {
    /**
     * Each call creates a new model and a new view, and nothing is reused between calls.
     */
    override fun build(context: Context, sectionUiModel: RefundAlternativesFlightSectionUiModel): View {
        // Only the title goes through the builder. Every other field of the model is either copied
        // from the section or fixed below.
        val title = segmentTypeBuilder.getName(
            sectionUiModel.booking,
            sectionUiModel.segmentIndex,
            sectionUiModel.segmentDestinationAirportCode,
            sectionUiModel.segmentDestinationCityCode
        )
        // A refund section is one flight: no stops, no known delay, and not a past trip; route,
        // times, duration and carrier come from the section.
        val model = MyTripsSegmentUiModel(
            flightTitle = title,
            isPastTrip = false,
            arrivalCode = sectionUiModel.sectionArrivalCode,
            arrivalDate = sectionUiModel.sectionArrivalDate,
            updatedArrivalDate = null,
            departureCode = sectionUiModel.sectionDepartureCode,
            departureDate = sectionUiModel.sectionDepartureDate,
            updatedDepartureDate = null,
            flightDuration = sectionUiModel.sectionFlightDuration,
            carrierCode = sectionUiModel.sectionCarrierCode,
            locationCodes = emptyList()
        )
        // The caller's context goes straight into the view constructor, together with the model
        // built above.
        return SegmentSummaryView(context, model)
    }
}
