/*
 * Describes one cabin: its position among totalCabins, column labels and rows.
 */
package com.caltarix.seats.presentation.model

data class AircraftCabinUiModel(val cabinPosition: Int, val totalCabins: Int, val columnDistribution: List<String>, val cabinRows: List<AircraftCabinRowUiModel>)
