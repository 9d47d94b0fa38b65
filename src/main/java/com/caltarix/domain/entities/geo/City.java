package com.caltarix.domain.entities.geo;

import java.io.Serializable;
import java.util.List;

/**
 * A place to fly from or to: a city, an airport or a station, with the locations related to it.
 * It travels between screens as a Serializable extra.
 */
public class City implements Serializable {

  private int geoNodeId;
  private String iataCode;
  private String cityName;
  private String countryCode;
  private String countryName;
  private String airportName;
  private String matchName;
  private String citySearchName;
  private LocationDescriptionType type;
  private LocationDescriptionType geoNodeType;
  private Coordinates coordinates;
  private List<String> locationNames;
  private List<City> relatedLocations;
  private float distanceToCurrentLocation;
  private float distance;

  public int getGeoNodeId() {
    return geoNodeId;
  }

  public void setGeoNodeId(int geoNodeId) {
    this.geoNodeId = geoNodeId;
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

  public String getAirportName() {
    return airportName;
  }

  public void setAirportName(String airportName) {
    this.airportName = airportName;
  }

  /**
   * The name searches match first; the city name when none was set.
   */
  public String getMatchName() {
    return matchName != null ? matchName : cityName;
  }

  public void setMatchName(String matchName) {
    this.matchName = matchName;
  }

  public String getCitySearchName() {
    return citySearchName;
  }

  public void setCitySearchName(String citySearchName) {
    this.citySearchName = citySearchName;
  }

  public LocationDescriptionType getType() {
    return type;
  }

  public void setType(LocationDescriptionType type) {
    this.type = type;
  }

  public LocationDescriptionType getGeoNodeType() {
    return geoNodeType;
  }

  public void setGeoNodeType(LocationDescriptionType geoNodeType) {
    this.geoNodeType = geoNodeType;
  }

  public Coordinates getCoordinates() {
    return coordinates;
  }

  public void setCoordinates(Coordinates coordinates) {
    this.coordinates = coordinates;
  }

  public List<String> getLocationNames() {
    return locationNames;
  }

  public void setLocationNames(List<String> locationNames) {
    this.locationNames = locationNames;
  }

  public List<City> getRelatedLocations() {
    return relatedLocations;
  }

  public void setRelatedLocations(List<City> relatedLocations) {
    this.relatedLocations = relatedLocations;
  }

  public float getDistanceToCurrentLocation() {
    return distanceToCurrentLocation;
  }

  public void setDistanceToCurrentLocation(float distanceToCurrentLocation) {
    this.distanceToCurrentLocation = distanceToCurrentLocation;
  }

  public float getDistance() {
    return distance;
  }

  public void setDistance(float distance) {
    this.distance = distance;
  }

  /**
   * Makes this city a copy of the given one; the lists and the coordinates are shared with it.
   */
  public void from(City city) {
    geoNodeId = city.geoNodeId;
    iataCode = city.iataCode;
    cityName = city.cityName;
    countryCode = city.countryCode;
    countryName = city.countryName;
    airportName = city.airportName;
    matchName = city.matchName;
    citySearchName = city.citySearchName;
    type = city.type;
    geoNodeType = city.geoNodeType;
    coordinates = city.coordinates;
    locationNames = city.locationNames;
    relatedLocations = city.relatedLocations;
    distanceToCurrentLocation = city.distanceToCurrentLocation;
    distance = city.distance;
  }
}
