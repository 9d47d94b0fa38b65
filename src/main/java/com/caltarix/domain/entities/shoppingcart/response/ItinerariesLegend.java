package com.caltarix.domain.entities.shoppingcart.response;

import com.caltarix.domain.entities.bookingflow.Carrier;

import java.io.Serializable;
import java.util.List;

/**
 * The itinerary's dictionary: its carriers, locations, sections and segments, which the sections
 * and segments point into by id.
 */
public class ItinerariesLegend implements Serializable {

  private List<Carrier> carriers;
  private List<Location> locations;
  private List<SectionResult> sectionResults;
  private List<SegmentResult> segmentResults;
  private ResidentsValidation residentsValidation;

  public List<Carrier> getCarriers() {
    return carriers;
  }

  public List<Location> getLocations() {
    return locations;
  }

  public List<SectionResult> getSectionResults() {
    return sectionResults;
  }

  public List<SegmentResult> getSegmentResults() {
    return segmentResults;
  }

  public ResidentsValidation getResidentsValidation() {
    return residentsValidation;
  }

  /**
   * The city name of the location with that geo node id; empty when there is none.
   */
  public String getCityName(int geoNodeId) {
    Location location = findLocation(geoNodeId);
    return location != null && location.getCityName() != null ? location.getCityName() : "";
  }

  /**
   * Same as getCityName: the name of the city the location stands in.
   */
  public String getCity(int geoNodeId) {
    return getCityName(geoNodeId);
  }

  /**
   * The city IATA code of the location with that geo node id; empty when there is none.
   */
  public String getCityIataCode(int geoNodeId) {
    Location location = findLocation(geoNodeId);
    return location != null && location.getCityIataCode() != null ? location.getCityIataCode() : "";
  }

  /**
   * The time zone name of the location with that geo node id; null when there is none.
   */
  public String getTimeZone(int geoNodeId) {
    Location location = findLocation(geoNodeId);
    return location != null ? location.getTimezone() : null;
  }

  /**
   * The code of the carrier with that id; empty when the id is null or no carrier has it.
   */
  public String getCarrierCode(Integer carrierId) {
    if (carrierId != null && carriers != null) {
      for (Carrier carrier : carriers) {
        if (carrierId.equals(carrier.getId())) {
          return carrier.getCode() != null ? carrier.getCode() : "";
        }
      }
    }
    return "";
  }

  private Location findLocation(int geoNodeId) {
    if (locations != null) {
      for (Location location : locations) {
        if (location.getGeoNodeId() == geoNodeId) {
          return location;
        }
      }
    }
    return null;
  }
}
