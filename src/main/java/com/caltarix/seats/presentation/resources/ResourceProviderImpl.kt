/*
 * Resolves the seats screens' drawable ids once, at construction. The cancel, infant and
 * selection-done icons each switch between two drawables on the A/B test's shouldShowNewIcons
 * answer. The one-to-four passenger header icons are fixed. Each getter returns the stored id.
 */
package com.caltarix.seats.presentation.resources

import com.caltarix.seats.R
import com.caltarix.seats.ab.SeatsAbTestController

class ResourceProviderImpl(abTestController: SeatsAbTestController) : ResourceProvider {

    /**
     * shouldShowNewIcons is read only while the instance is built, so a later change in the test
     * result takes effect only in a new instance.
     */
    private val seatsCancelIcon = if (abTestController.shouldShowNewIcons()) {
        R.drawable.ic_remove_seats_nag
    } else {
        R.drawable.ic_seats_middle
    }

    private val infantIcon = if (abTestController.shouldShowNewIcons()) {
        R.drawable.ic_seats_infant
    } else {
        R.drawable.ic_woman_stroller
    }

    private val icSeatsV2Header1pax = R.drawable.ic_seats_header_1pax
    private val icSeatsV2Header2pax = R.drawable.ic_seats_header_2pax
    private val icSeatsV2Header3pax = R.drawable.ic_seats_header_3pax
    private val icSeatsV2Header4pax = R.drawable.ic_seats_header_4pax
    private val icSeatsV2HeaderSelectionDone = if (abTestController.shouldShowNewIcons()) {
        R.drawable.ic_seats_header_selection_done
    } else {
        R.drawable.spot_seats_done
    }

    override fun getSeatsCancelIcon() = seatsCancelIcon
    override fun getInfantIcon() = infantIcon
    override fun getIcSeatsV2Header1pax() = icSeatsV2Header1pax
    override fun getIcSeatsV2Header2pax() = icSeatsV2Header2pax
    override fun getIcSeatsV2Header3pax() = icSeatsV2Header3pax
    override fun getIcSeatsV2Header4pax() = icSeatsV2Header4pax
    override fun getIcSeatsV2HeaderSelectionDone() = icSeatsV2HeaderSelectionDone
}
