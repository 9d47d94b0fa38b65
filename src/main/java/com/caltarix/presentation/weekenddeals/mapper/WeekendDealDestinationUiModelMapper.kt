/*
 * Turns one flight suggestion into a destination-card model, or null when the destination has no
 * city name. It builds the image address from the destination IATA code, fetches the "from" and
 * prime-fare labels, and formats the price in the market's currency.
 */
package com.caltarix.presentation.weekenddeals.mapper

import com.caltarix.domain.entities.Market
import com.caltarix.domain.entities.flightsuggestions.FlightSuggestionItem
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.weekenddeals.model.WeekendDealDestinationUiModel

class WeekendDealDestinationUiModelMapper constructor(
  private val baseUrl: String,
  private val fileName: String,
  private val localizablesInteractor: GetLocalizablesInteractor,
  private val market: Market
) {

  fun from(
    flightSuggestionItem: FlightSuggestionItem,
    isPrimeFare: Boolean
  ): WeekendDealDestinationUiModel? {
    // fileName is a format pattern, so with "/%s.jpg" and code "ABC" the address becomes baseUrl +
    // "/ABC.jpg".
    val imageUrl =
      "$baseUrl${fileName.format(flightSuggestionItem.departureSegment.destination.iataCode)}"
    val fromLabel = localizablesInteractor.getString("exploreviewcontroller_flights_price_information")
    val primeFareLabel = localizablesInteractor.getString("prime_resultsviewcontroller_prime_price_per_pax")

    return flightSuggestionItem.departureSegment.destination.cityName?.let { cityName ->
      val priceValue = "${market.localeEntity.getLocalizedCurrencyValueTruncated(flightSuggestionItem.price.amount.toInt())}*"
      WeekendDealDestinationUiModel(
        destination = cityName,
        price = priceValue,
        isPrimeFare = isPrimeFare,
        imageUrl = imageUrl,
        fromLabel = fromLabel,
        primeFareLabel = primeFareLabel
      )
    }
  }
}
