package com.caltarix.app.android.lib.models;

import com.caltarix.domain.entities.Location;

import java.io.Serializable;
import java.util.List;

/**
 * The airports of the results grouped under one title (a city, or the transit airports). Groups
 * sort by their order: origin first, transit airports next, destination last.
 */
public class Airports implements Serializable, Comparable<Airports> {

  private String title;
  private List<Location> airports;
  private int order;

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public List<Location> getAirports() {
    return airports;
  }

  public void setAirports(List<Location> airports) {
    this.airports = airports;
  }

  public int getOrder() {
    return order;
  }

  public void setOrder(int order) {
    this.order = order;
  }

  @Override public int compareTo(Airports other) {
    return Integer.compare(order, other.order);
  }
}
