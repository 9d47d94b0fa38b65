package com.caltarix.domain.entities.bookingflow;

import java.io.Serializable;
import java.util.List;

/**
 * A group of resident discounts and the places it covers.
 */
public class ResidentGroupContainer implements Serializable {

  private String name;
  private List<ResidentGroupLocality> residentLocalities;

  public String getName() {
    return name;
  }

  public List<ResidentGroupLocality> getResidentLocalities() {
    return residentLocalities;
  }
}
