package com.caltarix.domain.entities.shoppingcart.response;

import java.io.Serializable;

/**
 * A place of the itinerary legend, known by its geo node id.
 */
public class Location implements Serializable {

  private int geoNodeId;
  private String name;
  private String type;
  private String iataCode;
  private String cityName;
  private String cityIataCode;
  private String countryCode;
  private String countryName;
  private String timezone;

  public int getGeoNodeId() {
    return geoNodeId;
  }

  public String getName() {
    return name;
  }

  public String getType() {
    return type;
  }

  /**
   * The airport's (or station's) own IATA code, as against its city's.
   */
  public String getAirportIataCode() {
    return iataCode;
  }

  public String getCityName() {
    return cityName;
  }

  public String getCityIataCode() {
    return cityIataCode;
  }

  public String getCountryCode() {
    return countryCode;
  }

  public String getCountryName() {
    return countryName;
  }

  public String getTimezone() {
    return timezone;
  }
}
