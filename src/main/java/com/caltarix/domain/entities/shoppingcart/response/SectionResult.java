package com.caltarix.domain.entities.shoppingcart.response;

import java.io.Serializable;

/**
 * A section of the itinerary legend and its id.
 */
public class SectionResult implements Serializable {

  private int id;
  private Section section;

  public int getId() {
    return id;
  }

  public Section getSection() {
    return section;
  }
}
