/*
 * Holds one cabin row: its number, its cells and an extra-large flag.
 */
package com.caltarix.seats.presentation.model

data class AircraftCabinRowUiModel(val seatRow: Int, val cellUiModelList: List<AircraftCabinCellUiModel>, val isExtraLargeSeat: Boolean)
