package com.caltarix.domain.entities.bookingflow;

import java.io.Serializable;
import java.util.List;

/**
 * Airlines whose frequent flyer cards a traveller may give.
 */
public class AirlineGroup implements Serializable {

  private List<Carrier> carriers;

  public List<Carrier> getCarriers() {
    return carriers;
  }
}
