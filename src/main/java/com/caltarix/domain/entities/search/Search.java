/*
 * Mutable search request holding its segments, passengers, cabin class, travel type, option flags,
 * prefilters and optional price and buy path. The constructor fills usable defaults, setters
 * change single fields, and from overwrites the main fields from another search, cloning each
 * segment so the copy's segment list is its own. The segment list and prefilter map are handed out
 * as live references, so changes made through getters alter this search.
 */
package com.caltarix.domain.entities.search;

import com.caltarix.domain.entities.passengers.Passengers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class Search implements Serializable {

  private List<Segment> segments;
  private Passengers passengers;
  private CabinClass cabinClass;
  private TravelType travelType;
  private boolean wantDirectFlights;
  private boolean wantHotelAdded;
  private boolean isResident;
  private Date creationDate;
  private HashMap<String, String> prefilters;
  private Double price;
  private Integer buyPath;

  /**
   * Defaults: passengers built as Passengers(1, 0, 0), tourist cabin, round trip, all flags false,
   * empty segments and prefilters; price and buyPath stay null and creationDate is left null until
   * set.
   */
  public Search() {
    super();
    segments = new ArrayList<>();
    passengers = new Passengers(1, 0, 0);
    cabinClass = CabinClass.TOURIST;
    travelType = TravelType.ROUND;
    wantDirectFlights = false;
    wantHotelAdded = false;
    isResident = false;
    prefilters = new HashMap<>();
    price = null;
    buyPath = null;
  }

  public TravelType getTravelType() {
    return travelType;
  }

  public void setTravelType(TravelType travelType) {
    this.travelType = travelType;
  }

  public List<Segment> getSegments() {
    return segments;
  }

  /**
   * Returns this so calls can be chained; the same segment object is stored, not a copy.
   */
  public Search addSegment(Segment segment) {
    this.segments.add(segment);
    return this;
  }

  /**
   * Appends without removing duplicates, so adding a list twice doubles its entries.
   */
  public void addSegments(List<Segment> segments) {
    this.segments.addAll(segments);
  }

  /**
   * The list is cleared before it is read, so passing the list from getSegments empties this
   * search.
   */
  public void replaceSegments(List<Segment> segments) {
    this.segments.clear();
    this.segments.addAll(segments);
  }

  public void setPassengers(Passengers passengers) {
    this.passengers = passengers;
  }

  public Passengers getPassengers() {
    return passengers;
  }

  public CabinClass getCabinClass() {
    return cabinClass;
  }

  public void setCabinClass(CabinClass cabinClass) {
    this.cabinClass = cabinClass;
  }

  public boolean wantDirectFlights() {
    return wantDirectFlights;
  }

  public void setWantDirectFlights(boolean wantDirectFlights) {
    this.wantDirectFlights = wantDirectFlights;
  }

  public boolean isResident() {
    return isResident;
  }

  public void setIsResident(boolean isResident) {
    this.isResident = isResident;
  }

  /**
   * Passengers is copied by reference and shared, while segments are rebuilt through clone, which
   * keeps a RoundSegment a RoundSegment through dynamic dispatch. wantHotelAdded, creationDate,
   * price and buyPath are not copied. Calling it with this search itself leaves no segments and no
   * prefilters, since both are cleared before they are read.
   */
  public void from(Search sourceSearch) {
    passengers = sourceSearch.passengers;
    cabinClass = sourceSearch.cabinClass;
    wantDirectFlights = sourceSearch.wantDirectFlights;
    isResident = sourceSearch.isResident;
    travelType = sourceSearch.travelType;

    segments.clear();
    for (Segment segment : sourceSearch.segments) {
      segments.add(segment.clone());
    }

    prefilters.clear();
    prefilters.putAll(sourceSearch.prefilters);
  }

  /**
   * Example: resident with 0 babies and 1 child gives true; resident with only the first count set
   * gives false; non-resident with babies gives false.
   */
  public boolean isBlockedForResidentPolicies() {
    return (isResident) && (passengers.getBabies() > 0 || passengers.getChildren() > 0);
  }

  public boolean isMultidestination() {
    return travelType == TravelType.MULTIDESTINATION;
  }

  public void setCreationDate(Date creationDate) {
    this.creationDate = creationDate;
  }

  public void setWantHotelAdded(boolean wantHotelAdded) {
    this.wantHotelAdded = wantHotelAdded;
  }

  public boolean wantHotelAdded() {
    return this.wantHotelAdded;
  }

  public HashMap<String, String> getPrefilters() {
    return prefilters;
  }

  /**
   * Replaces the map reference, so later addPrefilter calls write into the caller's map; a null
   * map makes addPrefilter and from throw NullPointerException.
   */
  public void setPrefilters(HashMap<String, String> prefilters) {
    this.prefilters = prefilters;
  }

  /**
   * An existing key is overwritten by the new value.
   */
  public void addPrefilter(String key, String value) {
    this.prefilters.put(key, value);
  }

  public void setPrice(Double price) {
    this.price = price;
  }

  public Double getPrice() {
    return price;
  }

  public Integer getBuyPath() {
    return buyPath;
  }

  public void setBuyPath(Integer buyPath) {
    this.buyPath = buyPath;
  }
}
