package com.caltarix.trip_summary_card

import com.caltarix.domain.entities.Carrier
import com.caltarix.domain.entities.Section
import com.caltarix.domain.entities.bookingflow.SegmentWrapper
import com.caltarix.travelpass.fake
import com.caltarix.travelpass.unread
import com.caltarix.trip_summary_card.presentation.cms.TripSummaryCmsProvider
import com.caltarix.trip_summary_card.presentation.presenter.FlightSummaryCardPresenter
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The flight summary card labels each segment's stops and airline from its sections.
 */
class FlightSummaryCardPresenterTest {

    private val cms = fake<TripSummaryCmsProvider> { name, _ ->
        when (name) {
            "getTripDetailsPaymentDirect" -> "Direct"
            "getTripDetailsPaymentStop" -> "stop"
            "getTripDetailsPaymentStops" -> "stops"
            "getTripDetailsPaymentMultipleAirlines" -> "Several airlines"
            else -> null
        }
    }
    private val presenter = FlightSummaryCardPresenter(
        fake(), cms, fake(), fake(), unread(), fake(), unread()
    )

    private fun segment(vararg carriers: String) = SegmentWrapper().apply {
        sectionsObjects = carriers.map { Section().apply { carrierItem = Carrier(it, it) } }
    }

    @Test
    fun stopsAreSectionsMinusOneWithSingularAndPluralLabels() {
        assertEquals("Direct", presenter.getStops(segment("IB")))
        assertEquals("1 stop", presenter.getStops(segment("IB", "IB")))
        assertEquals("2 stops", presenter.getStops(segment("IB", "VY", "IB")))
    }

    @Test
    fun oneCarrierAcrossSectionsIsNamedElseSeveralAirlines() {
        assertEquals("IB", presenter.getAirline(segment("IB", "IB")))
        assertEquals("Several airlines", presenter.getAirline(segment("IB", "VY")))
    }
}
