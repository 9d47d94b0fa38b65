/*
 * Serializable holder for a place's codes, names, type, geo node id and coordinates, used as the
 * base class of the booking location types. Each of the three filled constructors sets a different
 * subset of fields, and only a few fields have setters, so most values are fixed once the object
 * is built.
 */
package com.caltarix.data.entity.booking;

import java.io.Serializable;

/**
 * Location POJO.
 *
 */
public class Location implements Serializable {

  private String mCityIATACode;
  private String mCityName;
  private String mCountry;
  private long mGeoNodeId;
  private long mLatitude;
  private String mLocationCode;
  private String mLocationName;
  private String mLocationType;
  private long mLongitude;
  private String mMatchName;

  public Location() {
  }

  /**
   * Only the geo node id is set; every String stays null and both coordinates stay 0.
   */
  public Location(long geoNodeId) {
    mGeoNodeId = geoNodeId;
  }

  /**
   * Takes geoNodeId first, unlike the ten-argument constructor, and never sets latitude or
   * longitude, which stay 0. Most parameters are Strings, so swapped arguments still compile.
   */
  public Location(long geoNodeId, String cityIATACode, String cityName, String country, String matchName,
      String locationName, String locationType, String locationCode) {

    mGeoNodeId = geoNodeId;
    mCityIATACode = cityIATACode;
    mCityName = cityName;
    mCountry = country;
    mMatchName = matchName;
    mLocationName = locationName;
    mLocationType = locationType;
    mLocationCode = locationCode;
  }

  /**
   * The only constructor that sets every field, coordinates included.
   */
  public Location(String cityIATACode, String cityName, String country, long geoNodeId, long latitude,
      String locationCode, String locationName, String locationType, long longitude, String matchName) {

    mCityIATACode = cityIATACode;
    mCityName = cityName;
    mCountry = country;
    mGeoNodeId = geoNodeId;
    mLatitude = latitude;
    mLocationCode = locationCode;
    mLocationName = locationName;
    mLocationType = locationType;
    mLongitude = longitude;
    mMatchName = matchName;
  }

  public String getCityIATACode() {
    return mCityIATACode;
  }

  public String getCityName() {
    return mCityName;
  }

  public void setCityName(String cityName) {
    this.mCityName = cityName;
  }

  public String getCountry() {
    return mCountry;
  }

  public long getGeoNodeId() {
    return mGeoNodeId;
  }

  public void setGeoNodeId(long geoNodeId) {
    this.mGeoNodeId = geoNodeId;
  }

  public long getLatitude() {
    return mLatitude;
  }

  public String getLocationCode() {
    return mLocationCode;
  }

  public void setLocationCode(String locationCode) {
    this.mLocationCode = locationCode;
  }

  public String getLocationName() {
    return mLocationName;
  }

  public String getLocationType() {
    return mLocationType;
  }

  public long getLongitude() {
    return mLongitude;
  }

  public String getMatchName() {
    return mMatchName;
  }
}
