package com.caltarix.domain.entities;

import java.io.Serializable;

/**
 * A route on which residents get a discount, as the market configuration lists it. Origin and
 * destination each hold a country code or an IATA code; the description names the residents in
 * the user's language.
 */
public class ResidentItinerary implements Serializable {

  private String origin;
  private String destination;
  private String localizedDescription;

  public String getOrigin() {
    return origin;
  }

  public String getDestination() {
    return destination;
  }

  public String getLocalizedDescription() {
    return localizedDescription;
  }
}
