/*
 * Sets a keyed user property or sends a category-and-event pair.
 */
package com.caltarix.domain.common.tracking;

public interface WebViewTrackerController {

  void trackUserProperty(String key, String value);

  void trackEvent(String category, String event);
}
