/*
 * Pairs a chosen seat option with its section id; both fields stay mutable.
 */
package com.caltarix.domain.entities.ancillaries.seats

import java.io.Serializable

data class SeatSelectedUIModel(var sectionId: Int, var seatOption: SeatSelectionOptionUIModel) : Serializable
