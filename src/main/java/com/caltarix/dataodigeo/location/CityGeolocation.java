/*
 * Mutable holder for one location: identifiers, names, country, coordinates, alternate names,
 * nested related locations and a distance. Each field has a getter and a setter and nothing else,
 * and no constructor sets anything, so every field starts as null. Values are read and replaced
 * only through these accessors.
 */
package com.caltarix.dataodigeo.location;

import com.caltarix.domain.entities.geo.Coordinates;
import com.caltarix.domain.entities.geo.LocationDescriptionType;

import java.util.List;

/**
 * The class is final, so it cannot be subclassed, and the final modifier on each method adds
 * nothing beyond that.
 */
public final class CityGeolocation {
  private LocationDescriptionType type;
  /**
   * Boxed Integer, so an unset id reads as null rather than zero.
   */
  private Integer geoNodeId;
  private String name;
  private String iataCode;
  private String countryCode;
  private String countryName;
  private String cityName;
  private Coordinates coordinates;
  private List<String> locationNames;
  /**
   * Holds instances of this same class, so related locations can nest to any depth.
   */
  private List<CityGeolocation> relatedLocations;
  private LocationDescriptionType geoNodeType;
  /**
   * A boxed Float, so callers must allow for null when no distance has been set.
   */
  private Float distanceToCurrentLocation;

  public final LocationDescriptionType getType() {
    return type;
  }

  public final void setType(LocationDescriptionType type) {
    this.type = type;
  }

  public final Integer getGeoNodeId() {
    return geoNodeId;
  }

  public final void setGeoNodeId(Integer geoNodeId) {
    this.geoNodeId = geoNodeId;
  }

  public final String getName() {
    return name;
  }

  public final void setName(String name) {
    this.name = name;
  }

  public final String getIataCode() {
    return iataCode;
  }

  public final void setIataCode(String iataCode) {
    this.iataCode = iataCode;
  }

  public final String getCountryCode() {
    return countryCode;
  }

  public final void setCountryCode(String countryCode) {
    this.countryCode = countryCode;
  }

  public final String getCountryName() {
    return countryName;
  }

  public final void setCountryName(String countryName) {
    this.countryName = countryName;
  }

  public final String getCityName() {
    return cityName;
  }

  public final void setCityName(String cityName) {
    this.cityName = cityName;
  }

  public final Coordinates getCoordinates() {
    return coordinates;
  }

  public final void setCoordinates(Coordinates coordinates) {
    this.coordinates = coordinates;
  }

  /**
   * Returns the stored list reference itself, so changes made through it also change this object's
   * list.
   */
  public final List<String> getLocationNames() {
    return locationNames;
  }

  /**
   * Keeps the caller's reference as given, so later changes to that list show up here.
   */
  public final void setLocationNames(List<String> locationNames) {
    this.locationNames = locationNames;
  }

  public final List<CityGeolocation> getRelatedLocations() {
    return relatedLocations;
  }

  public final void setRelatedLocations(List<CityGeolocation> relatedLocations) {
    this.relatedLocations = relatedLocations;
  }

  public final LocationDescriptionType getGeoNodeType() {
    return geoNodeType;
  }

  public final void setGeoNodeType(LocationDescriptionType geoNodeType) {
    this.geoNodeType = geoNodeType;
  }

  public final Float getDistanceToCurrentLocation() {
    return distanceToCurrentLocation;
  }

  public final void setDistanceToCurrentLocation(Float distanceToCurrentLocation) {
    this.distanceToCurrentLocation = distanceToCurrentLocation;
  }
}
