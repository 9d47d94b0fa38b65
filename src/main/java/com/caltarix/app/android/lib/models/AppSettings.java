package com.caltarix.app.android.lib.models;

import com.caltarix.app.android.lib.consts.DistanceUnits;

/**
 * User settings stored as JSON by PreferencesManager: default passengers of a search and the
 * distance unit.
 */
public class AppSettings {

  private int defaultAdults;
  private int defaultKids;
  private int defaultBabies;
  private DistanceUnits distanceUnit;

  public int getDefaultAdults() {
    return defaultAdults;
  }

  public void setDefaultAdults(int defaultAdults) {
    this.defaultAdults = defaultAdults;
  }

  public int getDefaultKids() {
    return defaultKids;
  }

  public void setDefaultKids(int defaultKids) {
    this.defaultKids = defaultKids;
  }

  public int getDefaultBabies() {
    return defaultBabies;
  }

  public void setDefaultBabies(int defaultBabies) {
    this.defaultBabies = defaultBabies;
  }

  public DistanceUnits getDistanceUnit() {
    return distanceUnit;
  }

  public void setDistanceUnit(DistanceUnits distanceUnit) {
    this.distanceUnit = distanceUnit;
  }
}
