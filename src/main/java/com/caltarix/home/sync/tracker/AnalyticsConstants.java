/*
 * Shared analytics values: the two subscription labels, the index of their custom dimension, and a
 * login event name.
 */
package com.caltarix.home.sync.tracker;

public class AnalyticsConstants {

  public static final String GA_CUSTOM_DIMENSION_SUBSCRIBER = "subscriber";
  public static final String GA_CUSTOM_DIMENSION_NON_SUBSCRIBER = "non-subscriber";
  public static final int GA_CUSTOM_DIMENSION_INDEX_SUBSCRIPTION = 31;
  public static final String PRIME_LOGIN = "PrimeMemberLogin";
}
