/*
 * Location extended with departure and destination lists of SearchSegment from the domain layer.
 * Only the twelve-argument constructor sets these lists; after the other two constructors they
 * stay null, and no setters exist to fill them later.
 */
package com.caltarix.data.entity.booking;

import com.caltarix.domain.entities.search.SearchSegment;

import java.util.List;

public class MSLLocation extends Location {

  private List<SearchSegment> mSegmentDeparture;
  private List<SearchSegment> mSegmentDestination;

  public MSLLocation() {
    super();
  }

  public MSLLocation(String cityIATACode, String cityName, String country, long geoNodeId, long latitude,
      String locationCode, String locationName, String locationType, long longitude, String matchName) {

    super(cityIATACode, cityName, country, geoNodeId, latitude, locationCode, locationName, locationType, longitude,
        matchName);
  }

  /**
   * Both lists are kept by reference as passed, so changes the caller makes to them remain visible
   * through the getters.
   */
  public MSLLocation(String cityIATACode, String cityName, String country, long geoNodeId, long latitude,
      String locationCode, String locationName, String locationType, long longitude, String matchName,
      List<SearchSegment> segmentDeparture, List<SearchSegment> segmentDestination) {

    super(cityIATACode, cityName, country, geoNodeId, latitude, locationCode, locationName, locationType, longitude,
        matchName);
    mSegmentDeparture = segmentDeparture;
    mSegmentDestination = segmentDestination;
  }

  public List<SearchSegment> getSegmentDeparture() {
    return mSegmentDeparture;
  }

  public List<SearchSegment> getSegmentDestination() {
    return mSegmentDestination;
  }
}
