/*
 * Holds the Forter site identifier as one shared string constant.
 */
package com.caltarix.dataodigeo.tracker.forter;

public final class ForterControllerKt {
  public static final String FORTER_SITE_ID = "YOUR_FORTER_SITE_ID";
}
