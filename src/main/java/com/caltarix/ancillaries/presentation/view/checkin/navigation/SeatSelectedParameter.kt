/*
 * Holds the values that SeatMapSelectionAutoPage.navigate writes as intent extras when it opens a
 * seat-map screen.
 */
package com.caltarix.ancillaries.presentation.view.checkin.navigation

import com.caltarix.presentation.ancillaries.models.seats.SeatsTravellerInfoUiModel

data class SeatSelectedParameter(
    val seatsTravellerInfoUiModelList: List<SeatsTravellerInfoUiModel>,
    val sectionId: Int,
    val travellerListHaveInfants: Boolean,
    val seatsIfantsUserIsAlreadyNagged: Boolean
)
