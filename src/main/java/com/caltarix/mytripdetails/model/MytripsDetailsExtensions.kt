/*
 * Extensions that read the departure or arrival side of a summary, and that map cabin classes to
 * string resource keys.
 */
package com.caltarix.mytripdetails.model

fun SummaryTravelFlightData.getLocationBooking(): LocationViewModel? = if (isArrival) section?.destination else section?.origin

/**
 * A missing section or terminal gives an empty string.
 */
fun SummaryTravelFlightData.getTerminal(): String = if (isArrival) section?.arrivalTerminal.orEmpty() else section?.departureTerminal.orEmpty()

/**
 * TOURIST and every unlisted class, including DEFAULT, share the tourist key.
 */
fun CabinClassViewModel.getResource(): String = when (this) {
    CabinClassViewModel.BUSINESS -> "sectioncell_cabinclassbusiness"
    CabinClassViewModel.ECONOMIC_DISCOUNTED -> "sectioncell_cabinclasseconomicdiscounted"
    CabinClassViewModel.PREMIUM_ECONOMY -> "sectioncell_cabinclasspremiumeconomy"
    CabinClassViewModel.FIRST -> "sectioncell_cabinclassfirst"
    else -> "sectioncell_cabinclasstourist"
}
