/*
 * Turns an itinerary's sort price into per-passenger amounts and formats them as currency using
 * the market's locale. The membership fee, spread across passengers, is subtracted for the slashed
 * price and added when the membership toggle is active; with a sort price of 300, 3 passengers and
 * a fee of 30, this gives 100 plain, 90 slashed and 110 with the toggle.
 */
package com.caltarix.app.android.lib.utils;

import com.caltarix.bookingflow.entity.dc.response.FareItinerary;
import com.caltarix.domain.entities.Market;

public class ResultsPriceCalculator {

  private Market market;

  public ResultsPriceCalculator(Market market) {
    this.market = market;
  }

  public String calculatePrice(FareItinerary fareItinerary, int numPassengers, String currencyCode) {
    double pricePerPassenger = calculatePricePerPassenger(fareItinerary, numPassengers);
    return market.getLocaleEntity().getLocalizedCurrencyValue(pricePerPassenger, currencyCode);
  }

  public double calculatePricePerPassenger(FareItinerary fareItinerary, int numPassengers) {
    // Double division, so zero passengers gives Infinity, or NaN when the price is also zero,
    // instead of throwing.
    return fareItinerary.getPrice().getSortPrice().doubleValue() / numPassengers;
  }

  public String calculateSlashedPrice(FareItinerary fareItinerary, int numPassengers, String currencyCode) {
    double slashedPricePerPassenger = calculateSlashedPriceValue(fareItinerary, numPassengers);
    return market.getLocaleEntity().getLocalizedCurrencyValue(slashedPricePerPassenger, currencyCode);
  }

  public Double calculateSlashedPriceValue(FareItinerary fareItinerary, int numPassengers) {
    double pricePerPassenger = calculatePricePerPassenger(fareItinerary, numPassengers);
    // primeFee returns a double, so the fee is split between passengers without integer
    // truncation.
    return pricePerPassenger - primeFee(fareItinerary) / numPassengers;
  }

  public String calculatePriceForPrimeToggleActive(FareItinerary fareItinerary, int numPassengers, String currencyCode) {
    double pricePerPassenger = calculatePricePerPassenger(fareItinerary, numPassengers);
    double price = pricePerPassenger +  primeFee(fareItinerary) / numPassengers;
    return market.getLocaleEntity().getLocalizedCurrencyValue(price, currencyCode);
  }

  /** The itinerary's membership fee; one without membership perks has none. */
  private double primeFee(FareItinerary fareItinerary) {
    return fareItinerary.getMembershipPerks() != null ? fareItinerary.getMembershipPerks().getFee().doubleValue() : 0;
  }
}
