package com.caltarix.app.android.lib.consts;

/**
 * Distance units the user can pick in settings. The shown text names the unit in tracking labels,
 * and the shown text key is its localizable name.
 */
public enum DistanceUnits {
  METERS("meters", "common_units_meters"),
  KILOMETERS("km", "common_units_km"),
  MILES("miles", "common_units_miles");

  private final String shownText;
  private final String shownTextKey;

  DistanceUnits(String shownText, String shownTextKey) {
    this.shownText = shownText;
    this.shownTextKey = shownTextKey;
  }

  public String getShownText() {
    return shownText;
  }

  public String getShownTextKey() {
    return shownTextKey;
  }
}
