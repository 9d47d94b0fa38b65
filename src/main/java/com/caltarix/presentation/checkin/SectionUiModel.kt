/*
 * Describes one leg's boarding pass: departure date, both endpoints, status and pass id.
 */
package com.caltarix.presentation.checkin

import java.util.Date

data class SectionUiModel(
    val departureDate: Date,
    val departureIata: String,
    val arrivalIata: String,
    val status: BoardingPassStatus,
    val boardingPassId: String
)
