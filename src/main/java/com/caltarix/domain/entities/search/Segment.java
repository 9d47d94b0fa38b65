/*
 * Mutable, Serializable leg of a search with an origin city, a destination city and an outbound
 * date. from copies another segment into this one, clone builds a fresh Segment and fills it
 * through from, and subclasses extend from to copy their own fields.
 */
package com.caltarix.domain.entities.search;

import com.caltarix.domain.entities.geo.City;

import java.io.Serializable;
import java.util.Date;

public class Segment implements Serializable {

  private City origin;
  private City destination;
  private Date outboundDate;

  /**
   * Starts with empty City objects and the epoch date, so getters return non-null values until a
   * setter puts null in.
   */
  public Segment() {
    origin = new City();
    destination = new City();
    outboundDate = new Date(0);
  }

  public City getOrigin() {
    return origin;
  }

  public void setOrigin(City origin) {
    this.origin = origin;
  }

  public City getDestination() {
    return destination;
  }

  public void setDestination(City destination) {
    this.destination = destination;
  }

  public void setOutboundDate(Date outboundDate) {
    this.outboundDate = outboundDate;
  }

  public Date getOutboundDate() {
    return outboundDate;
  }

  /**
   * Writes the same field as setOutboundDate; both names set the outbound date.
   */
  public void setDepartureDate(Date outboundDate) {
    this.outboundDate = outboundDate;
  }

  @Override
  public Segment clone() {
    Segment clone = new Segment();
    clone.from(this);
    return clone;
  }

  /**
   * Copies city contents through City.from into this segment's own City objects, so those must not
   * be null; the Date reference is shared, not copied.
   */
  public void from(Segment segmentToClone) {
    origin.from(segmentToClone.origin);
    destination.from(segmentToClone.destination);
    outboundDate = segmentToClone.outboundDate;
  }

  @SuppressWarnings("EqualsHashCode")
  @Override
  public boolean equals(Object argument) {
    boolean isSegment = argument instanceof Segment;
    if (!isSegment) {
      return false;
    }
    if (argument == this) {
      return true;
    }
    Segment auxS = (Segment) argument;
    return auxS.origin == this.origin && auxS.destination == this.destination
        && auxS.outboundDate == this.outboundDate;
  }

  /**
   * Only null checks are made, so a default Segment with empty cities counts as valid; it turns
   * false only after setOrigin(null) or setDestination(null).
   */
  public boolean isValid() {
    return origin != null && destination != null;
  }
}
