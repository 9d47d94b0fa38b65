/*
 * One route leg of a tracked search, serialized by Gson under the snake_case keys below.
 * SearchTrackModel uses equals to avoid recording the same leg twice. Identity rests on departure,
 * arrival and formatted date only.
 */
package com.caltarix.presentation.bookingflow.search.tracker;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

class SegmentTracker implements Serializable {
  private static final String DEPARTURE = "departure";
  private static final String ARRIVAL = "arrival";
  private static final String DATE = "date";
  private static final String DEPARTURE_COUNTRY = "departure_country";
  private static final String ARRIVAL_COUNTRY = "arrival_country";

  @SerializedName(DEPARTURE) public String mDeparture;
  @SerializedName(ARRIVAL) public String mArrival;
  @SerializedName(DATE) public String mDate;
  @SerializedName(DEPARTURE_COUNTRY) public String mDepartureCountry;
  @SerializedName(ARRIVAL_COUNTRY) public String mArrivalCountry;

  /**
   * mDate is expected to be the already formatted day string, not a timestamp.
   */
  public SegmentTracker(String mDeparture, String mArrival, String mDate, String departureCountry,
      String arrivalCountry) {
    this.mDeparture = mDeparture;
    this.mArrival = mArrival;
    this.mDate = mDate;
    this.mDepartureCountry = departureCountry;
    this.mArrivalCountry = arrivalCountry;
  }

  /**
   * Country fields are ignored, so legs that differ only by country count as equal. A null
   * departure, arrival or date on this object throws NullPointerException.
   */
  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    SegmentTracker that = (SegmentTracker) o;

    if (!mDeparture.equals(that.mDeparture)) return false;
    if (!mArrival.equals(that.mArrival)) return false;
    return mDate.equals(that.mDate);
  }

  /**
   * Uses the same three fields as equals, which keeps contains and hash-based lookups consistent.
   * Countries again play no part.
   */
  @Override public int hashCode() {
    int result = mDeparture.hashCode();
    result = 31 * result + mArrival.hashCode();
    result = 31 * result + mDate.hashCode();
    return result;
  }
}
