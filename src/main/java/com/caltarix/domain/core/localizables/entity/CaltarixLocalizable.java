package com.caltarix.domain.core.localizables.entity;

/**
 * One CMS text: its key and its localized value.
 */
public class CaltarixLocalizable {

  private String localizableKey;
  private String localizableValue;

  public String getLocalizableKey() {
    return localizableKey;
  }

  public void setLocalizableKey(String localizableKey) {
    this.localizableKey = localizableKey;
  }

  public String getLocalizableValue() {
    return localizableValue;
  }

  public void setLocalizableValue(String localizableValue) {
    this.localizableValue = localizableValue;
  }
}
