/*
 * Serializable traveller row holding a full name, a position starting at zero and an optional
 * seat.
 */
package com.caltarix.presentation.ancillaries.models.seats

import java.io.Serializable

class SeatsTravellerInfoUiModel(val travellerCompleteName: String) : Serializable {
    var position = 0
    var seatSelected: String? = null
}
