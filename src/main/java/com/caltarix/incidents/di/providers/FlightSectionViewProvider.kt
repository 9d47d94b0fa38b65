package com.caltarix.incidents.di.providers

import android.content.Context
import android.view.View
import com.caltarix.incidents.alternatives.presentation.RefundAlternativesFlightSectionUiModel

/**
 * Builds the flight summary card of a section for the refund alternatives screen.
 */
interface FlightSectionViewProvider {

    fun build(context: Context, sectionUiModel: RefundAlternativesFlightSectionUiModel): View
}
