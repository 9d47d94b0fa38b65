/*
 * Enumerates eight home-screen options; ordinals follow declaration order, so inserting a value
 * shifts every later ordinal.
 */
package com.caltarix.app.android.lib.consts;

public enum HomeOptionsButtons {
  HOME_OPTION_FLIGHT,
  HOME_OPTION_HOTEL,
  HOME_OPTION_CAR,
  HOME_OPTION_COMBO,
  HOME_OPTION_MYTRIPS,
  HOME_OPTION_MYDATA,
  HOME_OPTION_LASTMINUTE,
  HOME_OPTION_PACKS
}
