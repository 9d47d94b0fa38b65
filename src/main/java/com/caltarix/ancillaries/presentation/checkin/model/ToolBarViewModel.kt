/*
 * Holds a screen title, a Booking and an action string as one immutable value.
 */
package com.caltarix.ancillaries.presentation.checkin.model

import com.caltarix.domain.entities.mytrips.Booking

data class ToolBarViewModel(
        val screenTitle: String,
        val booking: Booking,
        val action: String
)
