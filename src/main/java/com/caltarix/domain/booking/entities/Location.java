package com.caltarix.domain.booking.entities;

import com.caltarix.msl.model.commons.Coordinates;

/**
 * A place of a booking: airport or station, its city and country.
 */
public class Location {

  private int geoNodeId;
  private String name;
  private String iataCode;
  private String cityName;
  private String cityIataCode;
  private String countryName;
  private String countryCode;
  private String type;
  private String timezone;
  private Coordinates coordinates;

  public int getGeoNodeId() {
    return geoNodeId;
  }

  public void setGeoNodeId(int geoNodeId) {
    this.geoNodeId = geoNodeId;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getIataCode() {
    return iataCode;
  }

  public void setIataCode(String iataCode) {
    this.iataCode = iataCode;
  }

  public String getCityName() {
    return cityName;
  }

  public void setCityName(String cityName) {
    this.cityName = cityName;
  }

  public String getCityIataCode() {
    return cityIataCode;
  }

  public void setCityIataCode(String cityIataCode) {
    this.cityIataCode = cityIataCode;
  }

  public String getCountryName() {
    return countryName;
  }

  public void setCountryName(String countryName) {
    this.countryName = countryName;
  }

  public String getCountryCode() {
    return countryCode;
  }

  public void setCountryCode(String countryCode) {
    this.countryCode = countryCode;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public String getTimezone() {
    return timezone;
  }

  public void setTimezone(String timezone) {
    this.timezone = timezone;
  }

  public Coordinates getCoordinates() {
    return coordinates;
  }

  public void setCoordinates(Coordinates coordinates) {
    this.coordinates = coordinates;
  }
}
