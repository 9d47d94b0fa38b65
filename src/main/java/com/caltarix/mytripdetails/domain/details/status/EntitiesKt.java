/*
 * Holds status priority constants that count down one step at a time from Integer.MAX_VALUE, so
 * all eight values are distinct.
 */
package com.caltarix.mytripdetails.domain.details.status;

public final class EntitiesKt {
  /**
   * The global status gets the largest value and the old involuntary cancel the smallest,
   * Integer.MAX_VALUE - 7; adding a constant means choosing a gap-free slot in this order.
   */
  private static final int PRIORITY_GLOBAL_STATUS = Integer.MAX_VALUE;
  private static final int PRIORITY_NO_REMARKED_STATUS = Integer.MAX_VALUE - 1;
  private static final int PRIORITY_DELAYED_STATUS = Integer.MAX_VALUE - 2;
  private static final int PRIORITY_DIVERTED_STATUS = Integer.MAX_VALUE - 3;
  private static final int PRIORITY_CANCEL_STATUS = Integer.MAX_VALUE - 4;
  private static final int PRIORITY_OLD_VOLUNTARY_CHANGE_STATUS = Integer.MAX_VALUE - 5;
  private static final int PRIORITY_OLD_VOLUNTARY_CANCEL_STATUS = Integer.MAX_VALUE - 6;
  private static final int PRIORITY_OLD_INVOLUNTARY_CANCEL_STATUS = Integer.MAX_VALUE - 7;

}
