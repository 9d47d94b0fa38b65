package com.caltarix.domain.entities.shoppingcart.response;

import java.io.Serializable;
import java.util.List;

/**
 * A journey of the itinerary: the ids of its sections and its duration in minutes.
 */
public class Segment implements Serializable {

  private List<Integer> sections;
  private Long duration;

  public List<Integer> getSections() {
    return sections;
  }

  public Long getDuration() {
    return duration;
  }
}
