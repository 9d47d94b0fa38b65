/*
 * Value object for the baggage on a leg between two locations, with the descriptions that apply
 * there. Equality and hash code cover all three fields with null-safe checks, so copies with equal
 * locations and equal lists match. The fields are mutable, so changing one after use as a hash key
 * breaks lookups.
 */
package com.caltarix.domain.booking.entities;

import java.util.List;

public class Baggage {

  private Location from;
  private Location to;
  private List<BaggageDescription> baggageDescriptionList;

  public Baggage() {
  }

  public Baggage(Location from, Location to, List<BaggageDescription> description) {
    this.from = from;
    this.to = to;
    // The list is stored as passed, so later changes by the caller show through here.
    this.baggageDescriptionList = description;
  }

  public Location getFrom() {
    return from;
  }

  public void setFrom(Location from) {
    this.from = from;
  }

  public Location getTo() {
    return to;
  }

  public void setTo(Location to) {
    this.to = to;
  }

  public List<BaggageDescription> getBaggageDescriptionList() {
    return baggageDescriptionList;
  }

  public void setBaggageDescriptionList(List<BaggageDescription> baggageDescriptionList) {
    this.baggageDescriptionList = baggageDescriptionList;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    // getClass rather than instanceof means a subclass instance never equals a plain Baggage.
    if (o == null || getClass() != o.getClass()) return false;

    Baggage baggage = (Baggage) o;

    if (from != null ? !from.equals(baggage.from) : baggage.from != null) return false;
    if (to != null ? !to.equals(baggage.to) : baggage.to != null) return false;
    return baggageDescriptionList != null ? baggageDescriptionList.equals(baggage.baggageDescriptionList)
        : baggage.baggageDescriptionList == null;
  }

  @Override public int hashCode() {
    int result = from != null ? from.hashCode() : 0;
    result = 31 * result + (to != null ? to.hashCode() : 0);
    // A list's hash depends on element order, so equal descriptions in another order give a
    // different hash and are unequal.
    result = 31 * result + (baggageDescriptionList != null ? baggageDescriptionList.hashCode() : 0);
    return result;
  }
}
