/*
 * Declares lookups of special-day texts by key and icon ids by day number, plus a preference
 * update.
 */
package com.caltarix.mytripdetails.domain;

public interface SpecialDayInterface {

  String getSpecialDayString(String key);

  int findSpecialDayIconIdBy(int temporalDay);

  void updateSpecialDayPreferences();
}
