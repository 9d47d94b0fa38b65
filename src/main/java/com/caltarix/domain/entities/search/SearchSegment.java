/*
 * Serializable record of one stored search segment: identifiers, origin and destination IATA
 * codes, optional City objects, a departure time as a long, its order and the id of its parent
 * search. Four constructors cover the choices of with or without City objects and with or without
 * parentSearchId; fields left out keep their defaults. Equality rests on searchSegmentId alone.
 */
package com.caltarix.domain.entities.search;

import com.caltarix.domain.entities.geo.City;

import java.io.Serializable;

public class SearchSegment implements Serializable {

  private long id;
  private long searchSegmentId;
  private String originIATACode;
  private String destinationIATACode;
  private City origin;
  private City destination;
  private long departureDate;
  private long segmentOrder;
  private long parentSearchId;


  /**
   * Ids, departure and order are 0 and the codes are null, but origin and destination are empty
   * City objects rather than null.
   */
  public SearchSegment() {
    this.origin = new City();
    this.destination = new City();
  }

  /**
   * parentSearchId is not set here and stays 0 until setParentSearchId.
   */
  public SearchSegment(long id, long searchSegmentId, String originIATACode, City origin, String destinationIATACode,
      City destination, long departureDate, long segmentOrder) {
    this.id = id;
    this.searchSegmentId = searchSegmentId;
    this.originIATACode = originIATACode;
    this.origin = origin;
    this.destinationIATACode = destinationIATACode;
    this.destination = destination;
    this.departureDate = departureDate;
    this.segmentOrder = segmentOrder;
  }

  public SearchSegment(long id, long searchSegmentId, String originIATACode, City origin, String destinationIATACode,
      City destination, long departureDate, long segmentOrder, long parentSearchId) {
    this.id = id;
    this.searchSegmentId = searchSegmentId;
    this.originIATACode = originIATACode;
    this.origin = origin;
    this.destinationIATACode = destinationIATACode;
    this.destination = destination;
    this.departureDate = departureDate;
    this.segmentOrder = segmentOrder;
    this.parentSearchId = parentSearchId;
  }

  /**
   * origin and destination stay null here, so getOrigin and getDestination return null until the
   * setters run.
   */
  public SearchSegment(long id, long searchSegmentId, String originIATACode, String destinationIATACode,
      long departureDate, long segmentOrder) {
    this.id = id;
    this.searchSegmentId = searchSegmentId;
    this.originIATACode = originIATACode;
    this.destinationIATACode = destinationIATACode;
    this.departureDate = departureDate;
    this.segmentOrder = segmentOrder;
  }

  public SearchSegment(long id, long searchSegmentId, String originIATACode, String destinationIATACode,
      long departureDate, long segmentOrder, long parentSearchId) {
    this.id = id;
    this.searchSegmentId = searchSegmentId;
    this.originIATACode = originIATACode;
    this.destinationIATACode = destinationIATACode;
    this.departureDate = departureDate;
    this.segmentOrder = segmentOrder;
    this.parentSearchId = parentSearchId;
  }

  public long getId() {
    return id;
  }

  public long getSearchSegmentId() {
    return searchSegmentId;
  }

  public String getOriginIATACode() {
    return originIATACode;
  }

  public String getDestinationIATACode() {
    return destinationIATACode;
  }

  public long getDepartureDate() {
    return departureDate;
  }

  public long getSegmentOrder() {
    return segmentOrder;
  }

  public long getParentSearchId() {
    return parentSearchId;
  }

  /**
   * Of the identifying and timing fields, only parentSearchId can change after construction;
   * codes, dates and order are fixed.
   */
  public void setParentSearchId(long parentSearchId) {
    this.parentSearchId = parentSearchId;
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

  @SuppressWarnings("EqualsHashCode")
  @Override
  public boolean equals(Object object) {
    return object instanceof SearchSegment &&
        ((SearchSegment) object).getSearchSegmentId() == getSearchSegmentId();
  }
}
