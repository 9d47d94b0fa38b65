/*
 * Two tabs, each mapped by value() to a fixed index: DETAILS gives 0 and ITINERARY gives 1.
 */
package com.caltarix.presentation.mytrips;

import kotlin.NoWhenBranchMatchedException;

public enum Tab {

  DETAILS, ITINERARY;

  public final int value() {
    int value;
    switch(this) {
      case DETAILS:
        value = 0;
        break;
      case ITINERARY:
        value = 1;
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }
    return value;
  }
}
