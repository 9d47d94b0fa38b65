package com.caltarix.domain.google;

/**
 * Has functionality to check whether Google Play services app is available
 */

public interface PlayServices {

  /**
   * Returns whether the Play services app can be used on this device.
   */
  boolean isAvailable();
}
