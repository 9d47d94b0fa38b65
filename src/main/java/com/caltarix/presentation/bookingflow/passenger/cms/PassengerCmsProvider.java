/*
 * Declares resident-discount texts; only the two title methods take the discount string as input.
 */
package com.caltarix.presentation.bookingflow.passenger.cms;

public interface PassengerCmsProvider {

  String provideTravellersSingleTitle(String discount);

  String provideTravellersPluralTitle(String discount);

  String provideTravellersDiscount();

  String provideTravellersDiscountApplied();

  String provideBalearicIslands();

  String provideCanaryIsland();

  String provideBalearicCeuta();

  String provideBalearicMelilla();
}
