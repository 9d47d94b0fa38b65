/*
 * Builds up tracking data for one flight search through setters and add methods, then produces
 * SearchTrack snapshots for Gson. addSegment keeps the segment list and five parallel lists
 * (origins, destinations, dates and the two country lists) in step. Index i of each list belongs
 * to segment i. isNotComplete reports whether the passenger counts and route data are still
 * missing. The snapshots share the model's list references rather than copying them.
 */
package com.caltarix.presentation.bookingflow.search.tracker;

import com.caltarix.domain.entities.search.CabinClass;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SearchTrackModel implements Serializable {

  private static final String ONE_WAY = "O";
  private static final String ROUND = "R";
  private static final String MULTI = "M";

  private String mFlightType;
  private int mNumberOfBags;
  private Integer mAdults;
  private Integer mKids;
  private Integer mInfants;
  private Double mPrice;
  private List<String> mAirlines;
  private ArrayList<String> mDepartures;
  private ArrayList<String> mArrivals;
  private ArrayList<String> mDates;
  private ArrayList<String> mDepartureCountries;
  private ArrayList<String> mArrivalCountries;
  private int mHighestPrimeDiscountPercentage;
  private List<SegmentTracker> mSegments;
  private CabinClass cabinClass;
  private boolean wantsDirectFlights;

  /**
   * Segment dates are stored as day-month-year strings, so the time of day is dropped before
   * segments are compared.
   */
  private SimpleDateFormat mDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());

  public SearchTrackModel() {
  }

  /**
   * The list is created on first use. Repeated airline names are skipped, so it keeps
   * first-insertion order without duplicates.
   */
  public void addAirline(String airline) {
    if (mAirlines == null) {
      mAirlines = new ArrayList<>();
    }

    if (!mAirlines.contains(airline)) {
      mAirlines.add(airline);
    }
  }

  /**
   * date is epoch milliseconds. Two calls on the same route and calendar day give equal
   * SegmentTracker objects, even at different times, so only the first is kept.
   */
  public void addSegment(String from, String to, long date, String departureCountry, String arrivalCountry) {

    // All six lists are created together, keyed on mSegments alone. Because clear nulls only
    // mSegments, the next addSegment replaces the other five lists too and drops their old
    // entries.
    if (mSegments == null) {
      mSegments = new ArrayList<>();
      mArrivals = new ArrayList<>();
      mDepartures = new ArrayList<>();
      mDates = new ArrayList<>();
      mDepartureCountries = new ArrayList<>();
      mArrivalCountries = new ArrayList<>();
    }

    SegmentTracker segmentTracker = new SegmentTracker(from, to, mDateFormat.format(new Date(date)), departureCountry, arrivalCountry);

    // Appending to all six lists only when the segment is new keeps their indexes aligned.
    if (!mSegments.contains(segmentTracker)) {
      mSegments.add(segmentTracker);
      mDepartures.add(segmentTracker.mDeparture);
      mArrivals.add(segmentTracker.mArrival);
      mDates.add(segmentTracker.mDate);
      mArrivalCountries.add(segmentTracker.mArrivalCountry);
      mDepartureCountries.add(segmentTracker.mDepartureCountry);
    }
  }

  public SimpleDateFormat getDateFormat() {
    return mDateFormat;
  }

  /**
   * Resets passenger counts, price, airlines, segments, trip type, bags and discount. Cabin class,
   * the direct-flight flag and the five parallel lists keep their values until the next
   * addSegment.
   */
  public void clear() {
    mNumberOfBags = 0;
    mHighestPrimeDiscountPercentage = 0;
    mAdults = null;
    mKids = null;
    mInfants = null;
    mPrice = null;
    mAirlines = null;
    mSegments = null;
    mFlightType = null;
  }

  /**
   * Copies passenger counts and the segment list reference. Price and airlines stay null in this
   * variant.
   */
  private SearchTrack createSimpleSearchTrack() {
    SearchTrack simpleTrackSearch = new SearchTrack();
    simpleTrackSearch.mAdults = mAdults;
    simpleTrackSearch.mKids = mKids;
    simpleTrackSearch.mInfants = mInfants;
    simpleTrackSearch.mSegments = mSegments;
    return simpleTrackSearch;
  }

  public SearchTrack getSimpleSearchTrack() {
    return createSimpleSearchTrack();
  }

  /**
   * Same as the simple track, plus price and airlines, still as shared references.
   */
  public SearchTrack getSearchTrackWithPriceAndAirlines() {
    SearchTrack searchTrack = createSimpleSearchTrack();
    addPriceAndAirlines(searchTrack);
    return searchTrack;
  }

  private void addPriceAndAirlines(SearchTrack searchTrack) {
    searchTrack.mPrice = mPrice;
    searchTrack.mAirlines = mAirlines;
  }

  public String getFlightType() {
    return mFlightType;
  }

  /**
   * Maps 0, 1 and 2 to the one-way, round and multi codes. Any other value leaves the previous
   * flight type unchanged.
   */
  public void setFlightType(int tripType) {
    switch (tripType) {
      case 0:
        mFlightType = ONE_WAY;
        break;
      case 1:
        mFlightType = ROUND;
        break;
      case 2:
        mFlightType = MULTI;
        break;
      default:
        // no code to run
        break;
    }
  }

  /**
   * Price, airlines and flight type are not required here. The three route lists become non-null
   * together on the first addSegment.
   */
  public boolean isNotComplete() {

    return getAdults() == null
        || getKids() == null
        || getInfants() == null
        || getDestinations() == null
        || getDates() == null
        || getOrigins() == null;
  }

  public Integer getAdults() {
    return mAdults;
  }

  public void setAdults(int adults) {
    mAdults = adults;
  }

  public Integer getKids() {
    return mKids;
  }

  public void setKids(int kids) {
    mKids = kids;
  }

  public Integer getInfants() {
    return mInfants;
  }

  public void setInfants(int infants) {
    mInfants = infants;
  }

  public Double getPrice() {
    return mPrice;
  }

  public void setPrice(Double mPrice) {
    this.mPrice = mPrice;
  }

  public List<String> getAirlines() {
    return mAirlines;
  }

  public List<SegmentTracker> getSegments() {
    return mSegments;
  }

  public List<String> getOrigins() {
    return mDepartures;
  }

  public List<String> getDestinations() {
    return mArrivals;
  }

  public List<String> getDates() {
    return mDates;
  }

  public ArrayList<String> getArrivalCountries() {
    return mArrivalCountries;
  }

  public ArrayList<String> getDepartureCountries() {
    return mDepartureCountries;
  }

  public void setCabinClass(CabinClass cabinClass) {
    this.cabinClass = cabinClass;
  }

  public CabinClass getCabinClass() {
    return cabinClass;
  }

  public boolean wantsDirectFlights() {
    return wantsDirectFlights;
  }

  public void setWantsDirectFlights(boolean wantsDirectFlights) {
    this.wantsDirectFlights = wantsDirectFlights;
  }

  /**
   * Replaces the stored count rather than adding to it, despite the method name.
   */
  public void addNumberOfBags(int numberOfBags) {
    mNumberOfBags = numberOfBags;
  }

  public int getNumberOfBags() {
    return mNumberOfBags;
  }

  /**
   * Replaces the stored value. A null argument throws NullPointerException when it is unboxed into
   * the int field.
   */
  public void addHighestPercentageSaving(Integer highestPercentage) {
    mHighestPrimeDiscountPercentage = highestPercentage;
  }

  public int getHighestPrimeDiscountPercentage() {
    return mHighestPrimeDiscountPercentage;
  }
}
