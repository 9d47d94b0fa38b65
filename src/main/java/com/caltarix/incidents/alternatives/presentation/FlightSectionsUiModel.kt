/*
 * Holds a title, a description and a list of flight section models, each defaulting to empty.
 */
package com.caltarix.incidents.alternatives.presentation

data class FlightSectionsUiModel(
    val title: String = "",
    val description: String = "",
    val sections: List<RefundAlternativesFlightSectionUiModel> = emptyList()
)
