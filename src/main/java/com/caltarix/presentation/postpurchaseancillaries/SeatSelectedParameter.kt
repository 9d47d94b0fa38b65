/*
 * Bundles what a seat-selection step carries: the booking id, per-traveller seat models, a section
 * id, and two boolean flags, one saying whether the traveller list has infants.
 */
package com.caltarix.presentation.postpurchaseancillaries

import com.caltarix.presentation.ancillaries.models.seats.SeatsTravellerInfoUiModel

data class SeatSelectedParameter(
    val bookingId: String,
    val seatsTravellerInfoUiModelList: List<SeatsTravellerInfoUiModel>,
    val sectionId: Int,
    val travellerListHaveInfants: Boolean,
    val seatsIfantsUserIsAlreadyNagged: Boolean
)
