/*
 * Holds one fare option from a search result: a price calculator, fee amounts, membership perks,
 * carriers and segment groups. For each of six positions it also holds a list of segment numbers,
 * a list of segment keys and a baggage-included state. Nearly everything is a plain field with a
 * getter and setter, and collections are stored and returned by reference rather than copied. The
 * only behaviour is compareTo, which orders itineraries by odiRating in ascending order, so a
 * sorted list starts with the lowest rating.
 */
package com.caltarix.bookingflow.entity.dc.response;

import com.caltarix.domain.entities.Carrier;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FareItinerary implements Serializable, Comparable<FareItinerary> {

  /**
   * Starts at zero so compareTo works on a fresh instance; compareTo reads this field on both
   * sides, so setting it to null makes any comparison involving this itinerary throw
   * NullPointerException.
   */
  private BigDecimal odiRating = BigDecimal.ZERO;
  /**
   * Boxed and unset by default, so isResident and getResident both return null until setResident
   * is called; a caller unboxing that into a boolean gets NullPointerException.
   */
  private Boolean resident;
  private FareItineraryPriceCalculator price;
  private Integer itinerary;
  /**
   * The six segment lists, the six key lists and the six baggage states all start as null, unlike
   * segmentGroups and carriers, so readers must null-check them before iterating.
   */
  private List<Integer> firstSegments;
  private List<Integer> secondSegments;
  private List<Integer> thirdSegments;
  private List<Integer> fourthSegments;
  private List<Integer> fifthSegments;
  private List<Integer> sixthSegments;
  private List<String> firstSegmentsKeys;
  private List<String> secondSegmentsKeys;
  private List<String> thirdSegmentsKeys;
  private List<String> fourthSegmentsKeys;
  private List<String> fifthSegmentsKeys;
  private List<String> sixthSegmentsKeys;
  private BaggageIncluded firstSegmentBaggageIncluded;
  private BaggageIncluded secondSegmentBaggageIncluded;
  private BaggageIncluded thirdSegmentBaggageIncluded;
  private BaggageIncluded fourthSegmentBaggageIncluded;
  private BaggageIncluded fifthSegmentBaggageIncluded;
  private BaggageIncluded sixthSegmentBaggageIncluded;
  /**
   * Kept as a primitive while its accessors use Boolean: getVirtualInterline autoboxes, so it
   * never returns null and is false by default, and setVirtualInterline unboxes its argument, so
   * passing null throws NullPointerException.
   */
  private boolean virtualInterline;
  /**
   * Starts as an empty ArrayList so a new itinerary can take groups without a null check;
   * setSegmentGroups replaces the reference outright, so passing null makes getSegmentGroups
   * return null.
   */
  private List<SegmentGroup> segmentGroups = new ArrayList<>();
  /**
   * A HashSet, so adding the same carrier twice keeps one entry, as decided by Carrier's equals
   * and hashCode, and iteration order is not defined.
   */
  private Set<Carrier> carriers =  new HashSet<>();
  private String key;
  /**
   * Both fee fields are boxed Integers, null until set, and are never defaulted to zero.
   */
  private Integer collectionMethodFees;
  private Integer baggageFees;

  private MembershipPerks membershipPerks;
  private Integer ticketsLeft;
  private Long freeCancellationLimit;

  public Boolean getVirtualInterline() {
    return virtualInterline;
  }

  public void setVirtualInterline(Boolean virtualInterline) {
    this.virtualInterline = virtualInterline;
  }

  public BigDecimal getOdiRating() {
    return odiRating;
  }

  public void setOdiRating(BigDecimal odiRating) {
    this.odiRating = odiRating;
  }

  public FareItineraryPriceCalculator getPrice() {
    return price;
  }

  public void setPrice(FareItineraryPriceCalculator price) {
    this.price = price;
  }

  public String getKey() {
    return key;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public Integer getCollectionMethodFees() {
    return collectionMethodFees;
  }

  public void setCollectionMethodFees(Integer collectionMethodFees) {
    this.collectionMethodFees = collectionMethodFees;
  }

  public Integer getBaggageFees() {
    return baggageFees;
  }

  public void setBaggageFees(Integer baggageFees) {
    this.baggageFees = baggageFees;
  }

  /**
   * Returns the same field as getResident, including null.
   */
  public Boolean isResident() {
    return resident;
  }

  public Boolean getResident() {
    return resident;
  }

  public void setResident(Boolean resident) {
    this.resident = resident;
  }

  public Integer getItinerary() {
    return itinerary;
  }

  public void setItinerary(Integer itinerary) {
    this.itinerary = itinerary;
  }

  public List<Integer> getFirstSegments() {
    return firstSegments;
  }

  public void setFirstSegments(List<Integer> firstSegments) {
    this.firstSegments = firstSegments;
  }

  public List<Integer> getSecondSegments() {
    return secondSegments;
  }

  public void setSecondSegments(List<Integer> secondSegments) {
    this.secondSegments = secondSegments;
  }

  public List<Integer> getThirdSegments() {
    return thirdSegments;
  }

  public void setThirdSegments(List<Integer> thirdSegments) {
    this.thirdSegments = thirdSegments;
  }

  public List<Integer> getFourthSegments() {
    return fourthSegments;
  }

  public void setFourthSegments(List<Integer> fourthSegments) {
    this.fourthSegments = fourthSegments;
  }

  public List<Integer> getFifthSegments() {
    return fifthSegments;
  }

  public void setFifthSegments(List<Integer> fifthSegments) {
    this.fifthSegments = fifthSegments;
  }

  public List<Integer> getSixthSegments() {
    return sixthSegments;
  }

  public void setSixthSegments(List<Integer> sixthSegments) {
    this.sixthSegments = sixthSegments;
  }

  public List<String> getFirstSegmentsKeys() {
    return firstSegmentsKeys;
  }

  public void setFirstSegmentsKeys(List<String> firstSegmentsKeys) {
    this.firstSegmentsKeys = firstSegmentsKeys;
  }

  public List<String> getSecondSegmentsKeys() {
    return secondSegmentsKeys;
  }

  public void setSecondSegmentsKeys(List<String> secondSegmentsKeys) {
    this.secondSegmentsKeys = secondSegmentsKeys;
  }

  public List<String> getThirdSegmentsKeys() {
    return thirdSegmentsKeys;
  }

  public void setThirdSegmentsKeys(List<String> thirdSegmentsKeys) {
    this.thirdSegmentsKeys = thirdSegmentsKeys;
  }

  public List<String> getFourthSegmentsKeys() {
    return fourthSegmentsKeys;
  }

  public void setFourthSegmentsKeys(List<String> fourthSegmentsKeys) {
    this.fourthSegmentsKeys = fourthSegmentsKeys;
  }

  public List<String> getFifthSegmentsKeys() {
    return fifthSegmentsKeys;
  }

  public void setFifthSegmentsKeys(List<String> fifthSegmentsKeys) {
    this.fifthSegmentsKeys = fifthSegmentsKeys;
  }

  public List<String> getSixthSegmentsKeys() {
    return sixthSegmentsKeys;
  }

  public void setSixthSegmentsKeys(List<String> sixthSegmentsKeys) {
    this.sixthSegmentsKeys = sixthSegmentsKeys;
  }

  /**
   * Returns the stored list itself, so adding to or clearing the result changes this itinerary's
   * segment groups directly.
   */
  public List<SegmentGroup> getSegmentGroups() {
    return segmentGroups;
  }

  public void setSegmentGroups(List<SegmentGroup> segmentGroups) {
    this.segmentGroups = segmentGroups;
  }

  public Set<Carrier> getCarriers() {
    return carriers;
  }

  public void setCarriers(Set<Carrier> carriers) {
    this.carriers = carriers;
  }

  public BaggageIncluded getFirstSegmentBaggageIncluded() {
    return firstSegmentBaggageIncluded;
  }

  public BaggageIncluded getSecondSegmentBaggageIncluded() {
    return secondSegmentBaggageIncluded;
  }

  public BaggageIncluded getThirdSegmentBaggageIncluded() {
    return thirdSegmentBaggageIncluded;
  }

  public BaggageIncluded getFourthSegmentBaggageIncluded() {
    return fourthSegmentBaggageIncluded;
  }

  public BaggageIncluded getFifthSegmentBaggageIncluded() {
    return fifthSegmentBaggageIncluded;
  }

  public BaggageIncluded getSixthSegmentBaggageIncluded() {
    return sixthSegmentBaggageIncluded;
  }

  public MembershipPerks getMembershipPerks() {
    return membershipPerks;
  }

  public void setMembershipPerks(MembershipPerks membershipPerks) {
    this.membershipPerks = membershipPerks;
  }

  public Integer getTicketsLeft() {
    return ticketsLeft;
  }

  public void setTicketsLeft(Integer ticketsLeft) {
    this.ticketsLeft = ticketsLeft;
  }

  public Long getFreeCancellationLimit() {
    return freeCancellationLimit;
  }

  public void setFreeCancellationLimit(Long freeCancellationLimit) {
    this.freeCancellationLimit = freeCancellationLimit;
  }

  /**
   * Delegates to BigDecimal.compareTo on odiRating, so the order is ascending and scale is
   * ignored: ratings 2.5 and 1.0 give a positive result and 1.0 sorts first, while 1.0 and 1.00
   * compare as 0 even though equals is not overridden and the two instances stay distinct objects.
   */
  @Override
  public int compareTo(FareItinerary o) {
    return this.odiRating.compareTo(o.getOdiRating());
  }
}
