/*
 * Location extended with a country code, a currency code, rate and update date, a timezone,
 * forecasts and two section lists. The constructors fill growing subsets of these: the
 * geo-node-only one leaves every extra field unset, the ten-argument one sets just the country
 * code and timezone, and only the eighteen-argument one sets the lists. Callers must expect null
 * lists and zero currency values when the object came from a shorter constructor.
 */
package com.caltarix.data.entity.booking;

import java.util.List;

/**
 * LocationBooking POJO.
 *
 */
public class LocationBooking extends Location {

  private String mCountryCode;
  private String mCurrencyCode;
  private long mCurrencyRate;
  private long mCurrencyUpdatedDate;
  private String mTimezone;
  private List<Forecast> mForecasts;
  private List<Section> mSectionFrom;
  private List<Section> mSectionTo;

  public LocationBooking() {
    super();
  }

  public LocationBooking(long geoNodeId) {
    super(geoNodeId);
  }

  /**
   * Passes no coordinates to Location, so latitude and longitude stay 0. The currency fields stay
   * null or 0, and the three lists stay null.
   */
  public LocationBooking(long geoNodeId, String cityIATACode, String cityName, String country, String matchName,
      String countryCode, String timezone, String locationName, String locationType, String locationCode) {

    super(geoNodeId, cityIATACode, cityName, country, matchName, locationName, locationType, locationCode);
    mCountryCode = countryCode;
    mTimezone = timezone;
  }

  /**
   * Sets every scalar field but leaves the forecasts and both section lists null.
   */
  public LocationBooking(String cityIATACode, String cityName, String country, long geoNodeId, long latitude,
      String locationCode, String locationName, String locationType, long longitude, String matchName,
      String countryCode, String currencyCode, long currencyRate, long currencyUpdatedDate, String timezone) {

    super(cityIATACode, cityName, country, geoNodeId, latitude, locationCode, locationName, locationType, longitude,
        matchName);
    mCountryCode = countryCode;
    mCurrencyCode = currencyCode;
    mCurrencyRate = currencyRate;
    mCurrencyUpdatedDate = currencyUpdatedDate;
    mTimezone = timezone;
  }

  /**
   * The lists are stored as given, not copied, so later changes made by the caller show through
   * the getters.
   */
  public LocationBooking(String cityIATACode, String cityName, String country, long geoNodeId, long latitude,
      String locationCode, String locationName, String locationType, long longitude, String matchName,
      String countryCode, String currencyCode, long currencyRate, long currencyUpdatedDate, String timezone,
      List<Forecast> forecasts, List<Section> sectionFrom, List<Section> sectionTo) {

    super(cityIATACode, cityName, country, geoNodeId, latitude, locationCode, locationName, locationType, longitude,
        matchName);
    mCountryCode = countryCode;
    mCurrencyCode = currencyCode;
    mCurrencyRate = currencyRate;
    mCurrencyUpdatedDate = currencyUpdatedDate;
    mTimezone = timezone;
    mForecasts = forecasts;
    mSectionFrom = sectionFrom;
    mSectionTo = sectionTo;
  }

  public String getCountryCode() {
    return mCountryCode;
  }

  public void setCountryCode(String countryCode) {
    this.mCountryCode = countryCode;
  }

  public String getCurrencyCode() {
    return mCurrencyCode;
  }

  public void setCurrencyCode(String currencyCode) {
    this.mCurrencyCode = currencyCode;
  }

  public long getCurrencyRate() {
    return mCurrencyRate;
  }

  public void setCurrencyRate(long currencyRate) {
    this.mCurrencyRate = currencyRate;
  }

  public long getCurrencyUpdatedDate() {
    return mCurrencyUpdatedDate;
  }

  public void setCurrencyUpdatedDate(long currencyUpdatedDate) {
    this.mCurrencyUpdatedDate = currencyUpdatedDate;
  }

  public String getTimezone() {
    return mTimezone;
  }

  public void setTimezone(String timezone) {
    this.mTimezone = timezone;
  }

  /**
   * Returns the stored reference, which may be null. The lists have no setters, so they can only
   * be supplied through the eighteen-argument constructor.
   */
  public List<Forecast> getForecasts() {
    return mForecasts;
  }

  public List<Section> getSectionFrom() {
    return mSectionFrom;
  }

  public List<Section> getSectionTo() {
    return mSectionTo;
  }
}
