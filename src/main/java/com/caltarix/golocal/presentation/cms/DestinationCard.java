/*
 * Holds the plural keys for distances, one for kilometres and one for miles. The private
 * constructor leaves INSTANCE as the only object.
 */
package com.caltarix.golocal.presentation.cms;

public final class DestinationCard {

  private DestinationCard() {
  }

  public static final String KM_KEY = "smoothsearch_autosuggestlocation_kilometers_distance_plurals";
  public static final String ML_KEY = "smoothsearch_autosuggestlocation_miles_distance_plurals";

  public static final DestinationCard INSTANCE = new DestinationCard();

}
