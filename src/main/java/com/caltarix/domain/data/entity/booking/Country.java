package com.caltarix.domain.data.entity.booking;

import java.io.Serializable;

/**
 * A country with its name in the user's language and its phone prefix. Countries sort by name,
 * ignoring case.
 */
public class Country implements Serializable, Comparable<Country> {

  private final String countryCode;
  private final String name;
  private String phonePrefix;

  public Country(String countryCode, String name) {
    this.countryCode = countryCode;
    this.name = name;
  }

  public Country(String countryCode, String name, String phonePrefix) {
    this(countryCode, name);
    this.phonePrefix = phonePrefix;
  }

  public String getCountryCode() {
    return countryCode;
  }

  public String getName() {
    return name;
  }

  public String getPhonePrefix() {
    return phonePrefix;
  }

  @Override
  public int compareTo(Country other) {
    if (name == null || other.name == null) {
      return name == null ? (other.name == null ? 0 : 1) : -1;
    }
    return name.compareToIgnoreCase(other.name);
  }
}
