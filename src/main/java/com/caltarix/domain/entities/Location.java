package com.caltarix.domain.entities;

import java.io.Serializable;

/**
 * An airport or station of the search results legend, known by its geo node id. Locations sort by
 * name, ignoring case.
 */
public class Location implements Serializable, Comparable<Location> {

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

  public void setGeoNodeId(int geoNodeId) {
    this.geoNodeId = geoNodeId;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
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

  public String getCountryCode() {
    return countryCode;
  }

  public void setCountryCode(String countryCode) {
    this.countryCode = countryCode;
  }

  public String getCountryName() {
    return countryName;
  }

  public void setCountryName(String countryName) {
    this.countryName = countryName;
  }

  public String getTimezone() {
    return timezone;
  }

  public void setTimezone(String timezone) {
    this.timezone = timezone;
  }

  @Override
  public int compareTo(Location other) {
    return Carrier.compareNames(name, other.name);
  }

  @Override
  public String toString() {
    return "Location{geoNodeId=" + geoNodeId + ", name=" + name + ", type=" + type + ", iataCode="
        + iataCode + ", cityName=" + cityName + ", cityIataCode=" + cityIataCode + ", countryCode="
        + countryCode + "}";
  }
}
