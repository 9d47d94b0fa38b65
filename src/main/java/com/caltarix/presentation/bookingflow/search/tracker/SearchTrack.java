/*
 * Gson payload for one tracked search: passenger counts, segments and, when filled in, price and
 * airlines.
 */
package com.caltarix.presentation.bookingflow.search.tracker;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * POJO with public access attributes needed for tracking.
 */
public class SearchTrack {

  private static final String ADULTS = "adults";
  private static final String KIDS = "kids";
  private static final String INFANTS = "infants";
  private static final String AIRLINES = "airlines";
  private static final String SEGMENTS = "segments";
  private static final String PRICE = "price";

  /**
   * Gson writes each field under the key named in SerializedName, for example mAdults as "adults".
   */
  @SerializedName(ADULTS) public Integer mAdults;
  @SerializedName(KIDS) public Integer mKids;
  @SerializedName(INFANTS) public Integer mInfants;
  @SerializedName(PRICE) public Double mPrice;
  @SerializedName(AIRLINES) public List<String> mAirlines;
  @SerializedName(SEGMENTS) public List<SegmentTracker> mSegments;

  /**
   * Gives a primitive for callers. A track built without price returns 0 rather than throwing on
   * unboxing.
   */
  public double getPrice() {
    return mPrice == null ? 0 : mPrice;
  }
}
