/*
 * Inputs for seat map navigation: the traveller list, the section to show, and two infant-related
 * flags copied into intent extras.
 */
package com.caltarix.ancillaries.view.checkin.navigation

import com.caltarix.presentation.ancillaries.models.seats.SeatsTravellerInfoUiModel

data class SeatSelectedParameter(
    val seatsTravellerInfoUiModelList: List<SeatsTravellerInfoUiModel>,
    val sectionId: Int,
    val travellerListHaveInfants: Boolean,
    val seatsIfantsUserIsAlreadyNagged: Boolean
)
