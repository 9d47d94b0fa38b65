/*
 * Supplies drawable ids for passenger screens, picking the infant icon through an A/B test check.
 */
package com.caltarix.app.android.bookingflow.view

import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.presentation.bookingflow.passenger.resource.ResourceProvider
import com.caltarix.ui.R

class PassengerResourceProvider(
    private val abTestController: ABTestController,
) : ResourceProvider {

    /**
     * A getter, so showNewIcons is asked on every read rather than once at construction.
     */
    override val infantIcon get() = if (abTestController.showNewIcons()) R.drawable.ic_seats_infant else R.drawable.ic_woman_stroller
    override val propensityBaggageIcon = R.drawable.ic_baggage_propensity
    override val seatsCancelIcon = R.drawable.ic_seats_middle
}
