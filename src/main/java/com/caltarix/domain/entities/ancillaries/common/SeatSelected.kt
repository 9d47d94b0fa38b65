/*
 * Ties a chosen seat option to a section, identified by an integer.
 */
package com.caltarix.domain.entities.ancillaries.common

data class SeatSelected(var sectionId: Int, var seatOption: SeatSelectionOption)
