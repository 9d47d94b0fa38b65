package com.caltarix.data.entity.booking;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Segment POJO.
 *
 */
public class Segment implements Serializable {

  /**
   * A segment is an ordered run of sections; departure data comes from the first section and
   * arrival data from the last.
   */
  private long mId;
  private long mDuration;
  private long mSeats;
  private long mMainCarrierId;
  private long mBookingId;
  private List<Baggage> mBaggagesList;
  private List<Section> mSectionsList;

  public Segment() {
  }

  public Segment(long id) {
    mId = id;
  }

  public Segment(long id, long duration, long seats, long mainCarrierId, long bookingId) {
    mId = id;
    mDuration = duration;
    mSeats = seats;
    mMainCarrierId = mainCarrierId;
    mBookingId = bookingId;
  }

  /**
   * Takes ArrayList rather than List, so callers holding other List types must copy first; lists
   * are kept by reference.
   */
  public Segment(long id, long duration, long seats, long mainCarrierId, long bookingId,
      ArrayList<Baggage> baggagesList, ArrayList<Section> sectionsList) {
    mId = id;
    mDuration = duration;
    mSeats = seats;
    mMainCarrierId = mainCarrierId;
    mBookingId = bookingId;
    mBaggagesList = baggagesList;
    mSectionsList = sectionsList;
  }

  public long getId() {
    return mId;
  }

  public void setId(long id) {
    this.mId = id;
  }

  public long getDuration() {
    return mDuration;
  }

  public long getSeats() {
    return mSeats;
  }

  public long getMainCarrierId() {
    return mMainCarrierId;
  }

  public long getBookingId() {
    return mBookingId;
  }

  public List<Baggage> getBaggagesList() {
    return mBaggagesList;
  }

  public List<Section> getSectionsList() {
    return mSectionsList;
  }

  public void setSectionsList(List<Section> sectionsList) {
    this.mSectionsList = sectionsList;
  }

  /**
   * Returns the first section in the list
   */
  public Section getFirstSection() {

    // Null and empty lists both give null here, so callers cannot tell them apart.
    if (mSectionsList != null && !mSectionsList.isEmpty()) {
      return mSectionsList.get(0);
    }

    return null;
  }

  /**
   * Returns the last section in the list
   */
  public Section getLastSection() {

    if (mSectionsList != null && !mSectionsList.isEmpty()) {
      return mSectionsList.get(mSectionsList.size() - 1);
    }

    return null;
  }

  /**
   * Returns the timestamp of the first section's departure date
   */
  public long getDepartureDate() {

    Section section = getFirstSection();
    // Zero stands for no sections, not for a real timestamp.
    return section != null ? section.getDepartureDate() : 0;
  }

  /**
   * Returns the timestamp of the last section's arrival date
   */
  public long getArrivalDate() {

    Section section = getLastSection();
    return section != null ? section.getArrivalDate() : 0;
  }

  /**
   * Method that returns the departure city as a LocationBooking entity from the first section
   */
  public LocationBooking getDepartureCity() {

    Section section = getFirstSection();
    return section != null ? section.getFrom() : null;
  }

  /**
   * Method that returns the arrival city as a LocationBooking entity from the last section
   */
  public LocationBooking getArrivalCity() {

    Section section = getLastSection();
    // Null when there are no sections, and also when the last section has no destination.
    return section != null ? section.getTo() : null;
  }

  /**
   * Returns the actual departure time if the first section is delayed, otherwise the scheduled departure date
   */
  public long checkAndAddSegmentDelayDate() {

    // Read before the status check so the scheduled date is the fallback when there is no delay.
    long scheduledDepartureDate = getDepartureDate();
    // When the segment has no sections there are no flight stats, so the scheduled date is kept.
    Section firstSection = getFirstSection();
    FlightStats flightStats = firstSection != null ? firstSection.getFlightStats() : null;
    // The status match ignores case, so "delayed" also counts; any other status keeps the
    // scheduled date.
    if (flightStats != null
        && flightStats.getFlightStatus() != null
        && flightStats.getFlightStatus().equalsIgnoreCase("DELAYED")) {
      return flightStats.getDepartureTime();
    } else {
      return scheduledDepartureDate;
    }
  }

  /**
   * Method that returns the city name as String from the first section
   */
  public String getFirstCityName() {
    // Throws NullPointerException when there are no sections or the first section has no origin.
    return getFirstSection().getFrom().getCityName();
  }

  /**
   * Method that returns the city name as String from the last section
   */
  public String getLastCityName() {
    // Throws NullPointerException when there are no sections or the last section has no
    // destination.
    return getLastSection().getTo().getCityName();
  }
}
