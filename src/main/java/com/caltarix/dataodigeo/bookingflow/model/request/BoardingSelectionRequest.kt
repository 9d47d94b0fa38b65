/*
 * Carries one boarding choice: sections, passenger number, type and whether it is selected.
 */
package com.caltarix.dataodigeo.bookingflow.model.request

data class BoardingSelectionRequest(
    val sections: List<Int>,
    val numPassenger: Int,
    val type: String,
    val selection: Boolean
)
